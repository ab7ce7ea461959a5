package recipes.cooking.videos;

import com.google.android.gms.ads.AdListener;

/**
 * Asks MainActivity's handler to load the banner again after a delay when it failed to load.
 */
class MainBannerListener extends AdListener {

    static final long RETRY_DELAY_MILLIS = 30000;

    final MainActivity activity;

    MainBannerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.handler.sendEmptyMessageDelayed(0, RETRY_DELAY_MILLIS);
    }
}
