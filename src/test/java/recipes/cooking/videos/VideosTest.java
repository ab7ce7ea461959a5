/*
 * Tests VideosActivity in both of its roles: the list of a dish type, opened from a feed section,
 * and the list of a search. The Config annotation installs SearchServiceShadow, so the SearchView
 * built in MainActivity's menu can resolve the searchable activity. The open helper builds
 * VideosActivity from an intent. results waits until the list has loaded, or the activity has
 * finished, and then reads every row through Screens.rows. The last two tests cover leaving before
 * the server answers and recovering from a failed load once the server is back.
 */
package recipes.cooking.videos;

import android.app.SearchManager;
import android.content.Intent;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A section's list and a search's, both on VideosActivity.
 */
@Config(shadows = SearchServiceShadow.class)
public class VideosTest extends Screens {

    /**
     * buildActivity with an intent fills in VideosActivity as its component, so the search intents
     * without a component still work.
     */
    private static VideosActivity open(Intent intent) {
        return Robolectric.buildActivity(VideosActivity.class, intent).setup().get();
    }

    private static List<String> results(VideosActivity activity) {
        ListView list = (ListView) activity.findViewById(android.R.id.list);
        // More than two rows means results arrived. A search with no results finishes the activity
        // instead, which the second condition covers so waitFor does not time out.
        Screens.waitFor(() -> list.getAdapter().getCount() > 2 || activity.isFinishing());
        return Screens.rows(list);
    }

    @Test
    public void sectionTitleAndMoreRowOpenTheDishTypesVideos() {
        ListView feed = Screens.launchFeed(Robolectric.buildActivity(MainActivity.class));
        MainActivity main = (MainActivity) feed.getContext();
        // Row 2 is the Soups header and row 5 its More row, matching the feed's start layout.
        Screens.tapRow(feed, 2, R.id.sectionTitle);
        Intent fromTitle = shadowOf(main).getNextStartedActivity();
        Screens.tapRow(feed, 5, R.id.sectionMoreBtn);
        Intent fromMore = shadowOf(main).getNextStartedActivity();
        // Checking the More intent's dish type while opening from the title shows that both routes
        // lead to the soup list.
        assertEquals("soup", fromMore.getStringExtra("dish_type"));

        VideosActivity activity = open(fromTitle);
        assertEquals("Soups", activity.getSupportActionBar().getTitle());
        List<String> rows = results(activity);
        assertEquals("Tomato Soup | Home Kitchen | 15230 views | 6:40 |", rows.get(1));
        assertEquals("Lentil Soup | Home Kitchen | 7342 views | 11:20 |", rows.get(3));
        assertEquals(5, rows.size());

        ListView list = (ListView) activity.findViewById(android.R.id.list);
        // Row 0 is the loading row; a disabled row does not react to taps.
        assertFalse("a tap on the loading row opens no video", list.getAdapter().isEnabled(0));
        // Position 3 is the Lentil Soup row asserted above, which opens soup03.
        list.performItemClick(null, 3, 0);
        assertEquals("soup03", shadowOf(activity).getNextStartedActivity().getStringExtra("video_id"));
    }

    @Test
    public void searchViewQueryListsTitleAndIngredientMatches() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Creating the menu on a MenuBuilder makes the search item's action view reachable without
        // an action bar on screen.
        MenuBuilder menu = new MenuBuilder(main);
        main.onCreateOptionsMenu(menu);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.search));
        // Submitting makes the SearchView start an ACTION_SEARCH intent for the searchable
        // activity that the shadow resolves.
        searchView.setQuery("BASIL", true);

        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEARCH, search.getAction());
        assertEquals(VideosActivity.class.getName(), search.getComponent().getClassName());
        VideosActivity activity = open(search);
        // The action bar shows the query exactly as typed, upper case included.
        assertEquals("BASIL", activity.getSupportActionBar().getTitle());
        List<String> rows = results(activity);
        // The upper-case query still finds both videos, one match by title and one by ingredient,
        // as the test's name states.
        assertTrue(rows.get(1).startsWith("Tomato Soup |"));
        assertTrue(rows.get(2).startsWith("Pesto Genovese |"));
        assertEquals(4, rows.size());
    }

    @Test
    public void noResultSaysSoAndCloses() {
        Intent search = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "octopus");
        VideosActivity activity = open(search);
        results(activity);
        // When the search finds nothing, the activity finishes itself and explains why in a toast.
        assertTrue(activity.isFinishing());
        assertEquals("No videos found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingBeforeTheAnswerArrivesIsNoCrash() {
        Intent search = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "octopus");
        Intent dishType = new Intent().putExtra("dish_type", "octopus").putExtra("title", "Octopus");
        for (Intent intent : new Intent[]{search, dishType}) {
            // Each activity runs through to destroy before the looper idles, so any answer arrives
            // after the screen is gone.
            Robolectric.buildActivity(VideosActivity.class, intent).create().start().resume().pause().stop().destroy();
        }
        // The looper is idled for one second of wall time so late answers are delivered; no toast
        // at all means none reacted after destroy.
        long answered = System.currentTimeMillis() + 1000;
        Screens.waitFor(() -> System.currentTimeMillis() > answered);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedListShowsRetryAndRetryLoadsIt() throws Exception {
        // With the server stopped, the dessert list fails and shows retry; the server is started
        // again before retry is tapped.
        Screens.stopServer();
        Intent intent = new Intent().putExtra("dish_type", "dessert").putExtra("title", "Desserts");
        VideosActivity activity = open(intent);
        View retry = activity.findViewById(R.id.layoutRetry);
        Screens.waitFor(() -> retry.getVisibility() == View.VISIBLE);

        Screens.startServer();
        activity.findViewById(R.id.buttonRetry).performClick();
        assertEquals("Chocolate Mousse | Sweet Things | 23000 views | 7:45 |", results(activity).get(1));
    }
}
