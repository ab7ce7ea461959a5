/*
 * Retrofit callback for a browse request: on success it stores the videos on the fragment and
 * either closes the screen with a toast when none came back, or fills the adapter, shows the
 * loaded state and logs an event; on failure it shows the failed state.
 */
package recipes.cooking.videos.screens;

import android.widget.Toast;

import recipes.cooking.videos.AppUtils;
import recipes.cooking.videos.MainApplication;
import recipes.cooking.videos.R;
import recipes.cooking.videos.adapters.VideoAdapter;
import recipes.cooking.videos.models.Videos;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class BrowseVideosCallback implements Callback<Videos> {
    final SearchResultsFragment fragment;

    BrowseVideosCallback(SearchResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(Videos videos, Response response) {
        // A reply can land after the fragment is detached, when getActivity may be null; returning
        // early avoids touching it.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.videos = videos.getVideos();
        final VideoAdapter listAdapter = (VideoAdapter)fragment.getListAdapter();

        if (videos.getVideos().size() == 0) {
            // finish only schedules the close, so getActivity still serves the toast below.
            fragment.getActivity().finish();
            Toast.makeText(fragment.getActivity(),
                    fragment.getString(R.string.msg_no_results),
                    Toast.LENGTH_SHORT).show();
        }
        else {
            // Appends to existing items rather than replacing them.
            listAdapter.addAll(videos.getVideos());
            listAdapter.notifyDataSetChanged();

            fragment.showState(AppUtils.STATE_LOADED);

            try {
                MainApplication.getInstance().trackEvent(fragment.getActivity().getApplicationContext(), "BrowseCategory", fragment.searchType, fragment.query);
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void failure(RetrofitError error) {
        fragment.showState(AppUtils.STATE_FAILED);
    }
}
