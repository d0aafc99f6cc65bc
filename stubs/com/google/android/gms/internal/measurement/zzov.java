// Stand-in for Firebase Analytics (play-services-measurement): phenotype feature flags, all off.
package com.google.android.gms.internal.measurement;

public final class zzov {
    private zzov() {
    }

    public static boolean zzd() {
        return false;
    }

    public static boolean zzf() {
        return false;
    }
}
