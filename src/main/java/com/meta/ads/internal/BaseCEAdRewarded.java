package com.meta.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import ads.bridge2.RewardedAdLoadListener;

import j5.e_2;
import j5.x_2;
import j5.y_2;
import j5.z_2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import p5.c_2;

import rewards.RewardedAdShowListener;

import x4.a_2;
import x4.g_2;

/**
 * Rewarded custom event that loads a c_2 ad through RewardedAdLoadListener. showAd reads
 * rewardedAd and mediationRewardedAdCallback, and either may be null.
 */
public abstract class BaseCEAdRewarded extends BaseCEAdapter implements x_2 {
    private c_2 rewardedAd;
    private y_2 mediationRewardedAdCallback;

    @Override
    public void loadRewardedAd(z_2 mediationRewardedAdConfiguration, e_2 mediationLoadCallback) {
        Context context = mediationRewardedAdConfiguration.c;
        try {
            String serverParameter_index = mediationRewardedAdConfiguration.b.getString("parameter");
            // A missing or empty "parameter" fails with code 1, and no load is started.
            if (TextUtils.isEmpty(serverParameter_index)) {
                mediationLoadCallback.onFailure(new a_2(1, getTag() + ": Invalid serverParameter", getTag(), null));
                return;
            }

            //加载
            String adUnit = "ca-app-pub-" + serverParameter_index;
            FirebaseCrashlytics.getInstance().log(getTag() + ":load " + adUnit);
            c_2.load(context, adUnit, new g_2(new m9.c_2(12)), new RewardedAdLoadListener(BaseCEAdRewarded.this, context, mediationLoadCallback, 0));
        } catch (Throwable throwable) {
            FirebaseCrashlytics.getInstance().log(getTag() + ":load error:" + throwable.getMessage());
            // fail callback
            mediationLoadCallback.onFailure(new a_2(1, getTag() + ":load error:" + throwable.getMessage(), getTag(), null));
        }
    }

    @Override
    public void showAd(Context context) {
        FirebaseCrashlytics.getInstance().log(getTag() + ":showAd");
        // Showing needs an Activity. Any other context fails with code 0 and nothing is shown.
        if (!(context instanceof Activity)) {
            if (mediationRewardedAdCallback != null)
                mediationRewardedAdCallback.onAdFailedToShow(new a_2(0, getTag() + ": context is not activity", getTag(), null));
            return;
        }
        if (rewardedAd != null) {
            rewardedAd.show((Activity) context, new RewardedAdShowListener(BaseCEAdRewarded.this, 25));
        } else {
            if (mediationRewardedAdCallback != null)
                mediationRewardedAdCallback.onAdFailedToShow(new a_2(9, getTag() + ": rewardedAd = null", getTag(), null));
        }
    }
}
