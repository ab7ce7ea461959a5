/*
 * On the retry button, switches the details screen back to its loading state first, then requests
 * the video again.
 */
package recipes.cooking.videos;

import android.view.View;

/**
 * Loads the details screen's video again.
 */
class RetryClickListener implements View.OnClickListener {

    final VideoDetailsActivity activity;

    RetryClickListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showState(AppUtils.STATE_LOADING);
        activity.loadVideoDetails();
    }
}
