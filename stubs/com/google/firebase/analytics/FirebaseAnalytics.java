// Stand-in for Firebase Analytics (firebase-analytics): records nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The event sink, reached by the app as {@code getInstance(ctx).a.zzy(name, params)}. */
    public final Sink a = new Sink();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        a.zzy(name, params);
    }

    public static final class Sink {
        public void zzy(String name, Bundle params) {
        }
    }
}
