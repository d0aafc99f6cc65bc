// Stand-in for Google Mobile Ads (play-services-ads): binder-to-interface conversion; no remote ads service exists here, so the binder comes back as it is.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class zzbzm {
    private zzbzm() {
    }

    public static Object zzb(IBinder binder) {
        return binder;
    }
}
