/*
 * Bridges a rewarded ad load to the mediation callback of one of two adapter types, picked by
 * kind. A failed load is logged to AdsLogger and passed to onFailure with the adapter's tag in the
 * message and domain. A successful load goes through handleRewardedLoaded, which stores the ad on
 * the adapter and keeps the callback returned by onSuccess as its listener. It then attaches a
 * FullScreenCallback built from this object, with mode 1 or 3 depending on kind.
 */
package ads.bridge2;

import logging.AdsLogger;

import android.content.Context;

import com.meta.ads.internal.BaseCEAdRewarded;
import com.meta.ads.internal.BaseCEAdapter;
import com.meta.ads.internal.BaseCEAdxRewarded;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {

    // Selects BaseCEAdRewarded (0) or BaseCEAdxRewarded (other) handling
    public final int kind;
    /**
     * Stored as the common base type and cast by kind; an adapter of the wrong type throws
     * ClassCastException when the load completes.
     */
    public final BaseCEAdapter adapter;
    public final Context context;
    public final MediationAdLoadCallback callback;

    public RewardedAdLoadListener(BaseCEAdapter adapter, Context context, MediationAdLoadCallback callback, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.context = context;
        this.callback = callback;
    }

    public final void handleRewardedLoaded(RewardedAd rewardedAd) {
        int kind = this.kind;
        MediationAdLoadCallback listener = this.callback;
        BaseCEAdapter baseAdapter = this.adapter;
        switch (kind) {
            case 0: { // BaseCEAdRewarded
                AdsLogger.getInstance().log(((BaseCEAdRewarded) baseAdapter).getTag() + ":onAdLoaded");
                BaseCEAdRewarded adapter = (BaseCEAdRewarded) baseAdapter;
                adapter.ad = rewardedAd;
                // onSuccess is called only after the ad is stored, and its result is cast to the
                // rewarded mediation callback type.
                adapter.listener = (MediationRewardedAdCallback) listener.onSuccess(adapter);
                // Mode 1 goes with BaseCEAdRewarded; the other branch passes 3.
                rewardedAd.setFullScreenContentCallback(new FullScreenCallback(this, 1));
                break;
            }
            default: { // BaseCEAdxRewarded
                AdsLogger.getInstance().log(((BaseCEAdxRewarded) baseAdapter).getTag() + ":onAdLoaded");
                BaseCEAdxRewarded adapter = (BaseCEAdxRewarded) baseAdapter;
                adapter.ad = rewardedAd;
                adapter.listener = (MediationRewardedAdCallback) listener.onSuccess(adapter);
                rewardedAd.setFullScreenContentCallback(new FullScreenCallback(this, 3));
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String cause = loadAdError.getMessage();
        int errorCode = loadAdError.getCode();
        int kind = this.kind;
        MediationAdLoadCallback listener = this.callback;
        BaseCEAdapter baseAdapter = this.adapter;
        switch (kind) {
            case 0: { // BaseCEAdRewarded
                AdsLogger.getInstance().log(((BaseCEAdRewarded) baseAdapter).getTag() + ":onAdFailedToLoad");
                BaseCEAdRewarded adapter = (BaseCEAdRewarded) baseAdapter;
                // With tag "T", code 3 and message "No fill", this builds code 3, message "T:No
                // fill", domain "T" and no cause.
                AdError error = new AdError(errorCode, adapter.getTag() + ":" + cause, adapter.getTag(), null);
                listener.onFailure(error);
                break;
            }
            default: { // BaseCEAdxRewarded
                AdsLogger.getInstance().log(((BaseCEAdxRewarded) baseAdapter).getTag() + ":onAdFailedToLoad");
                BaseCEAdxRewarded adapter = (BaseCEAdxRewarded) baseAdapter;
                // Same error shape as the kind 0 branch, using this adapter's tag.
                AdError error = new AdError(errorCode, adapter.getTag() + ":" + cause, adapter.getTag(), null);
                listener.onFailure(error);
                break;
            }
        }
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        switch (kind) {
            // Both branches do the same thing. The ad goes to the adapter the kind names.
            case 0: handleRewardedLoaded(ad); break;
            default: handleRewardedLoaded(ad); break;
        }
    }
}
