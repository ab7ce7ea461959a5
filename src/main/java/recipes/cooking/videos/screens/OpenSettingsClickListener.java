/*
 * Click handler that ignores the clicked view and opens YouTube through AppUtils, using the
 * fragment's activity at click time.
 */
package recipes.cooking.videos.screens;

import android.view.View;

import recipes.cooking.videos.AppUtils;

class OpenSettingsClickListener implements View.OnClickListener {
    final SearchResultsFragment fragment;

    OpenSettingsClickListener(SearchResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View arg0) {
        AppUtils.openYoutube(fragment.getActivity());
    }
}
