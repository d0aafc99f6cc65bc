/*
 * Loads an AdMob rewarded ad for the mediation layer and shows it on request. loadRewardedAd
 * prefixes the server parameter into an ad unit id and hands the result to RewardedAdLoadListener,
 * along with this adapter and the load callback. showAd then reads the public ad and listener
 * fields and passes a RewardedAdShowListener bound to this adapter when showing. Calls must go
 * load then show; showing first reports code 9 if a listener exists.
 */
package com.meta.ads.internal;

import logging.AdsLogger;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import ads.bridge2.RewardedAdLoadListener;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

import rewards.RewardedAdShowListener;

/**
 * Rewarded custom event that loads a RewardedAd through RewardedAdLoadListener. showAd reads
 * ad and listener, and either may be null.
 */
public abstract class BaseCEAdRewarded extends BaseCEAdapter implements MediationRewardedAd {
    /// The loaded ad and the callback the mediation layer returned for it (set by RewardedAdLoadListener), read by showAd.
    public RewardedAd ad;
    public MediationRewardedAdCallback listener;

    @Override
    public void loadRewardedAd(MediationRewardedAdConfiguration mediationRewardedAdConfiguration, MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationLoadCallback) {
        Context context = mediationRewardedAdConfiguration.getContext();
        try {
            String serverParameter_index = mediationRewardedAdConfiguration.getServerParameters().getString("parameter");
            // A null or empty parameter ends in a code 1 failure without a request.
            if (TextUtils.isEmpty(serverParameter_index)) {
                mediationLoadCallback.onFailure(new AdError(1, getTag() + ": Invalid serverParameter", getTag(), null));
                return;
            }

            //加载
            String adUnit = "ca-app-pub-" + serverParameter_index;
            // For a parameter "N/M" the id is "ca-app-pub-N/M".
            AdsLogger.getInstance().log(getTag() + ":load " + adUnit);
            // This returns before the ad arrives and the outcome goes to RewardedAdLoadListener,
            // so the catch only sees setup throws. The trailing 0 is passed as given; the Adx
            // variant passes 1.
            RewardedAd.load(context, adUnit, new AdRequest.Builder().build(), new RewardedAdLoadListener(BaseCEAdRewarded.this, context, mediationLoadCallback, 0));
        } catch (Throwable throwable) {
            AdsLogger.getInstance().log(getTag() + ":load error:" + throwable.getMessage());
            // fail callback
            mediationLoadCallback.onFailure(new AdError(1, getTag() + ":load error:" + throwable.getMessage(), getTag(), null));
        }
    }

    @Override
    public void showAd(Context context) {
        AdsLogger.getInstance().log(getTag() + ":showAd");
        // RewardedAd.show requires an Activity, so any other Context fails with code 0.
        if (!(context instanceof Activity)) {
            // A null listener means the failure goes nowhere.
            if (listener != null)
                listener.onAdFailedToShow(new AdError(0, getTag() + ": context is not activity", getTag(), null));
            return;
        }
        if (ad != null) {
            // A fresh RewardedAdShowListener holding this adapter is made for each show, with 25
            // passed as given.
            ad.show((Activity) context, new RewardedAdShowListener(BaseCEAdRewarded.this, 25));
        } else {
            // Reached when no load has stored an ad yet, and reported as code 9.
            if (listener != null)
                listener.onAdFailedToShow(new AdError(9, getTag() + ": rewardedAd = null", getTag(), null));
        }
    }
}
