/*
 * Shows one video's details: title, description, duration, channel, counts and a thumbnail, plus
 * play, bookmark, ingredients and share controls. Content arrives as a sticky VideoDetailsHolder
 * on the default event bus while the fragment is started. onEvent fills the views and attaches
 * click listeners bound to that holder. Views are looked up in onCreateView, so an event must
 * arrive after it. Bookmarks are matched by title through BookmarkRepository, and
 * BookmarkClickListener calls toggleBookmark.
 */
package recipes.cooking.videos.screens;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import lanmeno.Bookmark;
import de.greenrobot.event.EventBus;
import recipes.cooking.videos.AppUtils;
import recipes.cooking.videos.MainApplication;
import recipes.cooking.videos.R;
import recipes.cooking.videos.VideoPlayerActivity;
import recipes.cooking.videos.events.VideoDetailsHolder;
import recipes.cooking.videos.models.BookmarkRepository;
import recipes.cooking.videos.models.VideoDetails;

public class VideoDetailFragment extends Fragment implements View.OnClickListener {

    private TextView titleView;
    private TextView durationView;
    private TextView channelView;
    private TextView descriptionView;
    private TextView likesView;
    private TextView dislikesView;
    private TextView viewsView;
    private ImageView brandingPlayView;
    private ImageView brandingPoweredView;

    /**
     * Package-visible because DesiredWidthTransformation reads its width to size the thumbnail.
     */
    ImageView thumbnailView;

    /**
     * Replaced by the id from each incoming VideoDetailsHolder; used for tracking and for starting
     * the player.
     */
    String videoId = "123";
    /**
     * Package-visible so that BookmarkClickListener can relabel it after a toggle.
     */
    Button bookmarkButton;

    private Button ingredientsButton;
    private Button shareButton;

