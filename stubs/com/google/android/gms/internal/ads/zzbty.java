// Stand-in for Google Mobile Ads (play-services-ads): the SDK's crash reporter; writes to android.util.Log only.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class zzbty {
    private static final zzbty INSTANCE = new zzbty();

    private zzbty() {
    }

    public static zzbty zza(Context context) {
        return INSTANCE;
    }

    public void zzf(Throwable error, String where) {
        Log.w("Ads", where, error);
    }
}
