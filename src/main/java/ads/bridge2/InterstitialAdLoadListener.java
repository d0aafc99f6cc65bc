package ads.bridge2;

import android.content.Context;

import com.meta.ads.internal.BaseCEAdxInterstitial;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import j5.r_2;

import x4.a_2;
import x4.m_2;

import y4.d_2;

/**
 * Load listener for BaseCEAdxInterstitial. On failure it passes the error on to the callback, and
 * on success it stores the ad and attaches the full-screen callback.
 */
public final class InterstitialAdLoadListener extends y4.e_2 {

    public final BaseCEAdxInterstitial interstitial;
    public final Context context;
    public final j5.e_2 callback;

    public InterstitialAdLoadListener(BaseCEAdxInterstitial interstitial, Context context, j5.e_2 callback) {
        this.interstitial = interstitial;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(m_2 loadAdError) {
        FirebaseCrashlytics.getInstance().log(interstitial.getTag() + ":onAdFailedToLoad");
        // The error message is the tag plus the cause. For example, tag "I" and cause "timeout"
        // give "I:timeout".
        a_2 error = new a_2(loadAdError.a, interstitial.getTag() + ":" + loadAdError.b, interstitial.getTag(), null);
        callback.onFailure(error);
    }

    @Override
    public final void onAdLoaded(Object ad) {
        d_2 interstitialAd = (d_2) ad;
        FirebaseCrashlytics.getInstance().log(interstitial.getTag() + ":onAdLoaded");
        // The ad is set on the interstitial before onSuccess, so the interstitial already holds it
        // during that call.
        this.interstitial.ad = interstitialAd;
        this.interstitial.interstitialAdWrapper = (r_2) callback.onSuccess(this.interstitial);
        interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this, 2));
    }
}
