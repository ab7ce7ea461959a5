/*
 * Decides and builds the rate dialog. shouldShow counts a launch and says yes from the fifth
 * counted launch on, unless the done flag is set. createDialog wires the rate and never buttons to
 * onClick, and either one sets that flag. Later leaves the flag alone, so the prompt comes back
 * next time.
 */
package recipes.cooking.videos.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;

import recipes.cooking.videos.AppUtils;
import recipes.cooking.videos.R;

/**
 * Asks the user to rate the app once enough launches are counted, until the user rates or
 * declines.
 */
public class RatePrompt implements DialogInterface.OnClickListener {

    /**
     * The prompt is first due when the count reaches 5.
     */
    static final int LAUNCHES_UNTIL_PROMPT = 5;
    static final String DONE_KEY = "ratePromptDone";

    private final Activity activity;

    public RatePrompt(Activity activity) {
        this.activity = activity;
    }

    /**
     * Counts this launch, then says whether the prompt is due.
     */
    public boolean shouldShow() {
        // Each call counts a launch, so this must run once per launch. Calling it twice counts
        // two.
        new AppLaunchCounter().countLaunch(activity);
        // With counts 4, 5 and 6 the answers are false, true and true while not done. Once done,
        // the answer is false whatever the count.
        return !PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(DONE_KEY, false)
                && AppLaunchCounter.getLaunchCount(activity) >= LAUNCHES_UNTIL_PROMPT;
    }

    public AlertDialog createDialog() {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, this)
                .setNeutralButton(R.string.rate_later, null)
                .setNegativeButton(R.string.rate_never, this)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            AppUtils.rateApp(activity);
        }
        // Reached for both rate and never. Rate also opens the store page first.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(DONE_KEY, true).apply();
    }
}
