/*
 * Application object that, on creation, opens the bookmarks database session, publishes itself
 * through a static getter, plants an ErrorLogTree and re-applies the stored analytics choice.
 * Analytics state is read lazily from the default shared preferences and cached in a Boolean.
 * Screen and event hits go through one tracker per TrackerId, created on first use.
 */
package recipes.cooking.videos;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import app.logging.LogHub;
import lanmeno.DaoMaster;
import lanmeno.DaoSession;
import lanmeno.DevOpenHelper;

import java.util.HashMap;

public class MainApplication extends Application {
    HashMap<TrackerId, Tracker> trackers = new HashMap<TrackerId, Tracker>();
    /**
     * Set in onCreate after the database is opened; getInstance returns null before that.
     */
    private static MainApplication instance;
    private Boolean analyticsEnabled;

    public static synchronized MainApplication getInstance() {
        return instance;
    }

    private void initDatabase() {

        SQLiteDatabase db = new DevOpenHelper(this, "bookmarks-db", null)
                .getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        bookmarkStore = daoMaster.newSession();

    }

    /**
     * Synchronized so that concurrent first calls for the same id create one tracker; later calls
     * return the cached instance.
     */
    synchronized Tracker getTracker(TrackerId trackerId) {

        if (!trackers.containsKey(trackerId)) {
            Tracker t = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.ga_TrackingId));
            t.enableAdvertisingIdCollection(true);
            trackers.put(trackerId, t);

        }

        return trackers.get(trackerId);

    }

    public void trackScreen(Context context, String screenName) {
        if (isAnalyticsEnabled()) {
            // The tracker comes from the Application reached through the passed context, not from
            // this instance.
            MainApplication app = (MainApplication) context.getApplicationContext();
            Tracker tracker = app.getTracker(TrackerId.APP_TRACKER);
            tracker.setScreenName(screenName);
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }


    public void trackEvent(Context context, String category, String action, String label) {
        if (isAnalyticsEnabled()) {
            MainApplication app = (MainApplication) context.getApplicationContext();
            Tracker tracker = app.getTracker(TrackerId.APP_TRACKER);
            HitBuilders.EventBuilder builder =
                    new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label);
            tracker.send(builder.build());
        }
    }

    /**
     * Caches the flag, sets the Google Analytics opt-out to its inverse and stores the flag under
     * the com42sdkEnabled key; failures in the last two steps are printed and logged through
     * LogHub.
     */
    public void setAnalyticsEnabled(boolean flag) {
        if (flag) {
            LogHub.debug("t enabled");
        } else {
            LogHub.debug("t disabled");
        }
        analyticsEnabled = flag;
        try {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(getApplicationContext());
            // Note the inversion: setAppOptOut receives !flag.
            analytics.setAppOptOut(!flag);

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            preferences.edit().putBoolean(getString(R.string.com42sdkEnabled), flag).commit();


        } catch (Exception e) {
            e.printStackTrace();
            LogHub.error(e, "sEt");
        }
    }

    public boolean isAnalyticsEnabled() {
        // Null means not yet loaded: the stored value is read once, defaulting to true, and
        // cached. On an error, false is returned without caching, so the next call reads the
        // preferences again.
        if (analyticsEnabled == null) {
            try {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                analyticsEnabled = prefs.getBoolean(getApplicationContext().getString(R.string.analyticsEnabledKey), true);
                return analyticsEnabled;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return analyticsEnabled;
        }
    }


    public DaoSession getBookmarkStore() {
        return bookmarkStore;
    }

    public DaoSession bookmarkStore;

    @Override
    public void onCreate() {
        super.onCreate();
        // The database session is created before instance is published, so callers of getInstance
        // find getBookmarkStore already set.
        initDatabase();
        instance = this;
        LogHub.plant(new ErrorLogTree());

        // Re-applies the stored choice on every start so the opt-out and the stored flag match it.
        setAnalyticsEnabled(isAnalyticsEnabled());

    }
}
