// Stand-in for Google Mobile Ads (play-services-ads): a listener told when an ad overlay is opened.
package com.google.android.gms.internal.ads;

public interface zzdfd {
    void zzbK();
}
