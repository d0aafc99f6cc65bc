// Stand-in for Firebase Analytics (play-services-measurement): phenotype feature flags, all off.
package com.google.android.gms.internal.measurement;

public final class zzoy {
    private zzoy() {
    }

    public static boolean zzc() {
        return false;
    }
}
