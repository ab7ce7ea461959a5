/*
 * Counts launches in the default preferences under one integer key, read with a default of 0.
 */
package recipes.cooking.videos.dialogs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Keeps the launch count in the default preferences.
 */
public class AppLaunchCounter {

    static final String LAUNCH_COUNT_KEY = "launchCount";

    public static boolean isFirstLaunch(Context context) {
        // True until countLaunch has run once.
        return getLaunchCount(context) == 0;
    }

    public static int getLaunchCount(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(LAUNCH_COUNT_KEY, 0);
    }

    public void countLaunch(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Stores one more than the current value. apply writes to disk later but updates the
        // in-memory value at once, so an immediate getLaunchCount already sees it.
        preferences.edit().putInt(LAUNCH_COUNT_KEY, getLaunchCount(context) + 1).apply();
    }
}
