/*
 * Loads an AdMob native ad for the mediation layer through an AdLoader. The ad unit id is the
 * server parameter with the "ca-app-pub-" prefix, and the native options come from the mediation
 * configuration. Ad events go to AdEventForwarder and the loaded native ad goes to
 * AdLogCallbackHolder; both hold this adapter, and the latter also receives the load callback.
 */
package com.meta.ads.internal;

import logging.AdsLogger;

import android.content.Context;
import android.text.TextUtils;

import ads.bridge2.AdEventForwarder;


import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import listeners.AdLogCallbackHolder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;


public abstract class BaseCEAdNative extends BaseCEAdapter {
    /// The callback the mediation layer returned for the loaded ad (set by listeners.AdLogCallbackHolder).
    public MediationNativeAdCallback listener;

    @Override
    public void loadNativeAd(MediationNativeAdConfiguration mediationNativeAdConfiguration, MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> mediationLoadCallback) {
        Context context = mediationNativeAdConfiguration.getContext();
        try {
            String serverParameter_index = mediationNativeAdConfiguration.getServerParameters().getString("parameter");
            // A null or empty parameter fails with code 1 and builds no loader.
            if (TextUtils.isEmpty(serverParameter_index)) {
                mediationLoadCallback.onFailure(new AdError(1, getTag() + ": Invalid serverParameter", getTag(), null));
                return;
            }

            //加载
            String adUnit = "ca-app-pub-" + serverParameter_index;
            AdsLogger.getInstance().log(getTag() + ":load " + adUnit);
            // The loader gets the application context, while the configuration's own context is
            // what the two listeners receive.
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(context.getApplicationContext(), adUnit);
            adLoaderBuilder.withNativeAdOptions(mediationNativeAdConfiguration.getNativeAdOptions());
            // The leading 0 here and the trailing 8 below are passed as given; the Adx native
            // variant passes 1 and 9.
            adLoaderBuilder.withAdListener(new AdEventForwarder(0, context, BaseCEAdNative.this));
            adLoaderBuilder.forNativeAd(new AdLogCallbackHolder(BaseCEAdNative.this, context, mediationLoadCallback, 8));
            AdLoader adLoader = adLoaderBuilder.build();
            // Loading is asynchronous, so only throws raised during setup reach the catch. The
            // result travels through the listeners, which were given mediationLoadCallback.
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Throwable throwable) {
            AdsLogger.getInstance().log(getTag() + ":load error:" + throwable.getMessage());
            // fail callback
            mediationLoadCallback.onFailure(new AdError(1, getTag() + ":load error:" + throwable.getMessage(), getTag(), null));
        }
    }
}
