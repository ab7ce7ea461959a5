/*
 * Retrofit callback for a search request: on success it stores the videos on the fragment, logs a
 * SearchNotFound or Search event, and then either shows a toast and closes the screen for an empty
 * result or fills the adapter and shows the loaded state; failure shows the failed state.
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

class SearchVideosCallback implements Callback<Videos> {
    final SearchResultsFragment fragment;

    SearchVideosCallback(SearchResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(Videos videos, Response response) {
        // Skips all work once the fragment is detached, since getActivity may then be null.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.videos = videos.getVideos();
        final VideoAdapter listAdapter = (VideoAdapter)fragment.getListAdapter();

        if (videos.getVideos().size() == 0) {
            // Analytics errors are caught and printed so they cannot stop the toast and finish
            // that follow.
            try {
                MainApplication.getInstance().trackEvent(fragment.getActivity().getApplicationContext(), "SearchNotFound", fragment.searchType, fragment.query);
            }
            catch(Exception ex) {
                ex.printStackTrace();
            }

            Toast.makeText(fragment.getActivity(),
                    fragment.getString(R.string.msg_no_results),
                    Toast.LENGTH_SHORT).show();

            fragment.getActivity().finish();
        }
        else {
            // Logged before the adapter update, so a tracking error never prevents the list from
            // showing.
            try {
                MainApplication.getInstance().trackEvent(fragment.getActivity().getApplicationContext(), "Search", fragment.searchType, fragment.query);
            }
            catch(Exception e) {
                e.printStackTrace();
            }

            listAdapter.addAll(videos.getVideos());
            listAdapter.notifyDataSetChanged();

            fragment.showState(AppUtils.STATE_LOADED);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        fragment.showState(AppUtils.STATE_FAILED);
    }
}
