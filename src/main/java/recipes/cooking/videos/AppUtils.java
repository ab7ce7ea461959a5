/*
 * Gathers the app's static helpers: locale codes, YouTube and store links, intents for outside
 * pages, and two gates kept in the default preferences. Every intent goes through start, which
 * adds FLAG_ACTIVITY_NEW_TASK so callers may pass any context, including the application.
 * shouldShowInterstitial reads AppLaunchCounter's count from the same preferences and writes the
 * last interstitial time there. initCohortOnce writes the cohort key there and reports it through
 * MainApplication. Of the two initialize overloads, one counts a launch and the other registers a
 * NetworkUtils receiver on the application context.
 */
package recipes.cooking.videos;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.preference.PreferenceManager;

import java.util.Calendar;
import java.util.Locale;

import recipes.cooking.videos.dialogs.AppLaunchCounter;
import recipes.cooking.videos.utils.NetworkUtils;

public final class AppUtils {

    /**
     * Screen states passed to showState by the details screen and its retry and callback classes.
     */
    public static final int STATE_LOADING = 0;
    public static final int STATE_FAILED = 1;
    public static final int STATE_LOADED = 2;

    /**
     * Preference keys. Tests read LAST_INTERSTITIAL_KEY directly, so renaming one loses the stored
     * value.
     */
    static final String LAST_INTERSTITIAL_KEY = "lastInterstitialTime";
    static final String COHORT_KEY = "cohort";
    /**
     * One hour in milliseconds, as a long, so that everyXHours * HOUR_MILLIS is computed in long
     * arithmetic and cannot overflow int.
     */
    private static final long HOUR_MILLIS = 60L * 60L * 1000L;

    private AppUtils() {
    }

    public static String getLanguageCode() {
        return Locale.getDefault().getLanguage();
    }

    public static String getCountryCode() {
        return Locale.getDefault().getCountry();
    }

    public static String getVideoUrl(String videoId) {
        return "https://www.youtube.com/watch?v=" + videoId;
    }

    /**
     * Starts the intent in a new task, as the context may be the application.
     */
    private static void start(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openUrl(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openPlayStore(Context context, String packageName) {
        // store_url is used as a prefix and the package name is appended, so the string must end
        // where the id belongs.
        openUrl(context, context.getString(R.string.store_url) + packageName);
    }

    public static void sendFeedbackEmail(Context context, String subject) {
        // A mailto URI with ACTION_SENDTO lets only mail apps answer.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", context.getString(R.string.feedback_email), null));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        start(context, intent);
    }

    public static void openYoutube(Context context) {
        openUrl(context, context.getString(R.string.youtube_url));
    }

    public static void rateApp(Context context) {
        openPlayStore(context, context.getPackageName());
    }

    public static void openFeedback(Context context) {
        sendFeedbackEmail(context, context.getString(R.string.feedback_subject));
    }

    public static void openTerms(Context context) {
        openUrl(context, context.getString(R.string.terms_url));
    }

    public static void openSettings(Context context) {
        start(context, new Intent(context, SettingsActivity.class));
    }

    public static void tellAFriend(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.tell_a_friend_text)
                + context.getString(R.string.store_url) + context.getPackageName());
        // The chooser itself is started, so the user picks the app every time.
        start(context, Intent.createChooser(intent, context.getString(R.string.menu_tellafriend)));
    }

    /**
     * Counts the first launch.
     */
    public static void initialize(Context context, AppLaunchCounter counter) {
        counter.countLaunch(context);
    }

    /**
     * Registers the receiver for connectivity changes; it unregisters itself once connected.
     */
    public static void initialize(Context context, NetworkUtils networkUtils) {
        // The receiver is registered on the application context because NetworkUtils.onReceive
        // unregisters from the application context. Both sides must use the same one.
        context.getApplicationContext().registerReceiver(networkUtils, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Yes when enough launches are counted and the last interstitial is at least everyXHours old
     * (or there was none); a yes remembers the time.
     */
    public static boolean shouldShowInterstitial(Context context, int minLaunches, int everyXHours) {
        // The launch gate is checked first, so below the minimum nothing is written. With one
        // launch and minLaunches 2, it returns false and leaves the key absent.
        if (AppLaunchCounter.getLaunchCount(context) < minLaunches) {
            return false;
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        long now = System.currentTimeMillis();
        // With everyXHours 24 the window is 86,400,000 ms. A last time 23 h 59 min ago gives
        // 86,340,000, which is under the window, so the answer is false. Exactly 24 h or more
        // gives true.
        if (preferences.contains(LAST_INTERSTITIAL_KEY)
                && now - preferences.getLong(LAST_INTERSTITIAL_KEY, 0) < everyXHours * HOUR_MILLIS) {
            return false;
        }
        // Writing the time on a yes is what makes the next call within the window say no.
        preferences.edit().putLong(LAST_INTERSTITIAL_KEY, now).apply();
        return true;
    }

    /**
     * On the first call stores the cohort, the year and week of the first launch, and tracks it
     * once.
     */
    public static void initCohortOnce(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences.contains(COHORT_KEY)) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        // WEEK_OF_YEAR is not zero-padded, so week 7 gives a "-7" suffix. It follows the default
        // locale's week rules.
        String cohort = calendar.get(Calendar.YEAR) + "-" + calendar.get(Calendar.WEEK_OF_YEAR);
        preferences.edit().putString(COHORT_KEY, cohort).apply();
        // The early return above makes this run only once per install's preferences.
        MainApplication.getInstance().trackEvent(context, "Cohort", "firstLaunch", cohort);
    }
}
