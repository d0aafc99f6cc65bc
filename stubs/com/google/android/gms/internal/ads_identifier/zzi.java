// Stand-in for Google Mobile Ads (play-services-ads-identifier): tags the pinger thread's network traffic.
package com.google.android.gms.internal.ads_identifier;

import android.net.TrafficStats;

public final class zzi {
    private zzi() {
    }

    public static void zzb(int tag) {
        TrafficStats.setThreadStatsTag(tag);
    }

    public static void zza() {
        TrafficStats.clearThreadStatsTag();
    }
}
