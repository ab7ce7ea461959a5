/*
 * Shows the saved bookmarks as a list of videos, under a header that holds the empty-state view.
 * Bookmarks are read from the repository and turned into Video objects when the view is created.
 * They are read again whenever a sticky LoadingState arrives, as posted when a bookmark is
 * toggled. The fragment listens on the default event bus only between onStart and onStop. Tapping
 * a row opens that video's detail screen.
 */
package recipes.cooking.videos.screens;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import lanmeno.Bookmark;
import de.greenrobot.event.EventBus;
import recipes.cooking.videos.MainApplication;
import recipes.cooking.videos.R;
import recipes.cooking.videos.VideoDetailsActivity;
import recipes.cooking.videos.adapters.VideoAdapter;
import recipes.cooking.videos.events.LoadingState;
import recipes.cooking.videos.models.BookmarkRepository;
import recipes.cooking.videos.models.Video;

public class BookmarksFragment extends ListFragment {

    private List<Video> videos;
    private LinearLayout emptyView;

    /**
     * Copies each stored bookmark's title, channel, three thumbnails, id and duration into a new
     * Video. An empty store gives an empty list.
     */
    private List<Video> loadBookmarks() {
        List<Video> videos = new ArrayList<>();
        List<Bookmark> bookmarks = BookmarkRepository.getAllBookmarkes(getActivity().getApplicationContext());
        for (Bookmark bookmark : bookmarks) {
            Video video = new Video();
            video.setTitle(bookmark.getTitle());
            video.setChannelTitle(bookmark.getChannelTitle());
            video.setThumbnailMedium(bookmark.getThumbnailMedium());
            video.setVideoId(bookmark.getVideoId());
            video.setThumbnailDefault(bookmark.getThumbnailDefault());
            video.setThumbnailHigh(bookmark.getThumbnailHigh());
            video.setDuration(bookmark.getDuration());
            videos.add(video);
        }
        return videos;
    }

    private void updateEmptyState() {
        // A null list and an empty list both show the header's no-bookmarks view.
        if (videos == null || videos.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Refills the adapter from a fresh repository read. It then drops the sticky event so that it
     * is not delivered again at the next onStart.
     */
    public void onEvent(LoadingState state) {
        final VideoAdapter adapter = (VideoAdapter) this.getListAdapter();
        adapter.clear();
        adapter.addAll(loadBookmarks());
        adapter.notifyDataSetChanged();
        EventBus.getDefault().removeStickyEvent(state);

        updateEmptyState();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The header counts as a list position, so with one header the first video at position 1
        // maps to index 0.
        Video video = videos.get(position - getListView().getHeaderViewsCount());
        VideoDetailsActivity.start(getActivity().getApplicationContext(), video.getVideoId());
        try {
            MainApplication.getInstance().trackEvent(getActivity(), "OpenVideoDetailsFrom", "bookmarks", video.getVideoId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sticky registration also delivers a LoadingState that was posted while the fragment was
        // stopped.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getListView().setCacheColorHint(Color.WHITE);
        getListView().setBackgroundColor(Color.WHITE);
        getListView().setDivider(new ColorDrawable(Color.WHITE));
        getListView().setDividerHeight(6);

        videos = loadBookmarks();

        View header = View.inflate(getActivity(), R.layout.listview_header_bookmarks, null);

        // emptyView lives inside the header, so it must be looked up before updateEmptyState runs.
        emptyView = (LinearLayout) header.findViewById(R.id.noBookmarks);
        updateEmptyState();

        // Passing false makes the header unselectable, so taps on it do not reach onListItemClick.
        getListView().addHeaderView(header, null, false);

        setListAdapter(new VideoAdapter(getActivity(), videos));
    }

}
