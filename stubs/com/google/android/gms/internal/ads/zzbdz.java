// Stand-in for Google Mobile Ads (play-services-ads): the "initialize on a background thread" switches, both off.
package com.google.android.gms.internal.ads;

public final class zzbdz {
    public static final Switch zza = new Switch(false);
    public static final Switch zzb = new Switch(false);

    private zzbdz() {
    }

    public static final class Switch {
        private final boolean value;

        Switch(boolean value) {
            this.value = value;
        }

        public Object zze() {
            return value;
        }
    }
}
