package server;

import android.content.Context;

import app.coroutines.job.Strings;

/// Seeds the server preferences on the first start: no server address is set until the user or a test sets one.
public final class ServerDefaults {

    private ServerDefaults() {
    }

    public static void apply(Context context) {
        Strings.prefs(context).edit().putString("server_url", "").apply();
    }
}
