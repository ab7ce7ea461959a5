/*
 * Opens the player's video as a YouTube watch URL in an outside viewer, using the activity's
 * videoId field at click time.
 */
package recipes.cooking.videos;

import android.view.View;

/**
 * Opens the player's video on YouTube.
 */
class YoutubeClickListener implements View.OnClickListener {

    final VideoPlayerActivity activity;

    YoutubeClickListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openUrl(activity, AppUtils.getVideoUrl(activity.videoId));
    }
}
