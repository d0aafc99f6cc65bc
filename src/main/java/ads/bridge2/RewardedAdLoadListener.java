package ads.bridge2;

import android.content.Context;

import com.meta.ads.internal.BaseCEAdRewarded;
import com.meta.ads.internal.BaseCEAdapter;
import com.meta.ads.internal.BaseCEAdxRewarded;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import j5.e_2;
import j5.y_2;

import p5.c_2;
import p5.d_2;

import x4.a_2;
import x4.m_2;

/**
 * Load listener for rewarded ads. Kind 0 handles BaseCEAdRewarded and any other value handles
 * BaseCEAdxRewarded, so the adapter must match the kind or the cast fails.
 */
public final class RewardedAdLoadListener extends d_2 {

    // Selects BaseCEAdRewarded (0) or BaseCEAdxRewarded (other) handling
    public final int kind;
    public final BaseCEAdapter adapter;
    public final Context context;
    public final e_2 callback;

    public RewardedAdLoadListener(BaseCEAdapter adapter, Context context, e_2 callback, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.context = context;
        this.callback = callback;
    }

    /**
     * The ad is stored on the adapter before onSuccess runs, so the adapter already holds it
     * during that call. The full-screen callback is attached last.
     */
    public final void handleRewardedLoaded(c_2 rewardedAd) {
        int kind = this.kind;
        e_2 listener = this.callback;
        BaseCEAdapter baseAdapter = this.adapter;
        switch (kind) {
            case 0: { // BaseCEAdRewarded
                FirebaseCrashlytics.getInstance().log(((BaseCEAdRewarded) baseAdapter).getTag() + ":onAdLoaded");
                BaseCEAdRewarded adapter = (BaseCEAdRewarded) baseAdapter;
                adapter.ad = rewardedAd;
                adapter.rewardedAdWrapper = (y_2) listener.onSuccess(adapter);
                // Kind 1 of FullScreenCallback serves BaseCEAdRewarded. The Adx branch below uses
                // 3 and interstitials use 2.
                rewardedAd.setFullScreenContentCallback(new FullScreenCallback(this, 1));
                break;
            }
            default: { // BaseCEAdxRewarded
                FirebaseCrashlytics.getInstance().log(((BaseCEAdxRewarded) baseAdapter).getTag() + ":onAdLoaded");
                BaseCEAdxRewarded adapter = (BaseCEAdxRewarded) baseAdapter;
                adapter.ad = rewardedAd;
                adapter.rewardedAdWrapper = (y_2) listener.onSuccess(adapter);
                rewardedAd.setFullScreenContentCallback(new FullScreenCallback(this, 3));
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(m_2 loadAdError) {
        String cause = loadAdError.b;
        int errorCode = loadAdError.a;
        int kind = this.kind;
        e_2 listener = this.callback;
        BaseCEAdapter baseAdapter = this.adapter;
        switch (kind) {
            case 0: { // BaseCEAdRewarded
                FirebaseCrashlytics.getInstance().log(((BaseCEAdRewarded) baseAdapter).getTag() + ":onAdFailedToLoad");
                BaseCEAdRewarded adapter = (BaseCEAdRewarded) baseAdapter;
                // The message is prefixed with the tag. For example, tag "R" and cause "timeout"
                // give "R:timeout".
                a_2 error = new a_2(errorCode, adapter.getTag() + ":" + cause, adapter.getTag(), null);
                listener.onFailure(error);
                break;
            }
            default: { // BaseCEAdxRewarded
                FirebaseCrashlytics.getInstance().log(((BaseCEAdxRewarded) baseAdapter).getTag() + ":onAdFailedToLoad");
                BaseCEAdxRewarded adapter = (BaseCEAdxRewarded) baseAdapter;
                a_2 error = new a_2(errorCode, adapter.getTag() + ":" + cause, adapter.getTag(), null);
                listener.onFailure(error);
                break;
            }
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        switch (kind) {
            // Both branches do the same thing. An ad that is not a c_2 throws ClassCastException.
            case 0: handleRewardedLoaded((c_2) ad); break;
            default: handleRewardedLoaded((c_2) ad); break;
        }
    }
}
