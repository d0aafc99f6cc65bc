package app.analytics;

import android.content.Context;

import app.util.NetworkKt;

public final class AdCallbacks {
    private AdCallbacks() {
    }

    public static boolean isOffline(Context context) {
        return !NetworkKt.isNetworkAvailable(context);
    }
}
