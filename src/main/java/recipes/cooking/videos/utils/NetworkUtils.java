/*
 * Connectivity helpers. isConnected checks the active network and showMessage toasts the
 * no-connection text. As a receiver, an instance ignores broadcasts while still disconnected, and
 * on the first connected one it toasts and unregisters itself from the application context.
 */
package recipes.cooking.videos.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import recipes.cooking.videos.R;

/**
 * Tells whether the device is connected; an instance waits for the connection to come back,
 * says so and unregisters.
 */
public class NetworkUtils extends BroadcastReceiver {

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as not connected.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static void showMessage(Activity activity) {
        Toast.makeText(activity, activity.getString(R.string.msg_no_connection), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (isConnected(context)) {
            Toast.makeText(context, context.getString(R.string.msg_connected), Toast.LENGTH_SHORT).show();
            // Unregisters from the application context, as AppUtils.initialize registered there.
            // Unregistering a receiver that is not registered throws IllegalArgumentException.
            context.getApplicationContext().unregisterReceiver(this);
        }
    }
}
