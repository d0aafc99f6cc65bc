/*
 * Forwards the full-screen events of a loaded Google Mobile Ads ad (shown, impression, click,
 * failed to show, dismissed) to the mediation listener held by an adapter behind one of three
 * load-callback classes. Each handler reads kind, casts owner to the matching load-callback class,
 * logs the adapter's tag joined to the event name, and then calls that adapter's listener. The
 * listener is read when each event arrives, not at construction, so it must be set on the adapter
 * before events come in for them to be forwarded. Kind and owner are set once by the constructor
 * and never reassigned.
 */
package ads.bridge2;

import logging.AdsLogger;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.meta.ads.internal.BaseCEAdInterstitial;
import com.meta.ads.internal.BaseCEAdRewarded;
import com.meta.ads.internal.BaseCEAdxInterstitial;
import com.meta.ads.internal.BaseCEAdxRewarded;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Instances are attached to a loaded ad through setFullScreenContentCallback, as
 * InterstitialLoadCallback.onAdLoaded does with kind 0 and itself as owner.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    // 0: interstitial, 1: rewarded, 2: AdX interstitial, anything else: AdX rewarded
    public final int kind;
    /**
     * Every handler casts this by kind: kind 0 needs an InterstitialLoadCallback, kind 2 an
     * InterstitialAdLoadListener, and every other value a RewardedAdLoadListener. A mismatch
     * throws ClassCastException on the first event, not here.
     */
    public final AdLoadCallback owner;

    /**
     * Stores the pair as given without checking it; with kind 0 and an InterstitialLoadCallback
     * owner, for example, every later event takes the first switch branch.
     */
    public FullScreenCallback(AdLoadCallback loadListener, int kind) {
        this.kind = kind;
        this.owner = loadListener;
    }

    /**
     * Ends a show. Interstitial kinds send only onAdClosed, while both rewarded kinds send
     * onVideoComplete and then onAdClosed, so the mediation listener sees completion before the
     * close.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        AdLoadCallback loadListener = owner;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                InterstitialLoadCallback callback = (InterstitialLoadCallback) loadListener;
                // With an adapter tag of T, the logged line is T:onAdDismissedFullScreenContent.
                // Every handler builds its line the same way, from the tag and the event name, and
                // logs it before touching the listener.
                AdsLogger.getInstance().log(callback.adapter.getTag() + ":onAdDismissedFullScreenContent");
                Context context = callback.context;
                // When the adapter's listener is null, the event is only logged and no adapter method is
                // called. The same guard appears in every branch of every handler.
                if (callback.adapter.listener != null) {
                    callback.adapter.listener.onAdClosed();
                }
                break;
            }

            case 1: {
                RewardedAdLoadListener listener = (RewardedAdLoadListener) loadListener;
                // Kind 1 and the default branch share the RewardedAdLoadListener owner class but
                // cast its adapter differently, to BaseCEAdRewarded here and to BaseCEAdxRewarded
                // there. The adapter stored on the listener must therefore match the kind, or the
                // cast throws.
                AdsLogger.getInstance().log(((BaseCEAdRewarded) listener.adapter).getTag() + ":onAdDismissedFullScreenContent");
                Context context = listener.context;
                // Completion is reported on every rewarded dismissal, with no condition other than
                // the listener being non-null.
                if (((BaseCEAdRewarded) listener.adapter).listener != null) {
                    ((BaseCEAdRewarded) listener.adapter).listener.onVideoComplete();
                    ((BaseCEAdRewarded) listener.adapter).listener.onAdClosed();
                }
                break;
            }

            case 2: {
                // Kind 2 reaches its adapter through the interstitial field of
                // InterstitialAdLoadListener rather than through an adapter field.
                InterstitialAdLoadListener listener = (InterstitialAdLoadListener) loadListener;
                AdsLogger.getInstance().log(listener.interstitial.getTag() + ":onAdDismissedFullScreenContent");
                Context context = listener.context;
                if (listener.interstitial.listener != null) {
                    listener.interstitial.listener.onAdClosed();
                }
                break;
            }

            default: {
                // A kind of 3, 7 or -1 all land here, so each needs a RewardedAdLoadListener owner
                // whose adapter is a BaseCEAdxRewarded.
                RewardedAdLoadListener listener = (RewardedAdLoadListener) loadListener;
                AdsLogger.getInstance().log(((BaseCEAdxRewarded) listener.adapter).getTag() + ":onAdDismissedFullScreenContent");
                Context context = listener.context;
                if (((BaseCEAdxRewarded) listener.adapter).listener != null) {
                    ((BaseCEAdxRewarded) listener.adapter).listener.onVideoComplete();
                    ((BaseCEAdxRewarded) listener.adapter).listener.onAdClosed();
                }
                break;
            }
        }
    }

    /**
     * The base implementation runs first. Then the same AdError object is passed unchanged to the
     * listener's onAdFailedToShow for all four kinds. No onAdClosed follows from this method, so a
     * failed show does not also report a close.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        int kindValue = this.kind;
        AdLoadCallback listenerRef = this.owner;
        int code = kindValue;
        switch (code) {
            case 0: {
                InterstitialLoadCallback callback = (InterstitialLoadCallback) listenerRef;
                AdsLogger logInstance = AdsLogger.getInstance();
                String tag = callback.adapter.getTag();
                String message = ":onAdFailedToShowFullScreenContent";
                StringBuilder sb = new StringBuilder(tag + message);
                logInstance.log(sb.toString());
                Context context = callback.context;
                if (callback.adapter.listener != null) {
                    callback.adapter.listener.onAdFailedToShow(adError);
                }
                break;
            }

            case 1: {
                // The owner and adapter casts follow the same kind rules as in the dismissal
                // handler, so a mismatched pairing fails here too.
                RewardedAdLoadListener listener = (RewardedAdLoadListener) listenerRef;
                AdsLogger logInstance = AdsLogger.getInstance();
                String tag = ((BaseCEAdRewarded) listener.adapter).getTag();
                String message = ":onAdFailedToShowFullScreenContent";
                StringBuilder sb = new StringBuilder(tag + message);
                logInstance.log(sb.toString());
                Context context = listener.context;
                if (((BaseCEAdRewarded) listener.adapter).listener != null) {
                    ((BaseCEAdRewarded) listener.adapter).listener.onAdFailedToShow(adError);
                }
                break;
            }

            case 2: {
                InterstitialAdLoadListener listener = (InterstitialAdLoadListener) listenerRef;
                AdsLogger logInstance = AdsLogger.getInstance();
                String tag = listener.interstitial.getTag();
                String message = ":onAdFailedToShowFullScreenContent";
                StringBuilder sb = new StringBuilder(tag + message);
                logInstance.log(sb.toString());
                Context context = listener.context;
                if (listener.interstitial.listener != null) {
                    listener.interstitial.listener.onAdFailedToShow(adError);
                }
                break;
            }

            default: {
                // Uses the BaseCEAdxRewarded cast, unlike kind 1, even though the owner class is
                // the same RewardedAdLoadListener.
                RewardedAdLoadListener listener = (RewardedAdLoadListener) listenerRef;
                AdsLogger logInstance = AdsLogger.getInstance();
                String tag = ((BaseCEAdxRewarded) listener.adapter).getTag();
                String message = ":onAdFailedToShowFullScreenContent";
                StringBuilder sb = new StringBuilder(tag + message);
                logInstance.log(sb.toString());
                Context context = listener.context;
                if (((BaseCEAdxRewarded) listener.adapter).listener != null) {
                    ((BaseCEAdxRewarded) listener.adapter).listener.onAdFailedToShow(adError);
                }
                break;
            }
        }
    }

    /**
     * Each impression the SDK reports becomes exactly one reportAdImpression call on the listener.
     * Nothing here deduplicates, so if the SDK reports twice, the listener is told twice.
     */
    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        int kindValue = this.kind;
        AdLoadCallback listenerRef = this.owner;
        int code = kindValue;
        switch (code) {
            case 0: {
                InterstitialLoadCallback callback = (InterstitialLoadCallback) listenerRef;
                AdsLogger logInstance = AdsLogger.getInstance();
                String tag = callback.adapter.getTag();
                String message = ":onAdImpression";
                StringBuilder sb = new StringBuilder(tag + message);
                logInstance.log(sb.toString());
                Context context = callback.context;
                if (callback.adapter.listener != null) {
                    callback.adapter.listener.reportAdImpression();
                }
                break;
            }

            case 1: {
                RewardedAdLoadListener listener = (RewardedAdLoadListener) listenerRef;
                AdsLogger logInstance = AdsLogger.getInstance();
                String tag = ((BaseCEAdRewarded) listener.adapter).getTag();
                String message = ":onAdImpression";
                StringBuilder sb = new StringBuilder(tag + message);
                logInstance.log(sb.toString());
                Context context = listener.context;
                // Rewarded kinds report impressions the same way as interstitials; there is no
                // video-specific call in this handler.
                if (((BaseCEAdRewarded) listener.adapter).listener != null) {
                    ((BaseCEAdRewarded) listener.adapter).listener.reportAdImpression();
                }
                break;
            }

            case 2: {
                InterstitialAdLoadListener listener = (InterstitialAdLoadListener) listenerRef;
                AdsLogger logInstance = AdsLogger.getInstance();
                String tag = listener.interstitial.getTag();
                String message = ":onAdImpression";
                StringBuilder sb = new StringBuilder(tag + message);
                logInstance.log(sb.toString());
                Context context = listener.context;
                if (listener.interstitial.listener != null) {
                    listener.interstitial.listener.reportAdImpression();
                }
                break;
            }

            default: {
                RewardedAdLoadListener listener = (RewardedAdLoadListener) listenerRef;
                AdsLogger logInstance = AdsLogger.getInstance();
                String tag = ((BaseCEAdxRewarded) listener.adapter).getTag();
                String message = ":onAdImpression";
                StringBuilder sb = new StringBuilder(tag + message);
                logInstance.log(sb.toString());
                Context context = listener.context;
                if (((BaseCEAdxRewarded) listener.adapter).listener != null) {
                    ((BaseCEAdxRewarded) listener.adapter).listener.reportAdImpression();
                }
                break;
            }
        }
    }

    /**
     * Each click the SDK reports is logged and then forwarded as one reportAdClicked call, with
     * the same per-kind casts as the other handlers. Repeated clicks are all forwarded.
     */
    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        int kindValue = this.kind;
        AdLoadCallback listenerRef = this.owner;
        int code = kindValue;
        switch (code) {
            case 0: {
                InterstitialLoadCallback callback = (InterstitialLoadCallback) listenerRef;
                AdsLogger logInstance = AdsLogger.getInstance();
                String tag = callback.adapter.getTag();
                String message = ":onAdClicked";
                StringBuilder sb = new StringBuilder(tag + message);
                logInstance.log(sb.toString());
                Context context = callback.context;
                if (callback.adapter.listener != null) {
                    callback.adapter.listener.reportAdClicked();
                }
                break;
            }

            case 1: {
                RewardedAdLoadListener listener = (RewardedAdLoadListener) listenerRef;
                AdsLogger logInstance = AdsLogger.getInstance();
                String tag = ((BaseCEAdRewarded) listener.adapter).getTag();
                String message = ":onAdClicked";
                StringBuilder sb = new StringBuilder(tag + message);
                logInstance.log(sb.toString());
                Context context = listener.context;
                if (((BaseCEAdRewarded) listener.adapter).listener != null) {
                    ((BaseCEAdRewarded) listener.adapter).listener.reportAdClicked();
                }
                break;
            }

            case 2: {
                InterstitialAdLoadListener listener = (InterstitialAdLoadListener) listenerRef;
                AdsLogger logInstance = AdsLogger.getInstance();
                String tag = listener.interstitial.getTag();
                String message = ":onAdClicked";
                StringBuilder sb = new StringBuilder(tag + message);
                logInstance.log(sb.toString());
                Context context = listener.context;
                if (listener.interstitial.listener != null) {
                    listener.interstitial.listener.reportAdClicked();
                }
                break;
            }

            default: {
                RewardedAdLoadListener listener = (RewardedAdLoadListener) listenerRef;
                AdsLogger logInstance = AdsLogger.getInstance();
                String tag = ((BaseCEAdxRewarded) listener.adapter).getTag();
                String message = ":onAdClicked";
                StringBuilder sb = new StringBuilder(tag + message);
                logInstance.log(sb.toString());
                Context context = listener.context;
                if (((BaseCEAdxRewarded) listener.adapter).listener != null) {
                    ((BaseCEAdxRewarded) listener.adapter).listener.reportAdClicked();
                }
                break;
            }
        }
    }

    /**
     * Starts a show. Interstitial kinds send only onAdOpened, while rewarded kinds send onAdOpened
     * and then onVideoStart. This pairs with the dismissal handler, which later sends
     * onVideoComplete and then onAdClosed.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        int kindValue = this.kind;
        AdLoadCallback listenerRef = this.owner;
        int code = kindValue;
        switch (code) {
            case 0: {
                InterstitialLoadCallback callback = (InterstitialLoadCallback) listenerRef;
                AdsLogger logInstance = AdsLogger.getInstance();
                String tag = callback.adapter.getTag();
                String message = ":onAdShowedFullScreenContent";
                StringBuilder sb = new StringBuilder(tag + message);
                logInstance.log(sb.toString());
                Context context = callback.context;
                if (callback.adapter.listener != null) {
                    callback.adapter.listener.onAdOpened();
                }
                break;
            }

            case 1: {
                RewardedAdLoadListener listener = (RewardedAdLoadListener) listenerRef;
                AdsLogger logInstance = AdsLogger.getInstance();
                String tag = ((BaseCEAdRewarded) listener.adapter).getTag();
                String message = ":onAdShowedFullScreenContent";
                StringBuilder sb = new StringBuilder(tag + message);
                logInstance.log(sb.toString());
                Context context = listener.context;
                // For a full rewarded show the listener receives, in order: onAdOpened,
                // onVideoStart, then on dismissal onVideoComplete and onAdClosed.
                if (((BaseCEAdRewarded) listener.adapter).listener != null) {
                    ((BaseCEAdRewarded) listener.adapter).listener.onAdOpened();
                    ((BaseCEAdRewarded) listener.adapter).listener.onVideoStart();
                }
                break;
            }

            case 2: {
                InterstitialAdLoadListener listener = (InterstitialAdLoadListener) listenerRef;
                AdsLogger logInstance = AdsLogger.getInstance();
                String tag = listener.interstitial.getTag();
                String message = ":onAdShowedFullScreenContent";
                StringBuilder sb = new StringBuilder(tag + message);
                logInstance.log(sb.toString());
                Context context = listener.context;
                if (listener.interstitial.listener != null) {
                    listener.interstitial.listener.onAdOpened();
                }
                break;
            }

            default: {
                RewardedAdLoadListener listener = (RewardedAdLoadListener) listenerRef;
                AdsLogger logInstance = AdsLogger.getInstance();
                String tag = ((BaseCEAdxRewarded) listener.adapter).getTag();
                String message = ":onAdShowedFullScreenContent";
                StringBuilder sb = new StringBuilder(tag + message);
                logInstance.log(sb.toString());
                Context context = listener.context;
                // Same sequence as kind 1, but read through the BaseCEAdxRewarded adapter.
                if (((BaseCEAdxRewarded) listener.adapter).listener != null) {
                    ((BaseCEAdxRewarded) listener.adapter).listener.onAdOpened();
                    ((BaseCEAdxRewarded) listener.adapter).listener.onVideoStart();
                }
                break;
            }
        }
    }
}
