/*
 * Java entry point for the network-availability check; each call is delegated to NetworkKt.
 */
package network;

import android.content.Context;

import app.util.NetworkKt;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkKt.isNetworkAvailable(context);
    }
}
