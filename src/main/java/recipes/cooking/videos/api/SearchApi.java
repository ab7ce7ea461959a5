/*
 * The search call of the same feed server, built through FeedApi.createService and kept as its own
 * lazily built, synchronized singleton. search forwards the query, language and country to
 * Retrofit and returns at once, and the result arrives through the callback.
 */
package recipes.cooking.videos.api;

import android.content.Context;

import recipes.cooking.videos.models.Videos;
import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

/**
 * The feed server's search; its address is the feed_base_url setting.
 */
public final class SearchApi {

    interface Service {
        @GET("/search")
        void search(@Query("query") String query, @Query("language") String language, @Query("country") String country, Callback<Videos> callback);
    }

    private static SearchApi instance;
    private final Service service;

    private SearchApi(Context context) {
        // A separate RestAdapter from FeedApi's, on the same endpoint.
        service = FeedApi.createService(context, Service.class);
    }

    /**
     * Only the first context matters. It is used to read the endpoint string.
     */
    public static synchronized SearchApi getInstance(Context context) {
        if (instance == null) {
            instance = new SearchApi(context);
        }
        return instance;
    }

    public void search(String query, String language, String country, Callback<Videos> callback) {
        service.search(query, language, country, callback);
    }
}
