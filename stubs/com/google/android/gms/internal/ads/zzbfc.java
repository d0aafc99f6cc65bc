// Stand-in for Google Mobile Ads (play-services-ads): native ad options as the app builds them (10 values), turned into NativeAdOptions.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class zzbfc {
    public zzbfc(int version, boolean b1, int i1, boolean b2, int i2, Object videoOptions, boolean b3, int i3, int i4, boolean b4) {
    }

    public static NativeAdOptions zza(zzbfc options) {
        return new NativeAdOptions.Builder().build();
    }
}
