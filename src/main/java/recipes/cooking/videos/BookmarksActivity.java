/*
 * Screen that hosts the bookmarks list fragment under an action bar with an up button. When the
 * shared MainActivity.adsEnabled flag is set, it also shows a smart banner pinned to the bottom of
 * the root RelativeLayout. The banner is created in onCreate, paused and resumed with the
 * activity, and destroyed in onDestroy. The screen view is reported to analytics on each creation.
 */
package recipes.cooking.videos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import recipes.cooking.videos.screens.BookmarksFragment;

public class BookmarksActivity extends ActionBarActivity {
    /**
     * Listener built with this activity; it is attached to every banner that loadBannerAd creates.
     */
    private BookmarksAdListener adListener = new BookmarksAdListener(this);
    private AdView adView;

    public static void start(Context context) {
        Intent intent = new Intent(context, BookmarksActivity.class);
        context.startActivity(intent);
    }

    /**
     * Messages posted to this handler are processed by an AdRetryHandler bound to this activity.
     */
    Handler handler = new Handler(new AdRetryHandler(this));

    /**
     * Rebuilds the banner: a banner already in the layout is destroyed and removed first, so
     * repeated calls leave a single view with the adView id. Assumes the content view is the first
     * child of relative_layout.
     */
    void loadBannerAd() {
        String adUnitId = getString(R.string.ad_unit_videos);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.relative_layout);

        if (relativeLayout.findViewById(R.id.adView) != null && adView != null) {
            adView.destroy();
            relativeLayout.removeView(adView);

        }


        adView = new AdView(this);
        adView.setId(R.id.adView);

        adView.setAdUnitId(adUnitId);

        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdListener(adListener);

        // The view must be added before its layout params are read, because addView gives it
        // RelativeLayout.LayoutParams, which the cast below depends on.
        relativeLayout.addView(adView);

        // align parent bottom
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        // keep the content above the ad
        View mainView = relativeLayout.getChildAt(0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainView.getLayoutParams();
        params.addRule(RelativeLayout.ABOVE, R.id.adView);

        // load the ad
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos);
        if (MainActivity.adsEnabled) {
            loadBannerAd();
        }

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.btn_bookmarked));

        BookmarksFragment bookmarksFragment = new BookmarksFragment();

        // On recreation the fragment manager restores the earlier fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragmentParentViewGroup, bookmarksFragment)
                    .commit();
        }

        try {
            MainApplication app = MainApplication.getInstance();
            app.trackScreen(this, "BookmarksActivity");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button is consumed; any other item returns false without calling super.
        boolean handled = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                handled = true;
        }
        return handled;
    }
}
