package recipes.cooking.videos;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;

/**
 * Selects the tab of the page the pager moved to.
 */
class ActionBarPageListener extends ViewPager.SimpleOnPageChangeListener {

    final ActionBar actionBar;

    ActionBarPageListener(Activity activity, ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public void onPageSelected(int position) {
        actionBar.setSelectedNavigationItem(position);
    }
}
