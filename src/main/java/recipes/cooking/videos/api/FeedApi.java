/*
 * Wraps the feed server's Retrofit interface as a lazily built singleton. Service declares three
 * GET calls with query parameters, and the public methods pass straight through to it. The
 * callbacks are asynchronous, so each result arrives later through its Callback. createService is
 * shared with SearchApi so both hit the endpoint read from feed_base_url.
 */
package recipes.cooking.videos.api;

import android.content.Context;

import recipes.cooking.videos.R;
import recipes.cooking.videos.models.BrowseOverview;
import recipes.cooking.videos.models.VideoDetails;
import recipes.cooking.videos.models.Videos;
import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.http.GET;
import retrofit.http.Query;

/**
 * The feed server's calls; its address is the feed_base_url setting.
 */
public final class FeedApi {

    /**
     * Retrofit turns each annotated method into a GET on the endpoint, with each parameter
     * becoming a query parameter.
     */
    interface Service {
        @GET("/browse/overview")
        void browseOverview(@Query("language") String language, Callback<BrowseOverview> callback);

        @GET("/browse/dish_type")
        void browseDishType(@Query("language") String language, @Query("dish_type") String dishType, Callback<Videos> callback);

        @GET("/video")
        void getVideo(@Query("video_id") String videoId, Callback<VideoDetails> callback);
    }

    private static FeedApi instance;
    private final Service service;

    private FeedApi(Context context) {
        service = createService(context, Service.class);
    }

    /** A service of the feed server, at the feed_base_url setting. */
    static <T> T createService(Context context, Class<T> type) {
        // A new RestAdapter per call. The context is used only to read the endpoint string.
        return new RestAdapter.Builder()
                .setEndpoint(context.getString(R.string.feed_base_url))
                .build()
                .create(type);
    }

    /**
     * Synchronized so two threads cannot build two instances. The first caller's context fixes the
     * endpoint, and later contexts are ignored.
     */
    public static synchronized FeedApi getInstance(Context context) {
        if (instance == null) {
            instance = new FeedApi(context);
        }
        return instance;
    }

    /**
     * A null language or dish type is passed on as it is.
     */
    public void browseOverview(String language, Callback<BrowseOverview> callback) {
        service.browseOverview(language, callback);
    }

    public void browseDishType(String language, String dishType, Callback<Videos> callback) {
        service.browseDishType(language, dishType, callback);
    }

    public void getVideo(String videoId, Callback<VideoDetails> callback) {
        service.getVideo(videoId, callback);
    }
}
