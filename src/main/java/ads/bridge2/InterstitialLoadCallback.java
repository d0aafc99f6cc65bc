/*
 * Receives the outcome of a Google Mobile Ads interstitial load and reports it to the mediation
 * layer through the stored MediationAdLoadCallback. On failure it rewraps the load error. On
 * success it stores the ad on the adapter, attaches a FullScreenCallback of kind 0 for later show
 * events, and saves the listener that onSuccess returns on the adapter.
 */
package ads.bridge2;

import logging.AdsLogger;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.meta.ads.internal.BaseCEAdInterstitial;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final BaseCEAdInterstitial adapter;
    public final Context context;
    public final MediationAdLoadCallback callback;

    public InterstitialLoadCallback(BaseCEAdInterstitial adapterInstance, Context contextInstance, MediationAdLoadCallback callbackInstance) {
        this.adapter = adapterInstance;
        this.context = contextInstance;
        this.callback = callbackInstance;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdsLogger logInstance = AdsLogger.getInstance();
        String moduleTag = this.adapter.getTag();
        String suffix = ":onAdFailedToLoad";
        StringBuilder sb = new StringBuilder(moduleTag + suffix);
        logInstance.log(sb.toString());

        String tagPrefix = this.adapter.getTag();
        String message = tagPrefix + ":" + loadAdError.getMessage();

        // Keeps the SDK error code, prefixes the message with the tag and uses the tag as the
        // domain. For example, code 2 with message m and tag T gives AdError(2, "T:m", "T", null).
        AdError adError = new AdError(loadAdError.getCode(), message, this.adapter.getTag(), null);
        // Nothing is stored on failure, so adapter.ad keeps whatever it held before.
        this.callback.onFailure(adError);
    }

    @Override
    public final void onAdLoaded(InterstitialAd fullScreenAd) {
        AdsLogger logInstance = AdsLogger.getInstance();
        String moduleTag = this.adapter.getTag();
        String suffix = ":onAdLoaded";
        StringBuilder sb = new StringBuilder(moduleTag + suffix);
        logInstance.log(sb.toString());

        this.adapter.ad = fullScreenAd;
        // Kind 0 selects the FullScreenCallback branch that casts its owner to this class. The
        // callback is attached before the listener is assigned below, so an event arriving earlier
        // reaches the adapter's previous listener, or is only logged if there is none.
        fullScreenAd.setFullScreenContentCallback(new FullScreenCallback(this, 0));
        // hand the ad to the mediation layer and keep the callback it returns
        this.adapter.listener = (MediationInterstitialAdCallback) this.callback.onSuccess(this.adapter);
    }
}
