package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Stand-in for the YouTube player's initialisation result (the player can't be had here).
 */
public enum YouTubeInitializationResult {
    INVALID_DEVELOPER_KEY;

    /** Whether the user can recover from it; an invalid key is the developer's to mend. */
    public boolean isUserRecoverableError() {
        return false;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage(name()).create();
    }
}
