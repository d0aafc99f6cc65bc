// Stand-in for the UMP consent SDK (user-messaging-platform): ConsentDebugSettings.Builder under the shrunk name the app uses.
package com.google.android.gms.common.api.internal;

import android.content.Context;

import com.google.android.ump.ConsentDebugSettings;

import java.util.ArrayList;
import java.util.List;

public final class x_2 {
    private final Context context;
    /** Debug geography. */
    public int b;
    /** Hashed ids of test devices. */
    public final List<String> d = new ArrayList<>();

    public x_2(Context context) {
        this.context = context;
    }

    /** build() */
    public ConsentDebugSettings b() {
        ConsentDebugSettings.Builder builder = new ConsentDebugSettings.Builder(context).setDebugGeography(b);
        for (String id : d) {
            builder.addTestDeviceHashedId(id);
        }
        return builder.build();
    }
}
