package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Stand-in for Google Mobile Ads' AdRequest (the ad service can't be had here). Loading one
 * reports, later on the main looper, a loaded ad when the device has a connection and a network
 * error otherwise.
 */
public final class AdRequest {

    static final String TAG = "Ads";
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private final List<String> testDevices;

    private AdRequest(List<String> testDevices) {
        this.testDevices = testDevices;
    }

    /** Loads for the named ad; onLoaded runs and the listener is read when the answer arrives. */
    void load(Context context, final String what, final Runnable onLoaded, final Supplier<AdListener> listener) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        final boolean online = network != null && network.isConnected();
        Log.i(TAG, "load " + what + " test devices " + testDevices);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, (online ? "loaded " : "network error ") + what);
                if (online) {
                    onLoaded.run();
                }
                AdListener adListener = listener.get();
                if (adListener == null) {
                    return;
                }
                if (online) {
                    adListener.onAdLoaded();
                } else {
                    adListener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }

    public static final class Builder {
        private final List<String> testDevices = new ArrayList<String>();

        public Builder addTestDevice(String device) {
            testDevices.add(device);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(testDevices);
        }
    }
}
