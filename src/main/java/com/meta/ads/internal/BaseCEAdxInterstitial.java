package com.meta.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import ads.bridge2.InterstitialAdLoadListener;

import j5.e_2;
import j5.q_2;
import j5.r_2;
import j5.s;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import x4.a_2;

import y4.b_2;
import y4.d_2;

/**
 * Interstitial custom event that loads a d_2 ad. showAd reads interstitialAd and
 * mediationInterstitialAdCallback, and either may be null.
 */
public abstract class BaseCEAdxInterstitial extends BaseCEAdapter implements q_2 {
    private d_2 interstitialAd;
    private r_2 mediationInterstitialAdCallback;

    @Override
    public void loadInterstitialAd(s mediationInterstitialAdConfiguration, e_2 mediationLoadCallback) {
        Context context = mediationInterstitialAdConfiguration.c;
        try {
            String serverParameter_index = mediationInterstitialAdConfiguration.b.getString("parameter");
            // A missing or empty "parameter" fails with code 1, and no load is started.
            if (TextUtils.isEmpty(serverParameter_index)) {
                mediationLoadCallback.onFailure(new a_2(1, getTag() + ": Invalid serverParameter", getTag(), null));
                return;
            }
            // load interstitial ads
            FirebaseCrashlytics.getInstance().log(getTag() + ":load " + serverParameter_index);
            // The parameter is passed as the full ad unit id, unprefixed, and the request is built
            // from y4.a_2.
            d_2.load(context,
                    serverParameter_index,
                    new b_2(new y4.a_2()),
                    new InterstitialAdLoadListener(BaseCEAdxInterstitial.this, context, mediationLoadCallback));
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
            if (mediationInterstitialAdCallback != null)
                mediationInterstitialAdCallback.onAdFailedToShow(new a_2(0, getTag() + ": context is not activity", getTag(), null));
            return;
        }
        if (interstitialAd != null) {
            interstitialAd.show((Activity) context);
        } else {
            if (mediationInterstitialAdCallback != null)
                mediationInterstitialAdCallback.onAdFailedToShow(new a_2(9, getTag() + ": interstitialAd = null", getTag(), null));
        }
    }


}
