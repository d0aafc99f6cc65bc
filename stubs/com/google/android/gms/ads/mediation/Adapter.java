// Stand-in for Google Mobile Ads (play-services-ads) mediation API: a mediation adapter / custom event; a format it does not load fails at once.
package com.google.android.gms.ads.mediation;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VersionInfo;

import java.util.List;

/**
 * Unlike the SDK's Adapter, this stub has no app-open or rewarded-interstitial load method, so
 * only the four formats below can be overridden.
 */
public abstract class Adapter {
    public abstract void initialize(Context context, InitializationCompleteCallback callback, List<MediationConfiguration> configurations);

    public abstract VersionInfo getSDKVersionInfo();

    public abstract VersionInfo getVersionInfo();

    public void loadBannerAd(MediationBannerAdConfiguration configuration,
            MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback) {
        callback.onFailure(notSupported("banner"));
    }

    public void loadInterstitialAd(MediationInterstitialAdConfiguration configuration,
            MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback) {
        callback.onFailure(notSupported("interstitial"));
    }

    public void loadNativeAd(MediationNativeAdConfiguration configuration,
            MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> callback) {
        callback.onFailure(notSupported("native"));
    }

    public void loadRewardedAd(MediationRewardedAdConfiguration configuration,
            MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback) {
        callback.onFailure(notSupported("rewarded"));
    }

    private AdError notSupported(String format) {
        return new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST, getClass().getSimpleName() + " does not load " + format + " ads.", "com.google.android.gms.ads", null);
    }
}
