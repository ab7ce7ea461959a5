package recipes.cooking.videos;

import android.app.ActivityThread;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.net.BindException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import de.greenrobot.event.EventBus;
import feedserver.FeedServer;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests, with their helpers: each test has a fresh EventBus, the feed server
 * replacement on the port the app's setting names and windows in touch mode, as a phone's;
 * helpers wait for the app's network answers and read rows as a user sees them.
 */
@RunWith(RobolectricTestRunner.class)
abstract class Screens {

    private static FeedServer server;

    @Before
    public void setUpScreens() throws Exception {
        ActivityThread.currentActivityThread().getInstrumentation().setInTouchMode(true);
        resetEventBus();
        startServer();
    }

    /** A test that stopped the server leaves it running again. */
    @After
    public void tearDownScreens() throws Exception {
        startServer();
    }

    static void startServer() throws IOException {
        if (server == null) {
            try {
                server = new FeedServer(FeedServer.DEFAULT_PORT);
                server.start();
            } catch (BindException alreadyRunning) {
                server = null;
            }
        }
    }

    /** A fresh EventBus for each test, as each test has a fresh application. */
    static void resetEventBus() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** Launches MainActivity and waits for its feed. */
    static ListView launchFeed(ActivityController<MainActivity> controller) {
        ListView list = (ListView) controller.setup().get().findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter().getCount() > 1);
        return list;
    }

    /** Clicks the view of the row at the position whose id is given, as a user taps it. */
    static void tapRow(ListView list, int position, int viewId) {
        showRow(list, position).findViewById(viewId).performClick();
    }

    /** Scrolls the list to the row at the position and gives the row that its own layout shows. */
    static View showRow(ListView list, int position) {
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Runs the main looper until the condition holds, as the app's network answers arrive. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts that each row shows as the list is scrolled from its first row to its last. */
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(texts(showRow(list, i)).trim());
        }
        return rows;
    }

    static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text.length() > 0 ? text + " | " : "";
        }
        StringBuilder builder = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                builder.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return builder.toString();
    }
}
