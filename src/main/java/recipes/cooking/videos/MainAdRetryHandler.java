package recipes.cooking.videos;

import android.os.Handler;
import android.os.Message;

/**
 * Loads MainActivity's banner again when MainBannerListener's delayed message arrives.
 */
class MainAdRetryHandler implements Handler.Callback {

    final MainActivity activity;

    MainAdRetryHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        activity.loadBannerAd();
        return true;
    }
}
