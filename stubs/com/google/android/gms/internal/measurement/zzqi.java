// Stand-in for Firebase Analytics (play-services-measurement): phenotype feature flags, all off.
package com.google.android.gms.internal.measurement;

public final class zzqi {
    private zzqi() {
    }

    public static boolean zzd() {
        return false;
    }
}
