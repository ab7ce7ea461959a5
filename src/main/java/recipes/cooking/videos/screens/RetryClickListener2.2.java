package recipes.cooking.videos.screens;

import android.view.View;

import recipes.cooking.videos.AppUtils;

class RetryClickListener2 implements View.OnClickListener {
    final SearchResultsFragment fragment;

    RetryClickListener2(SearchResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View arg0) {
        fragment.showState(AppUtils.STATE_LOADING);
        fragment.loadResults();
    }
}
