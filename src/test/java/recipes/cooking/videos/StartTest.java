package recipes.cooking.videos;

import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The start, and the feed rows the feed server replacement computed. Run alone, it
 * is the app's start command: it prints what the main screen lists.
 */
public class StartTest extends Screens {

    @Test
    public void mainScreenListsTheFeed() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(MainApplication.getInstance().getBookmarkStore());
        ListView list = (ListView) activity.findViewById(android.R.id.list);
        Screens.waitFor(() -> list.getAdapter().getCount() > 1);

        List<String> rows = Screens.rows(list);
        System.out.println("Main screen rows:");
        for (String row : rows) {
            System.out.println("  " + row);
        }
        assertEquals("Recipe of the day | Spaghetti Carbonara | 8:15 |", rows.get(1));
        assertEquals("Soups |", rows.get(2));
        assertEquals("Tomato Soup | Home Kitchen | 15230 views | 6:40 |", rows.get(3));
        assertEquals("Pumpkin Soup | Autumn Cooking | 1 view | 9:05 |", rows.get(4));
        assertEquals("More |", rows.get(5));
        assertEquals("Powered by YouTube |", rows.get(rows.size() - 1));
    }
}
