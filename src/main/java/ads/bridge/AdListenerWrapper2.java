/*
 * Adapts AdListener events to one of three targets chosen by adType at construction. For type 0,
 * each event is passed on, under a lock, to whatever AdListener the listener field holds. For any
 * other type, the adapter object is cast to one of two banner classes (type 1 or any other value).
 * The event is then logged with that banner's tag and sent either to the load callback, for the
 * load result, or to the banner's MediationBannerAdCallback, for every other event. That banner
 * callback is only obtained in onAdLoaded, so click, impression, open and close events that arrive
 * before a successful load are only logged.
 */
package ads.bridge;

import logging.AdsLogger;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.meta.ads.internal.BaseCEAdBanner;
import com.meta.ads.internal.BaseCEAdapter;
import com.meta.ads.internal.BaseCEAdxBanner;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Routes AdListener callbacks by adType. Type 0 forwards to a listener (the SDK's own loader
 * state of that type is not part of this app). Types 1 and 2 log with the banner tag and report to the banner's
 * mediation ad.
 */
public final class AdListenerWrapper2 extends AdListener {
    // 0: forwards to an AdListener, 1: BaseCEAdBanner, otherwise: BaseCEAdxBanner
    public final int adType;
    /**
     * For types 1 and 2 this holds the MediationAdLoadCallback. For type 0 it holds the AdListener
     * that events are forwarded to.
     */
    public Object listener;
    /**
     * The adapter field is cast to BaseCEAdBanner for type 1 and to BaseCEAdxBanner for any other
     * non-zero type, so it must be an instance of the class matching adType. The lock field is the
     * Context passed in and is used only as the monitor for type-0 forwarding.
     */
    public final Object adapter, lock;

    public AdListenerWrapper2(BaseCEAdapter baseAdapter, Context context, MediationAdLoadCallback callback, int type) {
        super();
        this.adType = type;
        this.adapter = baseAdapter;
        this.lock = context;
        this.listener = callback;
    }

    @Override
    public final void onAdClicked() {
        int i = this.adType;
        if (i == 0) {
            // Holding lock while the listener is read and called keeps each forward from
            // interleaving with other code that synchronizes on the same Context. The cast
            // requires listener to be an AdListener here, and a null listener drops the event.
            synchronized (this.lock) {
                AdListener adListener = (AdListener) this.listener;
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }
        } else if (i == 1) {
            // Non-zero types call the base AdListener method before logging; onAdFailedToLoad is
            // the one handler that skips this step.
            super.onAdClicked();
            AdsLogger logger = AdsLogger.getInstance();
            BaseCEAdBanner banner = (BaseCEAdBanner) this.adapter;
            logger.log(banner.getTag() + ":onAdClicked");
            // Within this class, banner.listener is assigned only in onAdLoaded; while it is still
            // null, the click is logged but not reported.
            if (banner.listener != null) {
                banner.listener.reportAdClicked();
            }
        } else {
            super.onAdClicked();
            AdsLogger logger = AdsLogger.getInstance();
            BaseCEAdxBanner banner = (BaseCEAdxBanner) this.adapter;
            logger.log(banner.getTag() + ":onAdClicked");
            if (banner.listener != null) {
                banner.listener.reportAdClicked();
            }
        }
    }

