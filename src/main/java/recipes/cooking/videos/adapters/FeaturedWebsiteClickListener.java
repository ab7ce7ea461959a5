/*
 * Click handler for a featured website: it opens the item's link through AppUtils, then logs an
 * analytics event with that link; an exception from either step is printed and swallowed.
 */
package recipes.cooking.videos.adapters;

import android.view.View;

import recipes.cooking.videos.MainApplication;
import recipes.cooking.videos.AppUtils;
import recipes.cooking.videos.models.Featured;

class FeaturedWebsiteClickListener implements View.OnClickListener {

    final FeedAdapter adapter;
    final Featured featured;

    FeaturedWebsiteClickListener(FeedAdapter adapter, Featured featured) {
        this.adapter = adapter;
        this.featured = featured;
    }

    @Override
    public void onClick(View v) {
        try {
            AppUtils.openUrl(adapter.getContext(), featured.getWebsiteLink());
            // Reached only when opening the link did not throw, so failed opens are not counted.
            MainApplication.getInstance().trackEvent(adapter.getContext(), "Featured", "Website", featured.getWebsiteLink());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
