/*
 * Retry button handler for SearchResultsFragment. It shows the loading view again, then repeats
 * the dish-type or search request.
 */
package recipes.cooking.videos.screens;

import android.view.View;

import recipes.cooking.videos.AppUtils;

class RetryClickListener2 implements View.OnClickListener {
    final SearchResultsFragment fragment;

    RetryClickListener2(SearchResultsFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public void onClick(View vClicked) {
        fragment.showState(AppUtils.STATE_LOADING);
        fragment.loadResults();
    }
}
