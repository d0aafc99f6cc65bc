/*
 * Bridges an Ad Manager interstitial load to the mediation callback of a BaseCEAdxInterstitial. A
 * failed load is logged to AdsLogger and passed to onFailure. A successful load is logged to
 * Crashlytics, stored on the adapter, and the callback returned by onSuccess is kept as its
 * listener. A FullScreenCallback built from this object with mode 2 is then attached.
 */
package ads.bridge2;

import logging.AdsLogger;

import android.content.Context;

import com.meta.ads.internal.BaseCEAdxInterstitial;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;

public final class InterstitialAdLoadListener extends AdManagerInterstitialAdLoadCallback {

    public final BaseCEAdxInterstitial interstitial;
    public final Context context;
    public final MediationAdLoadCallback callback;

    public InterstitialAdLoadListener(BaseCEAdxInterstitial interstitial, Context context, MediationAdLoadCallback callback) {
        this.interstitial = interstitial;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdsLogger.getInstance().log(interstitial.getTag() + ":onAdFailedToLoad");
        // With tag "T", code 3 and message "No fill", the error has code 3, message "T:No fill",
        // domain "T" and no cause.
        AdError error = new AdError(loadAdError.getCode(), interstitial.getTag() + ":" + loadAdError.getMessage(), interstitial.getTag(), null);
        callback.onFailure(error);
    }

    @Override
    public final void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
        FirebaseCrashlytics.getInstance().log(interstitial.getTag() + ":onAdLoaded");
        // The ad is stored before onSuccess is called, and the content callback is attached last.
        this.interstitial.ad = interstitialAd;
        this.interstitial.listener = (MediationInterstitialAdCallback) callback.onSuccess(this.interstitial);
        interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this, 2));
    }
}
