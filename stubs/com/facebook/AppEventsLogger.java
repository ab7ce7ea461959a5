package com.facebook;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Facebook's AppEventsLogger (the service can't be had here): it logs the
 * activation.
 */
public final class AppEventsLogger {

    private AppEventsLogger() {
    }

    public static void activateApp(Context context, String applicationId) {
        Log.i("AppEventsLogger", "activateApp " + applicationId);
    }
}
