// Stand-in for Google Mobile Ads (play-services-ads): native ad options (the placeholder ad ignores them).
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    NativeAdOptions() {
    }

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
