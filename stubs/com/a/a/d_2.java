package com.a.a;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for an outside reporting SDK that MainActivity starts while analytics is on (the
 * service can't be had here): it logs the start.
 */
public final class d_2 {

    private d_2() {
    }

    /** Starts the SDK. */
    public static void a(Context context) {
        Log.i("d_2", "start " + context.getPackageName());
    }
}
