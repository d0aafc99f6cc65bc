// Stand-in for Google Mobile Ads (play-services-ads) internals under the name the app's copy of MobileAds.initialize uses: the holder of the SDK's flags; every flag answers its default.
package ads.bridge;

import com.google.android.gms.internal.ads.zzbca;

public final class AdFlagsHolder {
    public static final AdFlagsHolder instance = new AdFlagsHolder();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object zzb(zzbca flag) {
            return flag.defaultValue;
        }
    }
}
