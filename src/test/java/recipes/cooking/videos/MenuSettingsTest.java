/*
 * Tests the options menu, the Powered by YouTube row, the analytics setting, the settings screen's
 * entries and LogHub's routing. Menu items are clicked through the click helper, which returns the
 * Intent the click started. Analytics hits are counted from Robolectric's captured log under the
 * tag Analytics, so the count depends on ShadowLog being cleared first. The settings tests reach
 * SettingsFragment inside SettingsActivity and work its preferences directly. The LogHub test
 * plants two loggers and compares what each receives with what reaches the Android log.
 */
package recipes.cooking.videos;

import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.logging.DebugLogger;
import app.logging.LogHub;
import app.logging.LogSink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The menu, settings, analytics and logging.
 */
public class MenuSettingsTest extends Screens {

    /**
     * clickMenuItem runs the activity's item handling; the returned intent is the oldest started
     * one not yet taken.
     */
    private static Intent click(MainActivity activity, int itemId) {
        ShadowActivity shadow = shadowOf(activity);
        shadow.clickMenuItem(itemId);
        return shadow.getNextStartedActivity();
    }

    @Test
    public void menuItemsAndPoweredByRowStartTheirIntents() {
        ListView feed = Screens.launchFeed(Robolectric.buildActivity(MainActivity.class));
        MainActivity activity = (MainActivity) feed.getContext();
        // The store link ends with the app's own package id; the share text below must carry the
        // same link.
        String store = "https://play.google.com/store/apps/details?id=recipes.cooking.videos";

        assertEquals(BookmarksActivity.class.getName(), click(activity, R.id.menu_bookmarked).getComponent().getClassName());
        assertEquals(store, click(activity, R.id.menu_rate).getDataString());
        Intent feedback = click(activity, R.id.menu_feedback);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("Feedback", feedback.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://example.com/terms", click(activity, R.id.menu_credits).getDataString());
        assertEquals(SettingsActivity.class.getName(), click(activity, R.id.menu_settings).getComponent().getClassName());
        // The started intent wraps the share intent in EXTRA_INTENT, as a chooser intent does.
        Intent share = click(activity, R.id.menu_tellafriend).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Cooking videos with ingredient lists: " + store, share.getStringExtra(Intent.EXTRA_TEXT));

        // The last row of the feed is the Powered by YouTube row; the click goes to the row view
        // itself.
        Screens.showRow(feed, feed.getAdapter().getCount() - 1).performClick();
        assertEquals("https://www.youtube.com", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /**
     * Only log entries containing " hit " are counted, so other Analytics messages are not
     * mistaken for tracked hits.
     */
    private static long hits() {
        return ShadowLog.getLogsForTag("Analytics").stream().filter(log -> log.msg.contains(" hit ")).count();
    }

    @Test
    public void analyticsCheckboxSwitchesTrackingNowAndForLaterStarts() {
        // SettingsActivity hosts its SettingsFragment in android.R.id.content, which is where the
        // lookup below finds it.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsFragment fragment = (SettingsFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
        CheckBoxPreference analytics = (CheckBoxPreference) fragment.findPreference(settings.getString(R.string.analyticsEnabledKey));
        // On a fresh application the analytics checkbox starts checked.
        assertTrue(analytics.isChecked());

        // ShadowLog is cleared only after unchecking, so the count below covers just the rate
        // click on the new activity.
        analytics.setChecked(false);
        ShadowLog.clear();
        // This MainActivity starts after the box was unchecked, so it must already read tracking
        // as off: the for-later-starts case.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity, R.id.menu_rate);
        assertEquals(0, hits());
        // Reading with a default of true proves that false was actually written to the default
        // shared preferences.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(settings)
                .getBoolean(settings.getString(R.string.analyticsEnabledKey), true));

        // Checking the box again while the same activity is running must take effect at once: one
        // rate click gives exactly one hit.
        analytics.setChecked(true);
        click(activity, R.id.menu_rate);
        assertEquals(1, hits());
    }

    @Test
    public void termsPrivacyAndLicencesEntriesOpen() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsFragment fragment = (SettingsFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
        // Keys and pages are parallel arrays: index 0 is the terms entry, index 1 the privacy
        // entry.
        String[] keys = {settings.getString(R.string.settings_impressum), settings.getString(R.string.settings_data_privacy)};
        String[] pages = {"https://example.com/terms", "https://example.com/privacy"};
        for (int i = 0; i < keys.length; i++) {
            Preference preference = fragment.findPreference(keys[i]);
            // The click listener is called directly, so no preference view has to be laid out and
            // tapped.
            preference.getOnPreferenceClickListener().onPreferenceClick(preference);
            assertEquals(pages[i], shadowOf(settings).getNextStartedActivity().getDataString());
        }
        Preference licences = fragment.findPreference(settings.getString(R.string.settings_licences));
        licences.getOnPreferenceClickListener().onPreferenceClick(licences);
        // The licences entry opens a dialog instead of starting an intent, so its message is
        // checked for a listed library.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("greenDAO"));
    }

    @Test
    public void logHubHandsDebugToDebugLoggersAndErrorsToAllSinks() {
        // Each list records what one planted logger received, so the two routes can be compared
        // afterwards.
        List<String> debugSink = new ArrayList<>();
        List<String> plainSink = new ArrayList<>();
        // This DebugLogger formats its arguments; its list shows that both the debug and the error
        // call reach it.
        LogHub.plant(new DebugLogger() {
            public void debug(String m, Object... args) {
                debugSink.add("debug " + String.format(m, args));
            }

            public void error(Throwable t, String message, Object... args) {
                debugSink.add("error " + String.format(message, args));
            }
        });
        // This plain LogSink keeps the raw message, so its list shows whether LogHub passed it the
        // unformatted text.
        LogHub.plant(new LogSink() {
            public void debug(String m, Object... args) {
                plainSink.add("debug " + m);
            }

            public void error(Throwable t, String message, Object... args) {
                plainSink.add("error " + message);
            }
        });
        // Cleared after planting, so only entries made by the calls below are inspected.
        ShadowLog.clear();

        LogHub.debug("opened %s", "feed");
        // A debug message writes nothing under ErrorLogTree.TAG.
        assertTrue(ShadowLog.getLogsForTag(ErrorLogTree.TAG).isEmpty());
        RuntimeException failure = new RuntimeException("boom");
        LogHub.error(failure, "failed %d", 2);

        assertEquals(List.of("debug opened feed", "error failed 2"), debugSink);
        // The plain sink received only the error, and with its format string untouched.
        assertEquals(List.of("error failed %d"), plainSink);
        // The error also reaches the Android log under ErrorLogTree.TAG, formatted and carrying
        // the same throwable object.
        ShadowLog.LogItem logged = ShadowLog.getLogsForTag(ErrorLogTree.TAG).get(0);
        assertEquals("failed 2", logged.msg);
        assertEquals(failure, logged.throwable);
    }
}
