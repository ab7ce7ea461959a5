/*
 * Opens the terms page through AppUtils.openTerms when the settings' terms entry is clicked, and
 * reports the click handled.
 */
package recipes.cooking.videos;

import android.preference.Preference;

/**
 * Opens the terms page.
 */
class TermsClickListener implements Preference.OnPreferenceClickListener {

    final SettingsFragment fragment;

    TermsClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        AppUtils.openTerms(fragment.getActivity());
        return true;
    }
}
