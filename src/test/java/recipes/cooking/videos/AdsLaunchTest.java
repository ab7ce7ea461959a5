/*
 * Robolectric tests of banners, interstitials, launch counting and the rate prompt. The launch
 * helper runs one full main-screen life cycle per launch, so the preferences carry the count from
 * one launch to the next. Ad and analytics effects are checked by counting log lines under the
 * tags "Ads", "Chartboost" and "Analytics". The rule tests call AppUtils.shouldShowInterstitial
 * and RatePrompt directly with chosen launch counts and stored times.
 */
package recipes.cooking.videos;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import recipes.cooking.videos.dialogs.AppLaunchCounter;
import recipes.cooking.videos.dialogs.RatePrompt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Banners, interstitials, launch counting and the rate prompt.
 */
public class AdsLaunchTest extends Screens {

    /**
     * One hour in milliseconds, matching AppUtils' window unit.
     */
    private static final long HOUR = 60L * 60L * 1000L;
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

    /** One launch of the main screen until its feed has loaded; the rate prompt, if any. */
    private static Dialog launch() {
        // Clearing the shadow dialogs makes getLatestDialog report only a dialog from this launch.
        ShadowDialog.reset();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        Screens.launchFeed(controller);
        // Runs the main-thread work posted during launch, where the prompt is shown.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        // The activity is destroyed so the next call starts a fresh launch.
        controller.pause().stop().destroy();
        return prompt;
    }

    private static long logged(String tag, String message) {
        // Counts the log lines under the tag that start with the given text, so a prefix matches
        // any ad unit that follows it.
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.startsWith(message)).count();
    }

    @Test
    public void firstLaunchShowsTheBannerAndNothingElse() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        Screens.launchFeed(controller);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.adView).getVisibility());
        // One launch counts exactly once.
        assertEquals(1, AppLaunchCounter.getLaunchCount(controller.get()));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, logged("Ads", "show interstitial"));
        assertEquals(0, logged("Chartboost", "showInterstitial"));
    }

    @Test
    public void laterLaunchesCountUpAndShowInterstitialsAsConfigured() {
        launch();
        launch();
        // Two launches count two, and the cohort event is tracked only on the first.
        assertEquals(2, AppLaunchCounter.getLaunchCount(context));
        assertEquals(1, ShadowLog.getLogsForTag("Analytics").stream().filter(log -> log.msg.contains("&ec=Cohort")).count());
        assertEquals(1, logged("Chartboost", "showInterstitial Main Menu"));
        // The server's ad configuration asks for three launches and 24 hours between interstitials.
        assertEquals(0, logged("Ads", "show interstitial"));
        launch();
        // The third launch meets the configured minimum, and no interstitial has been shown yet,
        // so one is shown.
        assertEquals(1, logged("Ads", "show interstitial ad-unit-home-interstitial"));
        launch();
        // The fourth launch falls within 24 hours of the third, so the count stays at one.
        assertEquals(1, logged("Ads", "show interstitial"));
    }

    @Test
    public void ratePromptShowsAtItsLaunchUntilNever() {
        // Launches 1 to 4 stay under the five-launch threshold and show no prompt.
        for (int i = 1; i < 5; i++) {
            assertNull(launch());
        }
        Dialog prompt = launch();
        assertTrue(prompt.isShowing());
        ((AlertDialog) prompt).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(launch());
    }

    @Test
    public void failedBannerIsLoadedAgainAfterTheDelay() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no network the banner fails to load and its view is hidden.
        shadowOf(manager).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View failed = activity.findViewById(R.id.adView);
        assertEquals(View.GONE, failed.getVisibility());

        // Advancing the clock by the retry delay delivers MainBannerListener's message.
        // loadBannerAd then puts in a new view and destroys the failed banner.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainBannerListener.RETRY_DELAY_MILLIS));
        assertNotSame(failed, activity.findViewById(R.id.adView));
        assertEquals(1, logged("Ads", "destroy banner ad-unit-home"));
    }

    @Test
    public void bannersArePausedAndDestroyedWithTheirScreens() {
        // Destroying the main screen destroys its banner once.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        assertEquals(1, logged("Ads", "destroy banner ad-unit-home"));

        ActivityController<BookmarksActivity> bookmarks = Robolectric.buildActivity(BookmarksActivity.class).setup().pause();
        assertEquals(1, logged("Ads", "pause banner ad-unit-videos"));
        bookmarks.resume();
        // Two resume lines: one from setup and one from this resume.
        assertEquals(2, logged("Ads", "resume banner ad-unit-videos"));
        bookmarks.pause().stop().destroy();
        assertEquals(1, logged("Ads", "destroy banner ad-unit-videos"));
    }

    @Test
    public void shouldShowInterstitialRules() {
        AppLaunchCounter counter = new AppLaunchCounter();
        // One launch is below minLaunches 2, so the answer is no and no time is stored.
        counter.countLaunch(context);
        assertFalse(AppUtils.shouldShowInterstitial(context, 2, 24));
        assertFalse(preferences.contains(AppUtils.LAST_INTERSTITIAL_KEY));
        counter.countLaunch(context);
        // Two launches and no stored time give a yes, and the yes stores now. The immediate repeat
        // is then inside the window.
        assertTrue(AppUtils.shouldShowInterstitial(context, 2, 24));
        assertFalse(AppUtils.shouldShowInterstitial(context, 2, 24));

        // A stored time 24 h minus one minute ago gives 86,340,000 ms elapsed, under 86,400,000,
        // so the answer is no.
        preferences.edit().putLong(AppUtils.LAST_INTERSTITIAL_KEY, System.currentTimeMillis() - 24 * HOUR + 60000).commit();
        assertFalse(AppUtils.shouldShowInterstitial(context, 2, 24));
        // Exactly 24 h ago, plus the time the test itself takes, reaches the window, so the answer
        // is yes.
        preferences.edit().putLong(AppUtils.LAST_INTERSTITIAL_KEY, System.currentTimeMillis() - 24 * HOUR).commit();
        assertTrue(AppUtils.shouldShowInterstitial(context, 2, 24));
    }

    /**
     * Shows a fresh dialog, clicks the button and runs the posted click work.
     */
    private static void choose(RatePrompt prompt, int button) {
        AlertDialog dialog = prompt.createDialog();
        dialog.show();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ratePromptRules() {
        // Setting up the activity counts launch 1. The loop's calls then count launches 2 to 4.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RatePrompt prompt = new RatePrompt(activity);
        for (int launch = 2; launch < 5; launch++) {
            assertFalse(prompt.shouldShow());
        }
        // The fifth counted launch is the first yes.
        assertTrue(prompt.shouldShow());
        choose(prompt, DialogInterface.BUTTON_NEUTRAL);
        // Later leaves the flag unset, so launch 6 asks again.
        assertTrue(prompt.shouldShow());
        choose(prompt, DialogInterface.BUTTON_POSITIVE);
        // Rate opened the store page for this package, and rating also sets the done flag.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("?id=recipes.cooking.videos"));
        assertFalse(prompt.shouldShow());
    }
}