    @Override
    public final void onAdClosed() {
        int i = this.adType;
        if (i == 0) {
            synchronized (this.lock) {
                AdListener adListener = (AdListener) this.listener;
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        } else if (i == 1) {
            super.onAdClosed();
            AdsLogger logger = AdsLogger.getInstance();
            BaseCEAdBanner banner = (BaseCEAdBanner) this.adapter;
            logger.log(banner.getTag() + ":onAdClosed");
            // A close is passed to the callback's onAdClosed rather than to a report method,
            // unlike clicks and impressions.
            if (banner.listener != null) {
                banner.listener.onAdClosed();
            }
        } else {
            super.onAdClosed();
            AdsLogger logger = AdsLogger.getInstance();
            BaseCEAdxBanner banner = (BaseCEAdxBanner) this.adapter;
            logger.log(banner.getTag() + ":onAdClosed");
            if (banner.listener != null) {
                banner.listener.onAdClosed();
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        int i = this.adType;
        if (i == 0) {
            synchronized (this.lock) {
                AdListener adListener = (AdListener) this.listener;
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
            }
        } else if (i == 1) {
            // The listener is cast straight to MediationAdLoadCallback and called, so for non-zero
            // types it must be the non-null load callback given to the constructor.
            AdsLogger logger = AdsLogger.getInstance();
            BaseCEAdapter banner = (BaseCEAdBanner) this.adapter;
            // The failure keeps the SDK error code, prefixes the message with the tag and uses the
            // tag as the error domain. For example, with tag "Banner", code 3 and message "No
            // fill", the AdError is (3, "Banner:No fill", "Banner"). The adapter is held as
            // BaseCEAdapter because only getTag is needed.
            logger.log(banner.getTag() + ":onAdFailedToLoad");
            ((MediationAdLoadCallback) this.listener).onFailure(new AdError(error.getCode(), banner.getTag() + ":" + error.getMessage(), banner.getTag(), null));
        } else {
            AdsLogger logger = AdsLogger.getInstance();
            BaseCEAdapter banner = (BaseCEAdxBanner) this.adapter;
            logger.log(banner.getTag() + ":onAdFailedToLoad");
            ((MediationAdLoadCallback) this.listener).onFailure(new AdError(error.getCode(), banner.getTag() + ":" + error.getMessage(), banner.getTag(), null));
        }
    }

    @Override
    public final void onAdImpression() {
        int i = this.adType;
        if (i == 0) {
            synchronized (this.lock) {
                AdListener adListener = (AdListener) this.listener;
                if (adListener != null) {
                    adListener.onAdImpression();
                }
            }
        } else if (i == 1) {
            super.onAdImpression();
            AdsLogger logger = AdsLogger.getInstance();
            BaseCEAdBanner banner = (BaseCEAdBanner) this.adapter;
            logger.log(banner.getTag() + ":onAdImpression");
            if (banner.listener != null) {
                banner.listener.reportAdImpression();
            }
        } else {
            super.onAdImpression();
            AdsLogger logger = AdsLogger.getInstance();
            BaseCEAdxBanner banner = (BaseCEAdxBanner) this.adapter;
            logger.log(banner.getTag() + ":onAdImpression");
            if (banner.listener != null) {
                banner.listener.reportAdImpression();
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        int i = this.adType;
        if (i == 0) {
            synchronized (this.lock) {
                AdListener adListener = (AdListener) this.listener;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        } else if (i == 1) {
            super.onAdLoaded();
            AdsLogger logger = AdsLogger.getInstance();
            BaseCEAdBanner banner = (BaseCEAdBanner) this.adapter;
            logger.log(banner.getTag() + ":onAdLoaded");
            // onSuccess hands this banner to the mediation layer and returns its banner callback.
            // Storing that callback in banner.listener is what lets the other handlers report
            // clicks, impressions, opens and closes from then on, and a later load event would
            // overwrite it.
            banner.listener = (MediationBannerAdCallback) ((MediationAdLoadCallback) this.listener).onSuccess(banner);
        } else {
            super.onAdLoaded();
            AdsLogger logger = AdsLogger.getInstance();
            BaseCEAdxBanner banner = (BaseCEAdxBanner) this.adapter;
            logger.log(banner.getTag() + ":onAdLoaded");
            banner.listener = (MediationBannerAdCallback) ((MediationAdLoadCallback) this.listener).onSuccess(banner);
        }
    }

    @Override
    public final void onAdOpened() {
        int i = this.adType;
        if (i == 0) {
            synchronized (this.lock) {
                AdListener adListener = (AdListener) this.listener;
                if (adListener != null) {
                    adListener.onAdOpened();
                }
            }
        } else if (i == 1) {
            super.onAdOpened();
            AdsLogger logger = AdsLogger.getInstance();
            BaseCEAdBanner banner = (BaseCEAdBanner) this.adapter;
            logger.log(banner.getTag() + ":onAdOpened");
            if (banner.listener != null) {
                banner.listener.onAdOpened();
            }
        } else {
            super.onAdOpened();
            AdsLogger logger = AdsLogger.getInstance();
            BaseCEAdxBanner banner = (BaseCEAdxBanner) this.adapter;
            logger.log(banner.getTag() + ":onAdOpened");
            if (banner.listener != null) {
                banner.listener.onAdOpened();
                // Only this BaseCEAdxBanner branch also reports onAdLeftApplication right after
                // onAdOpened; type 1 reports the open alone.
                banner.listener.onAdLeftApplication();
            }
        }
    }
}
