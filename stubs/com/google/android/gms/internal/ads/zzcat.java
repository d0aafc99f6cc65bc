// Stand-in for Google Mobile Ads (play-services-ads): the SDK's logger, writing to android.util.Log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzcat {
    private static final String TAG = "Ads";

    private zzcat() {
    }

    public static void zze(String msg) {
        Log.i(TAG, msg);
    }

    public static void zzf(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }

    public static void zzh(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }

    public static void zzj(String msg) {
        Log.w(TAG, msg);
    }

    public static void zzk(String msg, Throwable t) {
        Log.w(TAG, msg, t);
    }

    public static void zzl(String msg, Throwable t) {
        Log.w(TAG, msg, t);
    }
}
