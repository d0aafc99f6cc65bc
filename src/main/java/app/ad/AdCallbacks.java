package app.ad;

import android.content.Context;

import app.util.NetworkKt;

/// The language picker's network check.
public final class AdCallbacks {
    private AdCallbacks() {
    }

    public static boolean isNetworkConnected(Context context) {
        return NetworkKt.isNetworkAvailable(context);
    }
}
