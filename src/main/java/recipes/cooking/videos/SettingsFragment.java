/*
 * Preference screen built from the settings XML, with click listeners on the terms, privacy and
 * licences entries. A shared-preference listener pushes changes of the analytics setting into
 * MainApplication. The listener is registered only between onResume and onPause.
 */
package recipes.cooking.videos;

import android.annotation.TargetApi;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SettingsFragment extends PreferenceFragment implements
        SharedPreferences.OnSharedPreferenceChangeListener {

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.settings);
        // Each of these three keys must be present in R.xml.settings, since the result of
        // findPreference is used without a null check.
        findPreference(getActivity().getString(R.string.settings_impressum)).setOnPreferenceClickListener(new TermsClickListener(this));


        findPreference(getActivity().getString(R.string.settings_data_privacy)).setOnPreferenceClickListener(new PrivacyClickListener(this));
        findPreference(getActivity().getString(R.string.settings_licences)).setOnPreferenceClickListener(new LicencesClickListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        PreferenceManager.getDefaultSharedPreferences(getActivity())
                .unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        PreferenceManager.getDefaultSharedPreferences(getActivity())
                .registerOnSharedPreferenceChangeListener(this);
    }


    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
                                          String key) {

        // Any other key is ignored; all three analytics steps below run only for this key.
        boolean isAnalyticsKey = key.equals(getString(R.string.analyticsEnabledKey));


        try {
            if (isAnalyticsKey) {
                // Unregistered while setAnalyticsEnabled runs, because that method writes to the
                // same default preferences and the write would otherwise be delivered back to this
                // listener.
                sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
            }

            if (isAnalyticsKey) {


                boolean flag = false;
                try {
                    // A missing value reads as true, matching the default in isAnalyticsEnabled.
                    flag = sharedPreferences.getBoolean(getString(R.string.analyticsEnabledKey), true);
                    MainApplication.getInstance().setAnalyticsEnabled(flag);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (isAnalyticsKey) {
                sharedPreferences.registerOnSharedPreferenceChangeListener(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
