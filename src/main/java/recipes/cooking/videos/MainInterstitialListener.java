/*
 * Shows MainActivity's interstitial as soon as the ad library reports it loaded, so loading it
 * leads straight to showing it.
 */
package recipes.cooking.videos;

import com.google.android.gms.ads.AdListener;

/**
 * Shows MainActivity's interstitial once it has loaded.
 */
class MainInterstitialListener extends AdListener {

    final MainActivity activity;

    MainInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.interstitialAd.show();
    }
}
