/*
 * Details screen for one video: a tabbed ViewPager whose pages come from VideoDetailsPagerAdapter,
 * with loading and retry layouts shown in its place until data arrives. onCreate builds tabs from
 * the adapter's titles, shows the loading state and requests the video through FeedApi with a
 * VideoDetailsCallback. The retry button goes through RetryClickListener. Tabs and pages are kept
 * in step in both directions. EmptyState and NoneState events arrive through EventBus while the
 * activity is started.
 */
package recipes.cooking.videos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import recipes.cooking.videos.api.FeedApi;
import de.greenrobot.event.EventBus;
import recipes.cooking.videos.utils.NetworkUtils;
import recipes.cooking.videos.events.EmptyState;
import recipes.cooking.videos.events.NoneState;

public class VideoDetailsActivity extends ActionBarActivity implements ActionBar.TabListener {
    VideoDetailsPagerAdapter pagerAdapter;
    ViewPager pager;
    /**
     * Read from the video_id extra in onCreate before loadVideoDetails uses it; null if the extra
     * is absent.
     */
    private String videoId;

    private LinearLayout loadingLayout;
    private LinearLayout retryLayout;
    /**
     * Ensures the ingredients tab is reported once per activity instance, however often it is
     * selected.
     */
    private boolean ingredientsTracked = false;

    /**
     * Requires videoId to be set; the result goes to a VideoDetailsCallback built with this
     * activity.
     */
    final void loadVideoDetails() {
        FeedApi client = FeedApi.getInstance(getApplicationContext());
        client.getVideo(videoId, new VideoDetailsCallback(this));
    }

    /**
     * Exactly one of loading, retry and pager is visible for each known state; any other value
     * leaves visibility unchanged.
     */
    final void showState(int state) {
        if (state == AppUtils.STATE_LOADING) {
            loadingLayout.setVisibility(View.VISIBLE);
            retryLayout.setVisibility(View.GONE);
            pager.setVisibility(View.GONE);

        } else if (state == AppUtils.STATE_FAILED) {
            loadingLayout.setVisibility(View.GONE);
            retryLayout.setVisibility(View.VISIBLE);
            pager.setVisibility(View.GONE);

        } else if (state == AppUtils.STATE_LOADED) {
            loadingLayout.setVisibility(View.GONE);
            retryLayout.setVisibility(View.GONE);
            pager.setVisibility(View.VISIBLE);
        }
    }

    public static void start(Context context, String videoId) {
        Intent intent = new Intent(context, VideoDetailsActivity.class);
        // NEW_TASK lets callers start this screen from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("video_id", videoId);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_details);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle("Video");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        pagerAdapter = new VideoDetailsPagerAdapter(this, getSupportFragmentManager());

        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not recreate them.
        pager.setOffscreenPageLimit(3);
        videoId = getIntent().getStringExtra("video_id");

        // Pager swipes update the selected tab through this listener; onTabSelected handles the
        // other direction.
        pager.setOnPageChangeListener(new ActionBarPageListener(this, actionBar));

        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            actionBar.addTab(actionBar.newTab()
                    .setText(pagerAdapter.getPageTitle(i))
                    .setTabListener(this));
        }

        loadingLayout = (LinearLayout) findViewById(R.id.layoutLoading);
        retryLayout = (LinearLayout) findViewById(R.id.layoutRetry);

        View retryButton = retryLayout.findViewById(R.id.buttonRetry);
        retryButton.setOnClickListener(new RetryClickListener(this));

        // The loading state is shown before the request starts, so the pager stays hidden until a
        // later showState call.
        showState(AppUtils.STATE_LOADING);

        loadVideoDetails();

        try {
            MainApplication app = MainApplication.getInstance();
            app.trackEvent(this, "VideoDetails", "open", videoId);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * EventBus handler, delivered only while registered between onStart and onStop.
     */
    public void onEvent(EmptyState emptyState) {
        NetworkUtils.showMessage(this);
        AppUtils.initialize(this, new NetworkUtils());
    }

    public void onEvent(NoneState noneState) {
        // Index 1 is the same page that onTabSelected treats as ingredients.
        pager.setCurrentItem(1);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Settings is consumed with no action, home finishes the screen, and anything else is
        // reported as not handled.
        boolean handled = true;
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_settings:
                break;
            default:
                handled = false;

                break;
        }
        return handled;

    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop; keep both in onStart and onStop so they balance.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        // unregister runs before super.onStop, the reverse of the order in onStart.
        super.onStop();
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {


    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

        // Position 1 is counted as the ingredients tab; selecting it the first time sends one
        // analytics event with the video id.
        if (!ingredientsTracked && tab.getPosition() == 1) {
            try {
                MainApplication app = MainApplication.getInstance();
                app.trackEvent(this, "VideoDetails", "showIngredients", videoId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ingredientsTracked = true;
        }
        pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

    }
}
