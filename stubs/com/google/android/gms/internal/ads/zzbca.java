// Stand-in for Google Mobile Ads (play-services-ads): an ads feature flag with its default value.
package com.google.android.gms.internal.ads;

public final class zzbca {
    public final Object defaultValue;

    public zzbca(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
