package adstate;

import android.content.Context;

import app.util.NetworkKt;

/// The photo preview progress's network check under its caller's name: while it answers false the progress stops.
public final class AdCallbacks {
    private AdCallbacks() {
    }

    public static boolean isAdShowing(Context context) {
        return NetworkKt.isNetworkAvailable(context);
    }
}
