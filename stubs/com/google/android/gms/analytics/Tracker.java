package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for Google Analytics' Tracker (the service can't be had here): each hit it is sent
 * is logged with the current screen.
 */
public final class Tracker {

    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    /** Switches advertising id collection. */
    public void a(boolean enabled) {
        Log.i(GoogleAnalytics.TAG, trackingId + " advertising id collection " + enabled);
    }

    /** Sets the current screen. */
    public void a(String screenName) {
        this.screenName = screenName;
    }

    /** Sends a hit. */
    public void a(Map<String, String> hit) {
        Log.i(GoogleAnalytics.TAG, trackingId + " hit " + hit + " screen " + screenName);
    }
}
