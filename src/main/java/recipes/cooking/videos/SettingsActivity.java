/*
 * Puts SettingsFragment as the whole content of an action-bar activity.
 */
package recipes.cooking.videos;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

/**
 * Hosts SettingsFragment.
 */
public class SettingsActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start. After recreation the fragment manager restores the old fragment,
        // and replacing it would build a new one in its place.
        if (savedInstanceState == null) {
            getFragmentManager()
                    .beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .commit();
        }
    }
}
