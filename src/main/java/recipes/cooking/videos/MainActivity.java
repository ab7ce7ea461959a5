/*
 * Home screen that shows the feed fragment and drives the app's advertising, search menu and rate
 * prompt. On each creation it places a bottom banner when the static adsEnabled flag is set. It
 * also records in adsDisabled whether this is the first launch, and that flag keeps interstitials
 * and the rate prompt off on a first launch. Interstitials come from two paths: onSelected loads
 * one through the Google ads library, and onStart asks Chartboost for one once the launch count
 * exceeds one. Menu choices open other screens and send analytics events.
 */
package recipes.cooking.videos;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import com.chartboost.sdk.Chartboost;
import com.facebook.AppEventsLogger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import recipes.cooking.videos.dialogs.AppLaunchCounter;
import recipes.cooking.videos.dialogs.RatePrompt;
import recipes.cooking.videos.screens.FeedFragment;

public class MainActivity extends ActionBarActivity implements SelectionListener {
    /**
     * Current banner view; null until loadBannerAd runs, which happens only while adsEnabled is
     * true.
     */
    private AdView bannerAd;
    /**
     * True when AppLaunchCounter reports a first launch; set in onCreate and read by onSelected,
     * onStart and the rate prompt check.
     */
    private boolean adsDisabled;
    /**
     * Static and public, so one value governs both this screen and BookmarksActivity; it starts
     * true.
     */
    public static boolean adsEnabled = true;
    InterstitialAd interstitialAd;
    private MainBannerListener adListener = new MainBannerListener(this);

    Handler handler = new Handler(new MainAdRetryHandler(this));

    /**
     * Same rebuild as the bookmarks screen but with the home ad unit: an existing banner is
     * destroyed and removed, a new one is added and pinned to the bottom, and the first child of
     * relative_layout is placed above it.
     */
    void loadBannerAd() {
        String adUnitId = getString(R.string.ad_unit_home);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.relative_layout);

        if (relativeLayout.findViewById(R.id.adView) != null && bannerAd != null) {
            bannerAd.destroy();
            relativeLayout.removeView(bannerAd);
        }

        bannerAd = new AdView(this);
        bannerAd.setId(R.id.adView);

        bannerAd.setAdUnitId(adUnitId);

        bannerAd.setAdSize(AdSize.SMART_BANNER);
        bannerAd.setAdListener(adListener);

        // Adding the view first gives it RelativeLayout.LayoutParams, which the cast below
        // requires.
        relativeLayout.addView(bannerAd);

        // align parent bottom
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bannerAd.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        // keep the content above the ad
        View mainView = relativeLayout.getChildAt(0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainView.getLayoutParams();
        params.addRule(RelativeLayout.ABOVE, R.id.adView);

        // load the ad
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("80B661008BE26F0363F1D2CAF1784F16")
                .addTestDevice("6383C83E64FF4F9A6CC536528526080A")
                .build();
        bannerAd.loadAd(adRequest);

    }

    /**
     * Passes minLaunches and everyXHours on to AppUtils.shouldShowInterstitial, which decides
     * whether enough launches and hours have passed.
     */
    @Override
    public void onSelected(String provider, int minLaunches, int everyXHours) {
        // Three gates: the shared static flag, the launches-and-hours rule in AppUtils, and not
        // being the first launch.
        if (adsEnabled && AppUtils.shouldShowInterstitial(this, minLaunches, everyXHours) && !adsDisabled) {
            showInterstitialAd();
        }
    }

