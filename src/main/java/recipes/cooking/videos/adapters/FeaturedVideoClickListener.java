/*
 * Click handler for a featured video: it logs two analytics events for the video id, printing any
 * failure, then starts the details screen for that id.
 */
package recipes.cooking.videos.adapters;

import android.view.View;

import recipes.cooking.videos.MainApplication;
import recipes.cooking.videos.VideoDetailsActivity;
import recipes.cooking.videos.models.Featured;

class FeaturedVideoClickListener implements View.OnClickListener {

    final FeedAdapter adapter;
    final Featured featured;

    FeaturedVideoClickListener(FeedAdapter adapter, Featured featured) {
        this.adapter = adapter;
        this.featured = featured;
    }

    @Override
    public void onClick(View v) {
        try {
            MainApplication.getInstance().trackEvent(adapter.getContext(), "Featured", "Video", featured.getVideoId());
            MainApplication.getInstance().trackEvent(adapter.getContext(), "OpenVideoDetailsFrom", "featured", featured.getVideoId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Kept outside the try block, so the details screen opens even when tracking throws.
        VideoDetailsActivity.start(adapter.context, featured.getVideoId());
    }

}
