/*
 * Answers a click on the settings' licences entry with a dialog showing the licences title and
 * text, closed by its OK button.
 */
package recipes.cooking.videos;

import android.app.AlertDialog;
import android.preference.Preference;

/**
 * Shows the licences of the libraries the app ships.
 */
class LicencesClickListener implements Preference.OnPreferenceClickListener {

    final SettingsFragment fragment;

    LicencesClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        new AlertDialog.Builder(fragment.getActivity())
                .setTitle(R.string.settings_licences_title)
                .setMessage(R.string.settings_licences_text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
        // True tells the preference framework the click is handled.
        return true;
    }
}
