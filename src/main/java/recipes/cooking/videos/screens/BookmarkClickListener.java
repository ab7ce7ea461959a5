/*
 * Handles a tap on the bookmark button of the video detail screen. It flips the shown video's
 * bookmark state through the fragment, relabels the button and shows a toast. It then posts a
 * sticky LoadingState so that a bookmark list subscribed to that event reloads. Only adding a
 * bookmark is tracked.
 */
package recipes.cooking.videos.screens;

import android.view.View;
import android.widget.Toast;

import de.greenrobot.event.EventBus;
import recipes.cooking.videos.MainApplication;
import recipes.cooking.videos.R;
import recipes.cooking.videos.events.EmptyState;
import recipes.cooking.videos.events.LoadingState;
import recipes.cooking.videos.events.VideoDetailsHolder;
import recipes.cooking.videos.utils.NetworkUtils;

class BookmarkClickListener implements View.OnClickListener {
    final VideoDetailFragment fragment;
    final VideoDetailsHolder event;

    BookmarkClickListener(VideoDetailFragment fragmentArg, VideoDetailsHolder eventArg) {
        this.fragment = fragmentArg;
        this.event = eventArg;
    }

    @Override
    public void onClick(View view) {
        // True means the video was just saved; false means its bookmark was removed.
        final boolean bookmarked = fragment.toggleBookmark(event.details);

        if (bookmarked) {
            fragment.bookmarkButton.setText(fragment.getString(R.string.btn_bookmarked));
            Toast.makeText(fragment.getActivity(), fragment.getActivity().getString(R.string.msg_bookmarked), Toast.LENGTH_SHORT).show();
            try {
                MainApplication.getInstance().trackEvent(fragment.getActivity(), "VideoDetails", "addBookmark", fragment.videoId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            fragment.bookmarkButton.setText(fragment.getString(R.string.btn_bookmark));
            Toast.makeText(fragment.getActivity(), fragment.getActivity().getString(R.string.msg_unbookmarked), Toast.LENGTH_SHORT).show();
        }

        // Posted sticky so that a bookmarks list which registers later, at its next start, still
        // receives it and reloads.
        EventBus.getDefault().postSticky(new LoadingState());

        // When offline, a non-sticky EmptyState is also posted after the reload signal.
        if (!NetworkUtils.isConnected(fragment.getActivity())) {
            EventBus.getDefault().post(new EmptyState());
        }
    }
}
