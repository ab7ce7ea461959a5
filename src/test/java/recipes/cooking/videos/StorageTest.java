/*
 * Tests the ingredient checklist, bookmarking from the details screen, the bookmarks screen and
 * the repository rules beneath them. Details screens come from DetailsTest's helpers: details
 * returns a controller whose lifecycle the test drives, and openDetails returns the activity.
 * State written through one screen is checked after that screen is stopped or destroyed, by
 * reopening screens or by querying BookmarkRepository and IngredientRepository directly with the
 * application context. The offline test swaps the active network info on the ConnectivityManager
 * shadow and restores it afterwards.
 */
package recipes.cooking.videos;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import lanmeno.Bookmark;
import lanmeno.Ingredient;
import recipes.cooking.videos.models.BookmarkRepository;
import recipes.cooking.videos.models.IngredientRepository;
import recipes.cooking.videos.utils.NetworkUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ingredient checklist, bookmarks and the bookmarks screen, and the
 * repository rules beneath them.
 */
public class StorageTest extends Screens {

    /**
     * The application context serves both the repository calls and the lookup of the connectivity
     * service.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The ingredient list is on the pager's second page. showRow scrolls to the row first, so the
     * row has a view before its checkbox is looked up.
     */
    private static CheckBox ingredient(VideoDetailsActivity activity, int position) {
        ListView list = (ListView) activity.pager.getChildAt(1).findViewById(android.R.id.list);
        return (CheckBox) Screens.showRow(list, position).findViewById(R.id.checkBox);
    }

    @Test
    public void ticksAreStoredAndComeBackWhenTheVideoIsOpenedAgain() {
        ActivityController<VideoDetailsActivity> first = DetailsTest.details("soup02");
        VideoDetailsActivity activity = first.get();
        ListView list = (ListView) activity.pager.getChildAt(1).findViewById(android.R.id.list);
        // Row 0 is the servings header, so ingredients begin at row 1.
        assertEquals("For 4 persons |", Screens.texts(Screens.showRow(list, 0)).trim());
        assertEquals("1 kg pumpkin", ingredient(activity, 1).getText().toString());
        // Tick row 1, tick row 3, untick row 1: only row 3, the ginger, should stay ticked.
        ingredient(activity, 1).performClick();
        ingredient(activity, 3).performClick();
        ingredient(activity, 1).performClick();
        // Destroying the first screen before reopening shows that the ticks come back from
        // storage, not from a live view.
        first.pause().stop().destroy();

        VideoDetailsActivity reopened = DetailsTest.openDetails("soup02");
        assertFalse(ingredient(reopened, 1).isChecked());
        assertTrue(ingredient(reopened, 3).isChecked());
        // The store keeps ticked ingredient names per video, so the untick removed the pumpkin
        // entry.
        assertEquals(Collections.singleton("30 g ginger"), IngredientRepository.getIngredientsNamesSetWithVideoId(context, "soup02"));
    }

