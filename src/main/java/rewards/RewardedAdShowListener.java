/*
 * Passes the reward a user earned from a shown rewarded ad on to the mediation callback that the
 * custom-event adapter holds. It first adds a Crashlytics log line tagged with the adapter.
 */
package rewards;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.meta.ads.internal.BaseCEAdRewarded;
import com.meta.ads.internal.BaseCEAdapter;
import com.meta.ads.internal.BaseCEAdxRewarded;

/// The reward of a shown rewarded custom-event ad goes to the callback the mediation layer gave its adapter.
public final class RewardedAdShowListener implements OnUserEarnedRewardListener {
    public final BaseCEAdapter adapter;
    public final int kind;

    public RewardedAdShowListener(BaseCEAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        FirebaseCrashlytics.getInstance().log(adapter.getTag() + ":onUserEarnedReward");
        // Any adapter that is not a BaseCEAdRewarded is cast to BaseCEAdxRewarded, so any other
        // type throws ClassCastException.
        MediationRewardedAdCallback listener = adapter instanceof BaseCEAdRewarded
                ? ((BaseCEAdRewarded) adapter).listener : ((BaseCEAdxRewarded) adapter).listener;
        // When no callback is set, the reward is only logged.
        if (listener != null) {
            listener.onUserEarnedReward(reward);
        }
    }
}
