/*
 * Tests of the main feed through Robolectric, using the Screens helpers. Each test launches
 * MainActivity and waits until its adapter holds more than one row. It then scrolls to rows with
 * showRow, taps views inside them and reads the resulting Intents from the activity's shadow, in
 * the order they were started. The retry test stops the shared feed server and starts it again
 * before tapping retry; the base class's teardown restarts it if a test ends with it stopped.
 */
package recipes.cooking.videos;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import recipes.cooking.videos.models.FeedItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The feed's failure and retry, scrolling, and what a tap on each kind of row opens.
 */
public class FeedTest extends Screens {

    @Test
    public void scrollingToTheLastRowAndBackKeepsTheRowsAndTheirTaps() {
        // launchFeed returns only once the adapter holds more than one row, so count is at least 2
        // here.
        ListView list = Screens.launchFeed(Robolectric.buildActivity(MainActivity.class));
        int count = list.getAdapter().getCount();
        List<String> fresh = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // With a null convertView the adapter builds a row that is not attached to the list.
            // The comparison below therefore shows that rows reached by scrolling, which the list
            // may recycle, show the same texts as freshly built ones.
            fresh.add(Screens.texts(list.getAdapter().getView(i, null, list)).trim());
        }
        assertEquals(fresh, Screens.rows(list));
        // rows() ends on the last row, so that row is now visible; a first visible position above
        // 0 holds only while the feed is taller than the window.
        assertEquals(count - 1, list.getLastVisiblePosition());
        assertTrue(list.getFirstVisiblePosition() > 0);
        List<String> back = new ArrayList<>();
        // Walking from the last row back to row 0 and inserting each text at the front keeps back
        // in adapter order, so it compares directly with fresh.
        for (int i = count - 1; i >= 0; i--) {
            back.add(0, Screens.texts(Screens.showRow(list, i)).trim());
        }
        assertEquals(fresh, back);
        assertEquals(0, list.getFirstVisiblePosition());

        // The list's context is the activity; getNextStartedActivity hands out its started intents
        // oldest first, one per call.
        ShadowActivity shadow = shadowOf((android.app.Activity) list.getContext());
        // Positions follow the server's feed: rows 2 to 5 are the Soups section, so row 6 is the
        // next section's header.
        Screens.tapRow(list, 6, R.id.sectionTitle);
        assertEquals("Pasta", shadow.getNextStartedActivity().getStringExtra("title"));
        Screens.tapRow(list, 12, R.id.sectionMore);
        assertEquals("Desserts", shadow.getNextStartedActivity().getStringExtra("title"));
        Screens.tapRow(list, 8, R.id.video);
        assertEquals("pasta02", shadow.getNextStartedActivity().getStringExtra("video_id"));
    }

    @Test
    public void failedFeedShowsRetryAndRetryLoadsIt() throws Exception {
        // stopServer clears the static server, so the later startServer binds a new one.
        Screens.stopServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View retry = activity.findViewById(R.id.layoutRetry);
        // waitFor idles the main looper until the retry layout shows, failing after ten seconds.
        Screens.waitFor(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.layoutLoading).getVisibility());

        // The server must be up before the click, because the click starts the new request.
        Screens.startServer();
        activity.findViewById(R.id.buttonRetry).performClick();
        ListView list = (ListView) activity.findViewById(android.R.id.list);
        Screens.waitFor(() -> list.getAdapter().getCount() > 1);
        assertEquals(View.GONE, retry.getVisibility());
        // Row 2 is the Soups header, the same as on a normal start.
        assertEquals("Soups |", Screens.rows(list).get(2));
    }

    @Test
    public void tapsOpenDetailsAndEachFeaturedKindItsIntent() {
        ListView list = Screens.launchFeed(Robolectric.buildActivity(MainActivity.class));
        ShadowActivity shadow = shadowOf((android.app.Activity) list.getContext());

        // Row 1 is the featured item at the top of the feed.
        Screens.tapRow(list, 1, R.id.featuredThumbnail);
        Intent details = shadow.getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("pasta01", details.getStringExtra("video_id"));

        // Row 3 is the first soup video; tapping its title opens details just as the thumbnail
        // does.
        Screens.tapRow(list, 3, R.id.videoTitle);
        assertEquals("soup01", shadow.getNextStartedActivity().getStringExtra("video_id"));

        // The server hands out the featured bottom kinds in turn: website, app, email.
        Set<String> opened = new HashSet<>();
        // The first pass reuses the feed already loaded. Each later pass builds a new
        // MainActivity, whose feed load gets the next kind from the server.
        for (int launch = 0; launch < 3; launch++) {
            ListView feed = launch == 0 ? list : Screens.launchFeed(Robolectric.buildActivity(MainActivity.class));
            // The last row is the Powered by YouTube row, so the featured bottom row sits just
            // before it; with 15 rows, for example, it is row 13.
            int bottom = feed.getAdapter().getCount() - 2;
            // The adapter's item shows which kind was served, so the branch picks its assertions
            // without relying on the order.
            FeedItem item = (FeedItem) feed.getAdapter().getItem(bottom);
            Screens.tapRow(feed, bottom, R.id.featuredVideoTitle);
            // Each pass has its own activity, so the intent is read from that activity's shadow.
            Intent intent = shadowOf((android.app.Activity) feed.getContext()).getNextStartedActivity();
            if (item.getFeatured().getWebsiteLink() != null) {
                assertEquals(Intent.ACTION_VIEW, intent.getAction());
                assertEquals("https://example.com/recipes", intent.getDataString());
            } else if (item.getFeatured().getPackageName() != null) {
                assertEquals(Intent.ACTION_VIEW, intent.getAction());
                assertTrue(intent.getDataString().endsWith("?id=recipes.baking.videos"));
            } else {
                assertEquals(Intent.ACTION_SENDTO, intent.getAction());
                // For a mailto URI the scheme-specific part is the bare address.
                assertEquals("feedback@example.com", intent.getData().getSchemeSpecificPart());
                assertEquals("Recipe wish", intent.getStringExtra(Intent.EXTRA_SUBJECT));
            }
            // Action plus data tells the three kinds apart; both link kinds use ACTION_VIEW but
            // differ in data. A set size of 3 therefore shows each kind was opened once.
            opened.add(intent.getAction() + intent.getDataString());
        }
        assertEquals(3, opened.size());
    }
}
