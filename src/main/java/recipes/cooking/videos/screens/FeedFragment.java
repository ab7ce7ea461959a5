/*
 * Shows the home feed in a list whose header holds a loading view and a retry view. The request
 * starts in onCreate, and FeedCallback fills items and the adapter. showState switches the header
 * between loading, failed and loaded. The retry button runs showState and loadFeed again through
 * RetryClickListener.
 */
package recipes.cooking.videos.screens;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import recipes.cooking.videos.AppUtils;
import recipes.cooking.videos.R;
import recipes.cooking.videos.adapters.FeedAdapter;
import recipes.cooking.videos.api.FeedApi;
import recipes.cooking.videos.models.FeedItem;

public class FeedFragment extends ListFragment {

    /**
     * Shared with FeedCallback, which clears and refills it. It is created in onCreate, before the
     * first request.
     */
    List<FeedItem> items;

    private LinearLayout loadingView;
    private LinearLayout retryView;

    final void loadFeed() {
        String language = AppUtils.getLanguageCode();

        // The call is asynchronous; the result arrives in FeedCallback, which also calls
        // showState.
        FeedApi.getInstance(getActivity().getApplicationContext()).browseOverview(language, new FeedCallback(this));
    }

    /**
     * Uses views created in onViewCreated, so it relies on being called after that. Any other
     * state value changes nothing.
     */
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

        items = new ArrayList<>();

        // The request is sent once per fragment creation, before the view exists.
        loadFeed();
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
        retryView.findViewById(R.id.buttonRetry).setOnClickListener(new RetryClickListener(this));
        showState(AppUtils.STATE_LOADING);

        getListView().addHeaderView(header);
        setListAdapter(new FeedAdapter(getActivity(), items));
    }

}
