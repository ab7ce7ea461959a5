/*
 * Shows videos found either by dish type or by a search query, both read from the fragment
 * arguments. The list sits under a header with loading and retry views and above a footer.
 * loadResults picks the request and remembers its kind and term, showState switches the header,
 * and the callbacks receive the results. Tapping a row tracks the kind and term and opens the
 * video's detail screen.
 */
package recipes.cooking.videos.screens;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import recipes.cooking.videos.AppUtils;
import recipes.cooking.videos.MainApplication;
import recipes.cooking.videos.R;
import recipes.cooking.videos.VideoDetailsActivity;
import recipes.cooking.videos.adapters.VideoAdapter;
import recipes.cooking.videos.api.FeedApi;
import recipes.cooking.videos.api.SearchApi;
import recipes.cooking.videos.models.Video;

public class SearchResultsFragment extends ListFragment {

    private LinearLayout loadingView;
    private LinearLayout retryView;

    /**
     * Backing list for the adapter; row taps index into it.
     */
    List<Video> videos;

    /**
     * Set by loadResults to "dish_type" or "search", with query holding the dish type or the
     * search text. Both stay null if neither argument is set.
     */
    String searchType;
    String query;

    final void loadResults() {
        // This local query shadows the field; the field is only set in the branches below.
        String dishType = getArguments().getString("dish_type");
        String query = getArguments().getString("query");

        String language = AppUtils.getLanguageCode();
        String country = AppUtils.getCountryCode();

        // A dish type wins over a query when both are present. If both are empty, no request is
        // sent and the loading view stays up.
        if (!TextUtils.isEmpty(dishType)) {
            searchType = "dish_type";
            this.query = dishType;
            FeedApi.getInstance(getActivity().getApplicationContext()).browseDishType(language, dishType, new BrowseVideosCallback(this));
        } else if (!TextUtils.isEmpty(query)) {
            searchType = "search";
            this.query = query;
            SearchApi.getInstance(getActivity().getApplicationContext()).search(query, language, country, new SearchVideosCallback(this));
        }
    }

    final void showState(int state) {
        if (state == AppUtils.STATE_LOADING) {
            loadingView.setVisibility(View.VISIBLE);
            retryView.setVisibility(View.GONE);
        } else if (state == AppUtils.STATE_FAILED) {
            loadingView.setVisibility(View.GONE);
            retryView.setVisibility(View.VISIBLE);
        } else if (state == AppUtils.STATE_LOADED) {
            loadingView.setVisibility(View.GONE);
            retryView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        videos = new ArrayList<>();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Positions include the header, so its count is subtracted; with one header, position 1 is
        // index 0.
        Video video = videos.get(position - getListView().getHeaderViewsCount());

        try {
            MainApplication.getInstance().trackEvent(getActivity(), "OpenVideoDetailsFrom", searchType, query);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VideoDetailsActivity.start(getActivity().getApplicationContext(), video.getVideoId());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getListView().setCacheColorHint(Color.WHITE);
        getListView().setBackgroundColor(Color.WHITE);
        getListView().setDivider(new ColorDrawable(Color.WHITE));
        getListView().setDividerHeight(6);

        View header = View.inflate(getActivity(), R.layout.listview_header_loading, null);

        loadingView = (LinearLayout) header.findViewById(R.id.layoutLoading);
        retryView = (LinearLayout) header.findViewById(R.id.layoutRetry);
        retryView.findViewById(R.id.buttonRetry).setOnClickListener(new RetryClickListener2(this));
        showState(AppUtils.STATE_LOADING);
        // Passing false keeps the header from being selectable.
        getListView().addHeaderView(header, null, false);

        View footer = View.inflate(getActivity(), R.layout.listview_powered_by_yt, null);
        footer.setOnClickListener(new OpenSettingsClickListener(this));
        getListView().addFooterView(footer);

        setListAdapter(new VideoAdapter(getActivity(), videos));

        // The request starts only after the header views exist, because showState needs them.
        loadResults();
    }
}