    /**
     * Each call replaces the field with a new InterstitialAd and starts loading it; what happens
     * once it loads is left to MainInterstitialListener.
     */
    public void showInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_home_interstitial));

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new MainInterstitialListener(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (MainApplication.getInstance().isAnalyticsEnabled()) {
            com.a.a.d_2.a(this);
        }


        setContentView(R.layout.activity_main);
        if (adsEnabled) {
            loadBannerAd();
        }

        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // force the overflow menu button even on devices with a menu key
        try {
            // Any failure here, such as the field being absent, is swallowed and the default menu
            // behaviour stays.
            ViewConfiguration config = ViewConfiguration.get(this);
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            if (menuKeyField != null) {
                menuKeyField.setAccessible(true);
                menuKeyField.setBoolean(config, false);
            }
        } catch (Exception ex) {
        }


        FeedFragment feedFragment = new FeedFragment();

        // On recreation the fragment manager restores the feed fragment, so it is added only on a
        // fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragmentParentViewGroup, feedFragment)
                    .commit();
        }

        // This flag decides below whether launch tracking is initialized and the rate prompt is
        // offered, and later whether interstitials are allowed.
        adsDisabled = AppLaunchCounter.isFirstLaunch(this);

        try {
            if (adsDisabled) {
                // Runs only on the first launch; errors are printed and startup goes on.
                AppUtils.initialize(this, new AppLaunchCounter());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        AppUtils.initCohortOnce(this);

        // The rate prompt is skipped on a first launch; any error while building or showing it is
        // ignored.
        if (!adsDisabled) {
            try {
                RatePrompt ratePrompt = new RatePrompt(this);
                if (ratePrompt.shouldShow()) {
                    ratePrompt.createDialog().show();
                }
            } catch (Exception e) {

            }
        }
        //register with Chartboost

        Chartboost.startWithAppId(this, getString(R.string.chartboostAppId), getString(R.string.chartboostAppSignature));
        // Forwarded after startWithAppId above, which takes the app id and signature from string
        // resources.
        Chartboost.onCreate(this);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // The SearchView is wired only from Honeycomb on; on older versions the search item is
        // inflated but gets no searchable configuration.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            // Get the SearchView and set the searchable configuration
            SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.search));

            // Assumes current activity is the searchable activity
            SearchManager searchManager =
                    (SearchManager) getSystemService(Context.SEARCH_SERVICE);
            if (searchManager != null) {
                SearchableInfo searchable = searchManager.getSearchableInfo(getComponentName());
                searchView.setSearchableInfo(searchable);
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        // Search and bookmarks return true directly; every other case, including rate, feedback,
        // terms, settings and share, returns what super reports. Each analytics call is wrapped so
        // that a tracking failure cannot undo the menu action, which has already run.
        switch (item.getItemId()) {
            case R.id.search:
                onSearchRequested();
                handled = true;
                break;
            case R.id.menu_bookmarked:
                BookmarksActivity.start(this);
                try {
                    MainApplication app = MainApplication.getInstance();
                    app.trackEvent(this, "action_bar", "show_bookmarks", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                handled = true;

                break;


            case R.id.menu_rate:
                AppUtils.rateApp(this);
                try {
                    MainApplication app = MainApplication.getInstance();
                    app.trackEvent(this, "action_bar", "rate", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handled = super.onOptionsItemSelected(item);

                break;
            case R.id.menu_feedback:
                AppUtils.openFeedback(this);
                try {
                    MainApplication app = MainApplication.getInstance();
                    app.trackEvent(this, "action_bar", "feedback", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handled = super.onOptionsItemSelected(item);

                break;

            case R.id.menu_credits:
                AppUtils.openTerms(this);
                try {
                    MainApplication app = MainApplication.getInstance();
                    app.trackEvent(this, "action_bar", "show_credits", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handled = super.onOptionsItemSelected(item);

                break;

            case R.id.menu_settings:
                AppUtils.openSettings(this);
                try {
                    MainApplication app = MainApplication.getInstance();
                    app.trackEvent(this, "settings", "settings", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handled = super.onOptionsItemSelected(item);

                break;

            case R.id.menu_tellafriend:
                AppUtils.tellAFriend(this);
                try {
                    MainApplication app = MainApplication.getInstance();
                    app.trackEvent(this, "action_bar", "menu_tellafriend", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                handled = super.onOptionsItemSelected(item);

                break;


            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (bannerAd != null) {
            bannerAd.pause();
        }
        Chartboost.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is resumed only while adsEnabled is still set; pausing in onPause has no such
        // check.
        if (bannerAd != null && adsEnabled) {
            bannerAd.resume();
        }

        if (MainApplication.getInstance().isAnalyticsEnabled()) {
            AppEventsLogger.activateApp(this, getString(R.string.fbApplicationId));
        }
        supportInvalidateOptionsMenu();
        Chartboost.onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        Chartboost.onStart(this);
        // The Chartboost interstitial needs ads enabled, more than one recorded launch and not a
        // first launch; adsDisabled was set in onCreate, which runs before onStart.
        if (adsEnabled && AppLaunchCounter.getLaunchCount(this) > 1 && !adsDisabled) {
            Chartboost.showInterstitial("Main Menu");
        }

        try {
            MainApplication app = MainApplication.getInstance();
            app.trackScreen(this, "MainActivity");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Chartboost.onStop(this);
    }

    @Override
    protected void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }
}
