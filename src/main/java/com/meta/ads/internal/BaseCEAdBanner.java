/*
 * Serves the mediation layer's banner requests by building an AdMob AdView from a server
 * parameter. Load results go to AdListenerWrapper2, which is given this adapter, the context and
 * the load callback. loadBannerAd must run before getView has a view to return, and getView hands
 * back whatever view the latest load created, whether or not that load succeeded.
 */
package com.meta.ads.internal;

import logging.AdsLogger;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import config.AppConfig;

import ads.bridge.AdListenerWrapper2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.AdView;

/**
 * Banner custom event built on AdView. getView returns null until loadBannerAd has run, and each load
 * replaces the view with a new one.
 */
public abstract class BaseCEAdBanner extends BaseCEAdapter implements MediationBannerAd {
    /**
     * Written only by loadBannerAd. An empty parameter returns before the write, so the previous
     * view, or null, stays in place.
     */
    private AdView adView;
    /// The callback the mediation layer returned for the loaded banner (set by AdListenerWrapper2).
    public MediationBannerAdCallback listener;

    @Override
    public View getView() {
        // The log depends on AppConfig.debug, but the returned view does not.
        if (AppConfig.debug)
            Log.e("ad_log", "getView");
        return adView;
    }

    @Override
    public void loadBannerAd(MediationBannerAdConfiguration mediationBannerAdConfiguration, MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationLoadCallback) {
        Context context = mediationBannerAdConfiguration.getContext();
        try {
            // Bundle.getString yields null when the key is absent, and TextUtils.isEmpty treats
            // null and "" alike. Both cases fail below with code 1, and no view is created.
            String serverParameter_index = mediationBannerAdConfiguration.getServerParameters().getString("parameter");
            if (TextUtils.isEmpty(serverParameter_index)) {
                mediationLoadCallback.onFailure(new AdError(1, getTag() + ": Invalid serverParameter", getTag(), null));
                return;
            }
            AdsLogger.getInstance().log(getTag() + ":load");
            adView = new AdView(context);
            adView.setAdSize(mediationBannerAdConfiguration.getAdSize());
            // The parameter is only the tail of the ad unit id: a parameter "N/M" becomes
            // "ca-app-pub-N/M".
            adView.setAdUnitId("ca-app-pub-" + serverParameter_index);
            AdsLogger.getInstance().log(getTag() + ":" + adView.getAdUnitId());
            // The listener is attached before loadAd, so the load outcome reaches
            // mediationLoadCallback through it and not through this method. The trailing 1 is
            // passed as given.
            adView.setAdListener(new AdListenerWrapper2(BaseCEAdBanner.this, context, mediationLoadCallback, 1));
            adView.loadAd(new AdRequest.Builder().build());
        } catch (Throwable throwable) {
            // Only throws raised during setup land here, because the load itself completes later
            // through the listener. They are reported with code 1, the same code as an empty
            // parameter.
            AdsLogger.getInstance().log(getTag() + ":load error:" + throwable.getMessage());
            // fail callback
            mediationLoadCallback.onFailure(new AdError(1, getTag() + ":load error:" + throwable.getMessage(), getTag(), null));
        }
    }

}
