package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Stand-in for the YouTube player's base activity (the player can't be had here): a plain
 * activity.
 */
public class YouTubeBaseActivity extends Activity {
}
