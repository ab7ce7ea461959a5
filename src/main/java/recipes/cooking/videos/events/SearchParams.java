/*
 * Groups ingredients, a serving count kept as text, and a video id in final fields; the list
 * reference is stored as passed.
 */
package recipes.cooking.videos.events;

import java.util.List;

public class SearchParams {
    public final List<String> ingredients;
    public final String numPersons;
    public final String videoId;

    public SearchParams(List<String> ingredients, String numPersons, String videoId) {
        this.ingredients = ingredients;
        this.numPersons = numPersons;
        this.videoId = videoId;
    }
}
