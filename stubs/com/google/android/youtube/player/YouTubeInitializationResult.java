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
    public boolean a() {
        return false;
    }

    /** The dialog that helps the user recover. */
    public Dialog a(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage(name()).create();
    }
}