    /**
     * Looks up a bookmark by the video's title, not its id. If one exists, it is deleted and false
     * is returned. Otherwise a new bookmark is filled from the details and inserted, and true is
     * returned. Two videos with the same title therefore share one bookmark state.
     */
    final boolean toggleBookmark(VideoDetails videoDetails) {
        boolean bookmarked = true;

        Bookmark bookmark = BookmarkRepository.getBookmarkWithTitle(getActivity().getApplicationContext(), videoDetails.getTitle());

        if (bookmark != null) {
            BookmarkRepository.deleteBookmarkWithId(getActivity().getApplicationContext(), bookmark.getId());
            bookmarked = false;
        } else {
            bookmark = new Bookmark();
            bookmark.setTitle(videoDetails.getTitle());
            bookmark.setVideoId(videoDetails.getVideoId());
            bookmark.setChannelTitle(videoDetails.getChannelTitle());
            bookmark.setThumbnailMedium(videoDetails.getThumbnailMedium());
            bookmark.setThumbnailHigh(videoDetails.getThumbnailHigh());
            bookmark.setThumbnailDefault(videoDetails.getThumbnailDefault());
            bookmark.setDuration(videoDetails.getDuration());
            bookmark.setViews(videoDetails.getViews());

            BookmarkRepository.insertOrUpdate(getActivity().getApplicationContext(), bookmark);
        }

        return bookmarked;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {

        // The thumbnail and the play icon both open the player; the powered-by icon hands off to
        // AppUtils.openYoutube.
        switch (v.getId()) {
            case R.id.videoThumbnail:
            case R.id.brandingPlay: {

                try {
                    // Tracking failures are printed and ignored, so they never block starting the
                    // player.
                    MainApplication.getInstance().trackEvent(getActivity().getApplicationContext(), "VideoPlayer", "open", videoId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                VideoPlayerActivity.start(getActivity().getApplicationContext(), videoId);
                break;
            }

            case R.id.brandingPowered: {
                AppUtils.openYoutube(getActivity());
                break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the container as parent but not attached, since the fragment manager
        // attaches the view.
        View rootView = inflater.inflate(R.layout.fragment_video_tab_video, container, false);

        thumbnailView = (ImageView) rootView.findViewById(R.id.videoThumbnail);
        thumbnailView.setOnClickListener(this);

        titleView = (TextView) rootView.findViewById(R.id.videoTitle);
        channelView = (TextView) rootView.findViewById(R.id.videoChannelTitle);
        durationView = (TextView) rootView.findViewById(R.id.videoDuration);
        descriptionView = (TextView) rootView.findViewById(R.id.videoDescription);

        bookmarkButton = (Button) rootView.findViewById(R.id.videoBookmarkBtn);
        ingredientsButton = (Button) rootView.findViewById(R.id.videoIngredientsBtn);
        shareButton = (Button) rootView.findViewById(R.id.videoShareBtn);

        likesView = (TextView) rootView.findViewById(R.id.videoLikes);
        dislikesView = (TextView) rootView.findViewById(R.id.videoDislikes);
        viewsView = (TextView) rootView.findViewById(R.id.videoViews);
        brandingPlayView = (ImageView) rootView.findViewById(R.id.brandingPlay);
        brandingPlayView.setOnClickListener(this);

        brandingPoweredView = (ImageView) rootView.findViewById(R.id.brandingPowered);
        brandingPoweredView.setOnClickListener(this);

        return rootView;
    }

    public void onEvent(final VideoDetailsHolder videoDetailsHolder) {
        // Stored first so that later clicks play and track the video now shown.
        videoId = videoDetailsHolder.details.getVideoId();

        // The code is null-checked before comparing, so an absent code does not throw on unboxing.
        // Code 1 swaps the title and description for the not-available texts, while the other
        // fields still come from the details.
        if (videoDetailsHolder.details.getErrorCode() != null && videoDetailsHolder.details.getErrorCode() == 1) {
            titleView.setText(getString(R.string.msg_video_not_available_title));
            descriptionView.setText(getString(R.string.msg_video_not_available_desc));
        } else {
            titleView.setText(videoDetailsHolder.details.getTitle());
            descriptionView.setText(videoDetailsHolder.details.getDescription());
        }

        durationView.setText(videoDetailsHolder.details.getDuration());
        channelView.setText(videoDetailsHolder.details.getChannelTitle());

        final Resources resources = getActivity().getResources();

        // The view count selects the plural form and fills in the number, so 1 gives the singular
        // string. A null count leaves the field blank.
        if (videoDetailsHolder.details.getViews() != null) {
            viewsView.setText(resources.getQuantityString(R.plurals.video_views, videoDetailsHolder.details.getViews(), videoDetailsHolder.details.getViews()));
        } else {
            viewsView.setText("");
        }

        if (videoDetailsHolder.details.getLikeCount() != null) {
            // Concatenating with "" turns the count into its decimal text.
            likesView.setText(videoDetailsHolder.details.getLikeCount() + "");
        } else {
            likesView.setText("");
        }

        if (videoDetailsHolder.details.getDislikeCount() != null) {
            dislikesView.setText(videoDetailsHolder.details.getDislikeCount() + "");
        } else {
            dislikesView.setText("");
        }

        // Created per event; it reads thumbnailView's width when Picasso runs it, not now.
        Transformation desiredWidthTransformation = new DesiredWidthTransformation(this);

        Picasso.with(getActivity().getApplicationContext()).load(videoDetailsHolder.details.getThumbnailHigh())
                .transform(desiredWidthTransformation)
                .placeholder(R.drawable.loading_background)
                .error(R.drawable.loading_error_background)
                .into(thumbnailView);

        // Removed so that the same details are not redelivered at the next onStart.
        EventBus.getDefault().removeStickyEvent(videoDetailsHolder);

        // The label shows whether a bookmark with this title already exists.
        if (BookmarkRepository.bookmarkWithTitleExists(getActivity().getApplicationContext(), videoDetailsHolder.details.getTitle())) {
            bookmarkButton.setText(getString(R.string.btn_bookmarked));
        } else {
            bookmarkButton.setText(getString(R.string.btn_bookmark));
        }

        // Listeners are rebuilt for each event so that they act on the details just shown.
        bookmarkButton.setOnClickListener(new BookmarkClickListener(this, videoDetailsHolder));
        ingredientsButton.setOnClickListener(new IngredientsClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this, videoDetailsHolder));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sticky registration delivers details that were posted before this fragment started.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
