package recipes.cooking.videos;

import com.google.android.gms.ads.AdListener;

/**
 * Asks BookmarksActivity's handler to load the banner again after a delay when it failed to
 * load.
 */
class BookmarksAdListener extends AdListener {

    final BookmarksActivity activity;

    BookmarksAdListener(BookmarksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.handler.sendEmptyMessageDelayed(0, MainBannerListener.RETRY_DELAY_MILLIS);
    }
}
