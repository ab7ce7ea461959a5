package recipes.cooking.videos;

import android.util.Log;

import app.logging.LogSink;

/**
 * The sink MainApplication plants: writes errors, with their throwable, to Logcat and drops
 * debug messages.
 */
class ErrorLogTree implements LogSink {

    static final String TAG = "CookingVideos";

    @Override
    public void debug(String m, Object... args) {
    }

    @Override
    public void error(Throwable t, String message, Object... args) {
        Log.e(TAG, String.format(message, args), t);
    }
}
