/*
 * Supplies the details screen's two fragment pages and their tab titles. Position 0 is the video
 * and any other position is the ingredients.
 */
package recipes.cooking.videos;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import recipes.cooking.videos.screens.IngredientsFragment;
import recipes.cooking.videos.screens.VideoDetailFragment;

/**
 * The details screen's pages: the video, then its ingredients.
 */
class VideoDetailsPagerAdapter extends FragmentPagerAdapter {

    final Activity activity;

    VideoDetailsPagerAdapter(Activity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment per call. FragmentPagerAdapter calls this only when it has no fragment
        // for the position yet.
        return position == 0 ? new VideoDetailFragment() : new IngredientsFragment();
    }

    @Override
    public int getCount() {
        // Fixed at two, matching the two branches of getItem and getPageTitle.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.getString(position == 0 ? R.string.tab_video : R.string.tab_ingredients);
    }
}
