// Stand-in for a shrunk Firebase Crashlytics interface (most likely its log store), with the members the app's no-op AppUtils implements.
package com.google.android.gms.common.api.internal;

public interface w_2 {
    void a();

    String b();

    void c(long timestamp, String message);
}
