// Stand-in for Google Mobile Ads (play-services-ads): the adapter-creator handed to the settings service; holds nothing.
package com.google.android.gms.internal.ads;

public final class zzbou {
    public zzbou() {
    }
}
