package recipes.cooking.videos;

import android.os.Handler;
import android.os.Message;

/**
 * Loads BookmarksActivity's banner again when BookmarksAdListener's delayed message arrives.
 */
class AdRetryHandler implements Handler.Callback {

    final BookmarksActivity activity;

    AdRetryHandler(BookmarksActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        activity.loadBannerAd();
        return true;
    }
}
