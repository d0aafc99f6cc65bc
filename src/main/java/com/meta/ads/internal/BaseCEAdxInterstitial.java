package com.meta.ads.internal;

import logging.AdsLogger;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import ads.bridge2.InterstitialAdLoadListener;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

/**
 * Interstitial custom event that loads an AdManagerInterstitialAd. showAd reads ad and
 * listener, and either may be null.
 */
public abstract class BaseCEAdxInterstitial extends BaseCEAdapter implements MediationInterstitialAd {
    /// The loaded ad (set by InterstitialAdLoadListener), shown by showAd.
    public AdManagerInterstitialAd ad;
    /// The callback the mediation layer returned for the loaded ad (set by the load listener).
    public MediationInterstitialAdCallback listener;

    @Override
    public void loadInterstitialAd(MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration, MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> mediationLoadCallback) {
        Context context = mediationInterstitialAdConfiguration.getContext();
        try {
            String serverParameter_index = mediationInterstitialAdConfiguration.getServerParameters().getString("parameter");
            // A missing or empty "parameter" fails with code 1, and no load is started.
            if (TextUtils.isEmpty(serverParameter_index)) {
                mediationLoadCallback.onFailure(new AdError(1, getTag() + ": Invalid serverParameter", getTag(), null));
                return;
            }
            // load interstitial ads
            AdsLogger.getInstance().log(getTag() + ":load " + serverParameter_index);
            // The parameter is passed as the full ad unit id, unprefixed, and the request is an
            // Ad Manager request.
            AdManagerInterstitialAd.load(context,
                    serverParameter_index,
                    new AdManagerAdRequest.Builder().build(),
                    new InterstitialAdLoadListener(BaseCEAdxInterstitial.this, context, mediationLoadCallback));
        } catch (Throwable throwable) {
            AdsLogger.getInstance().log(getTag() + ":load error:" + throwable.getMessage());
            // fail callback
            mediationLoadCallback.onFailure(new AdError(1, getTag() + ":load error:" + throwable.getMessage(), getTag(), null));
        }
    }

    @Override
    public void showAd(Context context) {
        AdsLogger.getInstance().log(getTag() + ":showAd");
        // Showing needs an Activity. Any other context fails with code 0 and nothing is shown.
        if (!(context instanceof Activity)) {
            if (listener != null)
                listener.onAdFailedToShow(new AdError(0, getTag() + ": context is not activity", getTag(), null));
            return;
        }
        if (ad != null) {
            ad.show((Activity) context);
        } else {
            if (listener != null)
                listener.onAdFailedToShow(new AdError(9, getTag() + ": interstitialAd = null", getTag(), null));
        }
    }

}
