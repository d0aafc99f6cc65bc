package support;

import android.content.Context;

import ads.NativeBannerAd;

/// Lazy app-wide holder of an ad singleton, by kind: 10 is the native banner (NativeBannerAd.cache).
public final class ActivityCache {
    public final int kind;

    public ActivityCache(int kind, int unused) {
        this.kind = kind;
    }

    public Object getAd(Context context) {
        NativeBannerAd ad = NativeBannerAd.instance;
        if (ad == null) {
            synchronized (this) {
                ad = NativeBannerAd.instance;
                if (ad == null) {
                    ad = new NativeBannerAd(context.getApplicationContext());
                    NativeBannerAd.instance = ad;
                }
            }
        }
        return ad;
    }
}
