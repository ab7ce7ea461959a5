package com.google.android.gms.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Google Analytics (the service can't be had here): one instance that makes
 * trackers and logs the app's opt-out.
 */
public final class GoogleAnalytics {

    static final String TAG = "Analytics";
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    /** The one instance. */
    public static synchronized GoogleAnalytics a(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** A new tracker for the tracking id. */
    public Tracker a(String trackingId) {
        return new Tracker(trackingId);
    }

    /** Sets the app's opt-out. */
    public void b(boolean optOut) {
        Log.i(TAG, "app opt-out " + optOut);
    }
}
