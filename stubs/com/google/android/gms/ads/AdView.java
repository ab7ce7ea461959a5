package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

/**
 * Stand-in for Google Mobile Ads' banner view (the ad service can't be had here): a plain text
 * row that shows once an ad has loaded; every call is logged.
 */
public class AdView extends TextView {

    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        Log.i(AdRequest.TAG, "banner " + adUnitId + " size " + adSize);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Loads the banner. */
    public void a(AdRequest request) {
        request.load(getContext(), "banner " + adUnitId, () -> {
            setText("Ad: " + adUnitId);
            setVisibility(VISIBLE);
        }, () -> adListener);
    }

    /** Destroys the banner. */
    public void a() {
        Log.i(AdRequest.TAG, "destroy banner " + adUnitId);
    }

    /** Pauses the banner. */
    public void b() {
        Log.i(AdRequest.TAG, "pause banner " + adUnitId);
    }

    /** Resumes the banner. */
    public void c() {
        Log.i(AdRequest.TAG, "resume banner " + adUnitId);
    }
}
