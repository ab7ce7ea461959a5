/*
 * Click handler for a featured app: it opens the store page for the item's package name, then
 * records an analytics event with that package name; an exception from either step is printed and
 * swallowed.
 */
package recipes.cooking.videos.adapters;

import android.view.View;

import recipes.cooking.videos.MainApplication;
import recipes.cooking.videos.AppUtils;
import recipes.cooking.videos.models.Featured;

class FeaturedAppClickListener implements View.OnClickListener {

    final FeedAdapter adapter;
    final Featured featured;

    FeaturedAppClickListener(FeedAdapter adapter, Featured featured) {
        this.adapter = adapter;
        this.featured = featured;
    }

    @Override
    public void onClick(View v) {
        try {
            AppUtils.openPlayStore(adapter.getContext(), featured.getPackageName());
            // Reached only when opening the store did not throw, so failed opens are not tracked.
            MainApplication.getInstance().trackEvent(adapter.getContext(), "Featured", "AppAndroid", featured.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
