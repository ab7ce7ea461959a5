/*
 * Robolectric tests of the details screen against the test server started by Screens. The details
 * helper builds VideoDetailsActivity with a video id and waits until the pager is visible, which
 * is the loaded state. The tests check the shown fields, the two-way link between tabs and pager,
 * the retry path after the server stops, the share chooser's text, and the player's cue and
 * YouTube link.
 */
package recipes.cooking.videos;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The details screen with its tabs, share, and the player.
 */
public class DetailsTest extends Screens {

    /** Opens the video's details and waits for them; stop it when another screen covers it. */
    static ActivityController<VideoDetailsActivity> details(String videoId) {
        // The activity reads the id from the "video_id" extra.
        Intent intent = new Intent().putExtra("video_id", videoId);
        ActivityController<VideoDetailsActivity> controller = Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup();
        // The load is asynchronous, so the test polls until the pager turns visible.
        Screens.waitFor(() -> controller.get().pager.getVisibility() == View.VISIBLE);
        return controller;
    }

    static VideoDetailsActivity openDetails(String videoId) {
        return details(videoId).get();
    }

    /**
     * Reads a TextView's text by id, for the assertions below.
     */
    static String text(VideoDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void detailsShowTheServersVideoAndTabsFollowThePager() {
        VideoDetailsActivity activity = openDetails("soup01");
        assertEquals("Tomato Soup", text(activity, R.id.videoTitle));
        assertEquals("A quick tomato soup with basil.", text(activity, R.id.videoDescription));
        assertEquals("Home Kitchen", text(activity, R.id.videoChannelTitle));
        assertEquals("6:40", text(activity, R.id.videoDuration));
        assertEquals("15230 views", text(activity, R.id.videoViews));
        assertEquals("410", text(activity, R.id.videoLikes));
        assertEquals("12", text(activity, R.id.videoDislikes));
        // Tab labels come from the pager adapter's titles: video first, ingredients second.
        assertEquals("Video", activity.getSupportActionBar().getTabAt(0).getText());
        assertEquals("Ingredients", activity.getSupportActionBar().getTabAt(1).getText());

        // Moving the pager selects the matching tab through ActionBarPageListener.
        activity.pager.setCurrentItem(1);
        assertEquals(1, activity.getSupportActionBar().getSelectedNavigationIndex());
        // The link also runs the other way: selecting a tab moves the pager.
        activity.getSupportActionBar().selectTab(activity.getSupportActionBar().getTabAt(0));
        assertEquals(0, activity.pager.getCurrentItem());

        // The ingredients button jumps to page 1.
        activity.findViewById(R.id.videoIngredientsBtn).performClick();
        assertEquals(1, activity.pager.getCurrentItem());
    }

    @Test
    public void unknownVideoShowsNotAvailable() {
        // The server has no such video. The screen still loads and shows the not-available text in
        // place of the details.
        VideoDetailsActivity activity = openDetails("gone42");
        assertEquals("Video not available", text(activity, R.id.videoTitle));
        assertEquals("This video is no longer available.", text(activity, R.id.videoDescription));
    }

    @Test
    public void failedDetailsShowRetryAndRetryLoadsThem() throws Exception {
        // With the server stopped the request fails, the callback shows the failed state, and the
        // retry layout appears.
        Screens.stopServer();
        Intent intent = new Intent().putExtra("video_id", "pasta02");
        VideoDetailsActivity activity = Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup().get();
        View retry = activity.findViewById(R.id.layoutRetry);
        Screens.waitFor(() -> retry.getVisibility() == View.VISIBLE);

        Screens.startServer();
        // Retry goes back to loading and requests again, this time against the restarted server.
        activity.findViewById(R.id.buttonRetry).performClick();
        Screens.waitFor(() -> activity.pager.getVisibility() == View.VISIBLE);
        assertEquals("Pesto Genovese", text(activity, R.id.videoTitle));
    }

    @Test
    public void shareOffersTitleLinkAndHint() {
        VideoDetailsActivity activity = openDetails("dessert01");
        activity.findViewById(R.id.videoShareBtn).performClick();
        // Share starts a chooser wrapping a plain-text intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The text is the title, a colon, the watch URL, then a blank line and the app's
        // signature.
        assertEquals("Chocolate Mousse: https://www.youtube.com/watch?v=dessert01\n\nShared from Cooking Videos",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void thumbnailAndPlayOpenThePlayerWhichCuesTheVideo() {
        VideoDetailsActivity activity = openDetails("pasta01");
        activity.findViewById(R.id.videoThumbnail).performClick();
        // This start is recorded on the application's shadow, not the activity's.
        Intent player = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("pasta01", player.getStringExtra("video_id"));
        activity.findViewById(R.id.brandingPlay).performClick();
        assertEquals("pasta01", shadowOf(activity.getApplication()).getNextStartedActivity().getStringExtra("video_id"));

        VideoPlayerActivity playerActivity = Robolectric.buildActivity(VideoPlayerActivity.class, player).setup().get();
        // The player logs a cue of the id it received.
        assertTrue(ShadowLog.getLogsForTag("YouTubePlayer").stream().anyMatch(log -> log.msg.equals("cue pasta01")));
        playerActivity.findViewById(R.id.featuredThumbnail).performClick();
        // The featured thumbnail opens the same video as a YouTube watch URL.
        assertEquals("https://www.youtube.com/watch?v=pasta01", shadowOf(playerActivity).getNextStartedActivity().getDataString());
    }
}
