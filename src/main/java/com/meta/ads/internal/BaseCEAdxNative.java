/*
 * Loads a native ad through an AdLoader for the mediation layer. Native options come from the
 * mediation configuration. Load events go to AdEventForwarder and the native ad goes to
 * AdLogCallbackHolder, both holding this adapter. The outcome therefore reaches
 * mediationLoadCallback through those listeners rather than through the return of loadNativeAd.
 */
package com.meta.ads.internal;

import logging.AdsLogger;

import android.content.Context;
import android.text.TextUtils;

import ads.bridge2.AdEventForwarder;


import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import listeners.AdLogCallbackHolder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;


/**
 * Native custom event. The unprefixed "parameter" is the full ad unit id, and the request is an
 * Ad Manager request.
 */
public abstract class BaseCEAdxNative extends BaseCEAdapter {
    /// The callback the mediation layer returned for the loaded ad (set by listeners.AdLogCallbackHolder).
    public MediationNativeAdCallback listener;

    @Override
    public void loadNativeAd(MediationNativeAdConfiguration mediationNativeAdConfiguration, MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> mediationLoadCallback) {
        Context context = mediationNativeAdConfiguration.getContext();
        try {
            String serverParameter_index = mediationNativeAdConfiguration.getServerParameters().getString("parameter");
            // A missing key yields null, and isEmpty treats it as empty, so either case ends with
            // code 1 and no loader.
            if (TextUtils.isEmpty(serverParameter_index)) {
                mediationLoadCallback.onFailure(new AdError(1, getTag() + ": Invalid serverParameter", getTag(), null));
                return;
            }
            //加载
            AdsLogger.getInstance().log(getTag() + ":load " + serverParameter_index);
            // The application context goes to the loader, while the configuration's context is
            // what the two listeners receive.
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(context.getApplicationContext(), serverParameter_index);
            adLoaderBuilder.withNativeAdOptions(mediationNativeAdConfiguration.getNativeAdOptions());
            // The 1 here and the 9 below are passed through as given; the AdMob native variant
            // passes 0 and 8.
            adLoaderBuilder.withAdListener(new AdEventForwarder(1, context, BaseCEAdxNative.this));
            adLoaderBuilder.forNativeAd(new AdLogCallbackHolder(BaseCEAdxNative.this, context, mediationLoadCallback, 9));
            AdLoader adLoader = adLoaderBuilder.build();
            // This returns immediately. Only exceptions thrown while building or starting the
            // loader reach the catch, where they are reported with code 1.
            adLoader.loadAd(new AdManagerAdRequest.Builder().build());
        } catch (Throwable throwable) {
            AdsLogger.getInstance().log(getTag() + ":load error:" + throwable.getMessage());
            // fail callback
            mediationLoadCallback.onFailure(new AdError(1, getTag() + ":load error:" + throwable.getMessage(), getTag(), null));
        }
    }
}
