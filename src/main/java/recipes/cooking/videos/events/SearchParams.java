package recipes.cooking.videos.events;

import java.util.List;

public class SearchParams {
    public final List<String> ingredients;
    public final String query;
    public final String category;

    public SearchParams(List<String> ingredients, String query, String category) {
        this.ingredients = ingredients;
        this.query = query;
        this.category = category;
    }
}
