/*
 * Opens the privacy_url string in an outside viewer through AppUtils.openUrl when the settings'
 * privacy entry is clicked, and reports the click handled.
 */
package recipes.cooking.videos;

import android.preference.Preference;

/**
 * Opens the privacy page.
 */
class PrivacyClickListener implements Preference.OnPreferenceClickListener {

    final SettingsFragment fragment;

    PrivacyClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        AppUtils.openUrl(fragment.getActivity(), fragment.getString(R.string.privacy_url));
        return true;
    }
}
