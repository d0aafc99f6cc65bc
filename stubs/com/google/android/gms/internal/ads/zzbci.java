// Stand-in for Google Mobile Ads (play-services-ads): the ads feature flags, all off.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbci {
    public static final zzbca zzkl = new zzbca(Boolean.FALSE);
    public static final zzbca zzer = new zzbca(Boolean.FALSE);
    public static final zzbca zzeq = new zzbca(Boolean.FALSE);

    private zzbci() {
    }

    public static void zza(Context context) {
    }
}
