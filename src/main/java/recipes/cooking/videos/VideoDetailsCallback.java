/*
 * Retrofit callback for one video's details. On success it flips the details screen to its loaded
 * state and posts the details and their search parameters as sticky EventBus events. On failure it
 * shows the failed state.
 */
package recipes.cooking.videos;

import de.greenrobot.event.EventBus;
import recipes.cooking.videos.events.SearchParams;
import recipes.cooking.videos.events.VideoDetailsHolder;
import recipes.cooking.videos.models.VideoDetails;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Hands the loaded details to the details screen's pages.
 */
class VideoDetailsCallback implements Callback<VideoDetails> {

    final VideoDetailsActivity activity;

    VideoDetailsCallback(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(VideoDetails details, Response response) {
        activity.showState(AppUtils.STATE_LOADED);
        // Sticky posts stay on the bus, so pages registered later still receive the latest
        // details.
        EventBus.getDefault().postSticky(new VideoDetailsHolder(details));
        // Built from the same details: the ingredients, the number of persons and the video id.
        EventBus.getDefault().postSticky(new SearchParams(details.getIngredients(), details.getIngredientsNumPersons(), details.getVideoId()));
    }

    @Override
    public void failure(RetrofitError error) {
        activity.showState(AppUtils.STATE_FAILED);
    }
}