    @Test
    public void bookmarksAreListedOpenedAndRemoved() {
        // With nothing bookmarked, the bookmarks screen shows its empty notice.
        ActivityController<BookmarksActivity> empty = Robolectric.buildActivity(BookmarksActivity.class).setup();
        assertEquals(View.VISIBLE, empty.get().findViewById(R.id.noBookmarks).getVisibility());
        empty.pause().stop().destroy();

        ActivityController<VideoDetailsActivity> soup = DetailsTest.details("soup01");
        // The button is kept because this same soup screen is resumed later, and a second click on
        // it removes the bookmark.
        Button button = (Button) soup.get().findViewById(R.id.videoBookmarkBtn);
        button.performClick();
        assertEquals("Bookmarked", button.getText().toString());
        assertEquals("Bookmark added", ShadowToast.getTextOfLatestToast());
        // The soup screen is stopped but not destroyed, so it can be started and resumed again
        // below.
        soup.pause().stop();
        ActivityController<VideoDetailsActivity> pasta = DetailsTest.details("pasta02");
        pasta.get().findViewById(R.id.videoBookmarkBtn).performClick();
        pasta.pause().stop();

        ActivityController<BookmarksActivity> controller = Robolectric.buildActivity(BookmarksActivity.class).setup();
        BookmarksActivity bookmarks = controller.get();
        ListView list = (ListView) bookmarks.findViewById(android.R.id.list);
        // The empty notice is found inside the list, so it belongs to row 0; bookmarks therefore
        // start at row 1.
        assertEquals(View.GONE, list.findViewById(R.id.noBookmarks).getVisibility());
        assertTrue(Screens.rows(list).get(1).startsWith("Tomato Soup |"));
        // The stored bookmark keeps the view count the feed showed for the video.
        assertEquals(15230, BookmarkRepository.getBookmarkWithTitle(context, "Tomato Soup").getViews().intValue());
        assertTrue(Screens.rows(list).get(2).startsWith("Pesto Genovese |"));
        // Position 2 is the second bookmark, the pesto video; the started intent is read from the
        // application's shadow.
        list.performItemClick(null, 2, 0);
        assertEquals("pasta02", shadowOf(bookmarks.getApplication()).getNextStartedActivity().getStringExtra("video_id"));

        // The bookmarks screen stops and the soup screen comes back, as a user switching screens.
        controller.pause().stop();
        soup.start().resume();
        button.performClick();
        assertEquals("Bookmark", button.getText().toString());
        assertEquals("Bookmark removed", ShadowToast.getTextOfLatestToast());
        soup.pause().stop();
        // Resuming the bookmarks screen must reflect the removal: row 0 plus the one remaining
        // bookmark gives a count of 2.
        controller.start().resume();
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(Screens.rows(list).get(1).startsWith("Pesto Genovese |"));
    }

    @Test
    public void bookmarkingOfflineSaysThereIsNoConnectionUntilItIsBack() {
        VideoDetailsActivity activity = DetailsTest.openDetails("dessert01");
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = manager.getActiveNetworkInfo();
        // The original network info is kept so it can be restored; a null active network makes the
        // app see no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
        activity.findViewById(R.id.videoBookmarkBtn).performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // Offline, the bookmark is still stored; the toast only reports the missing connection.
        assertTrue(BookmarkRepository.bookmarkWithTitleExists(context, "Chocolate Mousse"));

        shadowOf(manager).setActiveNetworkInfo(network);
        // The connectivity broadcast reaches the registered receivers; waitFor idles the looper
        // until the reconnect toast appears.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Screens.waitFor(() -> "Connected again".equals(ShadowToast.getTextOfLatestToast()));
        // After reconnecting, no NetworkUtils receiver is still registered with the application.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(wrapper -> wrapper.broadcastReceiver instanceof NetworkUtils));
    }

    @Test
    public void repositoryRules() {
        // Ids are inserted out of order so the listing below can show it sorts them ascending: 5,
        // 2, 9 come back as 2, 5, 9.
        for (long id : new long[]{5, 2, 9}) {
            BookmarkRepository.insertOrUpdate(context, new Bookmark(id, "title " + id, "v" + id, null, null, null, null, null, null, new Date(), 1));
        }
        assertEquals("v2", BookmarkRepository.getBookmarkWithTitle(context, "title 2").getVideoId());
        // An unknown title gives null rather than an exception.
        assertNull(BookmarkRepository.getBookmarkWithTitle(context, "title 3"));
        assertEquals(Arrays.asList(2L, 5L, 9L), Arrays.asList(BookmarkRepository.getAllBookmarkes(context).stream().map(Bookmark::getId).toArray()));
        BookmarkRepository.deleteBookmarkWithId(context, 5);
        assertFalse(BookmarkRepository.bookmarkWithTitleExists(context, "title 5"));

        for (String title : new String[]{"salt", "pepper"}) {
            // The ingredients get a null id; salt is stored for v1 here and again for v2 below.
            IngredientRepository.insertOrUpdate(context, new Ingredient(null, title, null, true, "v1"));
        }
        IngredientRepository.insertOrUpdate(context, new Ingredient(null, "salt", null, true, "v2"));
        // Deleting pepper by title leaves salt listed under both v1 and v2, as the two assertions
        // show.
        IngredientRepository.deleteIngredientWithTitle(context, "pepper");
        assertEquals(Collections.singleton("salt"), IngredientRepository.getIngredientsNamesSetWithVideoId(context, "v1"));
        assertEquals(Collections.singleton("salt"), IngredientRepository.getIngredientsNamesSetWithVideoId(context, "v2"));
    }
}
