// Stand-in for Google Mobile Ads (play-services-ads): native ad loader; a load gives each native listener a placeholder ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.StandIn;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.internal.ads.zzbsd;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;
    private boolean loading;

    AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeListener = builder.nativeListener;
        this.adListener = builder.adListener;
    }

    /**
     * Makes no ad request: the result, a failure from StandIn.checkUnitId or a placeholder native
     * ad, is only posted back.
     */
    public void loadAd(AdRequest request) {
        loading = true;
        LoadAdError error = StandIn.checkUnitId(adUnitId);
        StandIn.post(() -> {
            loading = false;
            if (error != null) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
            } else if (nativeListener != null) {
                nativeListener.onNativeAdLoaded(new zzbsd());
            }
        });
    }

    public boolean isLoading() {
        return loading;
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * Ignores the options, which the public builder applies to the ads it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
