// Stand-in for Google Mobile Ads (play-services-ads): turns a remote binder into the SDK interface it stands for.
package com.google.android.gms.internal.ads;

public interface zzcav {
    Object zza(Object binder);
}
