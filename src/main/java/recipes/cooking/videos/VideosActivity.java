/*
 * Lists videos either for a dish type, when opened through start, or for a search query, when the
 * system delivers ACTION_SEARCH. Both paths set the action bar title and put the one string into
 * the arguments of a SearchResultsFragment under "dish_type" or "query". The fragment is added
 * only on a fresh start, so it keeps its own state across recreation.
 */
package recipes.cooking.videos;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;

import recipes.cooking.videos.screens.SearchResultsFragment;

/**
 * Lists a dish type's videos, or a search's: the app's searchable activity.
 */
public class VideosActivity extends ActionBarActivity {

    /**
     * The extra names "dish_type" and "title" must match what onCreate reads.
     */
    public static void start(Context context, String dishType, String title) {
        Intent intent = new Intent(context, VideosActivity.class);
        intent.putExtra("dish_type", dishType);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos);

        Intent intent = getIntent();
        Bundle arguments = new Bundle();
        String title;
        // A search intent carries SearchManager.QUERY. The query then serves as both the title and
        // the fragment argument.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            title = intent.getStringExtra(SearchManager.QUERY);
            arguments.putString("query", title);
        } else {
            title = intent.getStringExtra("title");
            // A null dish type is passed on as it is.
            arguments.putString("dish_type", intent.getStringExtra("dish_type"));
        }

        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // On recreation the fragment manager has already restored the fragment, so adding it again
        // would stack a second list.
        if (savedInstanceState == null) {
            SearchResultsFragment fragment = new SearchResultsFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragmentParentViewGroup, fragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes this screen and returns to whatever started it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
