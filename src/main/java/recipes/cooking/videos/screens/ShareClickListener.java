/*
 * Share button handler for the video detail screen. It builds a plain-text ACTION_SEND intent with
 * the video's title and link, opens the system chooser from the fragment's activity, then tracks
 * the share.
 */
package recipes.cooking.videos.screens;

import android.content.Intent;
import android.view.View;

import recipes.cooking.videos.AppUtils;
import recipes.cooking.videos.MainApplication;
import recipes.cooking.videos.R;
import recipes.cooking.videos.events.VideoDetailsHolder;

class ShareClickListener implements View.OnClickListener {
    final VideoDetailFragment fragment;
    final VideoDetailsHolder event;

    ShareClickListener(VideoDetailFragment fragmentArg, VideoDetailsHolder eventArg) {
        this.fragment = fragmentArg;
        this.event = eventArg;
    }

    @Override
    public void onClick(View view) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // Example: the title Pancakes gives "Pancakes: " plus the link from AppUtils.getVideoUrl,
        // a blank line, then the share hint text.
        String shareText = event.details.getTitle() + ": " + AppUtils.getVideoUrl(event.details.getVideoId()) + "\n\n" + fragment.getString(R.string.btn_share_via_hint);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, event.details.getTitle());
        // The chooser lets the user pick the target app each time.
        fragment.getActivity().startActivity(Intent.createChooser(sendIntent, fragment.getString(R.string.btn_share)));
        try {
            MainApplication.getInstance().trackEvent(fragment.getActivity(), "VideoDetails", "shareVideo", event.details.getVideoId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
