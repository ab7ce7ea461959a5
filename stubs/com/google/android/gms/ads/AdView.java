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

    public void loadAd(AdRequest request) {
        request.load(getContext(), "banner " + adUnitId, () -> {
            setText("Ad: " + adUnitId);
            setVisibility(VISIBLE);
        }, () -> adListener);
    }

    public void destroy() {
        Log.i(AdRequest.TAG, "destroy banner " + adUnitId);
    }

    public void pause() {
        Log.i(AdRequest.TAG, "pause banner " + adUnitId);
    }

    public void resume() {
        Log.i(AdRequest.TAG, "resume banner " + adUnitId);
    }
}
