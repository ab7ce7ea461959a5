/*
 * Retry button handler for FeedFragment. It puts the header back into the loading state, then
 * sends the feed request again.
 */
package recipes.cooking.videos.screens;

import android.view.View;

import recipes.cooking.videos.AppUtils;

class RetryClickListener implements View.OnClickListener {
    final FeedFragment fragment;

    RetryClickListener(FeedFragment feedFragment) {
        this.fragment = feedFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showState(AppUtils.STATE_LOADING);
        fragment.loadFeed();
    }
}
