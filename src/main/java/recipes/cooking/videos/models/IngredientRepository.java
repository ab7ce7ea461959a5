/*
 * Static helpers over the ingredient table, fetched each call from the application's bookmark
 * store: save with a fresh timestamp, list one video's titles, or delete by title.
 */
package recipes.cooking.videos.models;

import android.content.Context;

import lanmeno.Ingredient;
import lanmeno.IngredientDao;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import recipes.cooking.videos.MainApplication;

public class IngredientRepository {

    private static IngredientDao getIngredientDao(Context context) {
        return ((MainApplication) context.getApplicationContext()).getBookmarkStore().getIngredientDao();
    }

    public static void insertOrUpdate(Context context, Ingredient ingredient) {
        // Mutates the caller's object and stamps the time on every save, so replacing an existing
        // row overwrites its earlier timestamp.
        ingredient.setCreated(new Date());
        getIngredientDao(context).insertOrReplace(ingredient);
    }

    public static Set<String> getIngredientsNamesSetWithVideoId(Context context, String videoId) {
        List<Ingredient> ingredients = getIngredientDao(context).queryBuilder().where(IngredientDao.Properties.videoId.eq(videoId)).list();
        // A HashSet drops duplicate titles and keeps no order; no match returns an empty set.
        Set<String> strings = new HashSet<>();
        for (Ingredient ingredient : ingredients) {
            strings.add(ingredient.getTitle());
        }
        return strings;
    }

    public static void deleteIngredientWithTitle(Context context, String title) {
        // The title match spans all videos; only the first row returned is deleted, and when none
        // is found nothing happens.
        List<Ingredient> ingredients = getIngredientDao(context).queryBuilder().where(IngredientDao.Properties.title.eq(title)).list();
        if (ingredients.size() > 0) {
            Ingredient ingredient = ingredients.get(0);
            getIngredientDao(context).delete(ingredient);
        }
    }
}
