// Stand-in for Firebase Analytics (play-services-measurement): phenotype feature flags, all off.
package com.google.android.gms.internal.measurement;

public final class zzoj {
    private zzoj() {
    }

    public static boolean zzJ() {
        return false;
    }

    public static boolean zzw() {
        return false;
    }
}
