package ads.bridge;

import android.content.Context;
import android.os.RemoteException;

import adsapi.AdError;
import adsapi.AdListener;
import adsapi.AdLoaderState;
import adsapi.AdRequestError;

import com.google.android.gms.internal.ads.zzcat;
import com.meta.ads.internal.BaseCEAdBanner;
import com.meta.ads.internal.BaseCEAdapter;
import com.meta.ads.internal.BaseCEAdxBanner;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import mediation.MediationBannerAd;
import mediation.MediationLoadCallback;

/**
 * Routes AdListener callbacks by adType. Type 0 forwards to a listener and refreshes the loader
 * state on load or failure. Types 1 and 2 log with the banner tag and report to the banner's
 * mediation ad.
 */
public final class AdListenerWrapper2 extends AdListener {
    // 0: forwards to an AdListener for an AdLoaderWrapper, 1: BaseCEAdBanner, otherwise: BaseCEAdxBanner
    public final int adType;
    /**
     * For types 1 and 2 this holds the MediationLoadCallback. For type 0 it holds the AdListener
     * that events are forwarded to.
     */
    public Object listener;
    public final Object adapter, lock;

    public AdListenerWrapper2(BaseCEAdapter baseAdapter, Context context, MediationLoadCallback callback, int type) {
        super();
        this.adType = type;
        this.adapter = baseAdapter;
        this.lock = context;
        this.listener = callback;
    }

    /**
     * listener is not set here and starts null, so type-0 events are dropped until it is assigned.
     */
    public AdListenerWrapper2(AdLoaderWrapper adLoaderWrapper) {
        this.adType = 0;
        this.adapter = adLoaderWrapper;
        this.lock = new Object();
    }

    @Override
    public final void onAdClicked() {
        int i = this.adType;
        if (i == 0) {
            // The listener is read under lock, and a null listener drops the event.
            synchronized (this.lock) {
                AdListener adListener = (AdListener) this.listener;
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }
        } else if (i == 1) {
            super.onAdClicked();
            FirebaseCrashlytics logger = FirebaseCrashlytics.getInstance();
            BaseCEAdBanner banner = (BaseCEAdBanner) this.adapter;
            logger.log(banner.getTag() + ":onAdClicked");
            // The mediation ad stays null until onAdLoaded stores the onSuccess result. Before
            // that, clicks are only logged.
            if (BaseCEAdBanner.access$000(banner) != null) {
                BaseCEAdBanner.access$000(banner).reportAdClicked();
            }
        } else {
            super.onAdClicked();
            FirebaseCrashlytics logger = FirebaseCrashlytics.getInstance();
            BaseCEAdxBanner banner = (BaseCEAdxBanner) this.adapter;
            logger.log(banner.getTag() + ":onAdClicked");
            if (BaseCEAdxBanner.access$000(banner) != null) {
                BaseCEAdxBanner.access$000(banner).reportAdClicked();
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
            FirebaseCrashlytics logger = FirebaseCrashlytics.getInstance();
            BaseCEAdBanner banner = (BaseCEAdBanner) this.adapter;
            logger.log(banner.getTag() + ":onAdClosed");
            if (BaseCEAdBanner.access$000(banner) != null) {
                BaseCEAdBanner.access$000(banner).onAdClosed();
            }
        } else {
            super.onAdClosed();
            FirebaseCrashlytics logger = FirebaseCrashlytics.getInstance();
            BaseCEAdxBanner banner = (BaseCEAdxBanner) this.adapter;
            logger.log(banner.getTag() + ":onAdClosed");
            if (BaseCEAdxBanner.access$000(banner) != null) {
                BaseCEAdxBanner.access$000(banner).onAdClosed();
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(AdRequestError error) {
        // status stays null when there is no loader or getStatus throws, and update still runs
        // with that null.
        AdLoaderStatus status = null;
        int i = this.adType;
        if (i == 0) {
            AdLoaderWrapper adLoaderWrapper = (AdLoaderWrapper) this.adapter;
            AdLoaderState adLoaderState = adLoaderWrapper.loaderState;
            AdLoader adLoader = adLoaderWrapper.loader;
            if (adLoader != null) {
                try {
                    status = adLoader.getStatus();
                } catch (RemoteException e) {
                    zzcat.zzl("#007 Could not call remote method.", e);
                }
            }
            // Loader state is updated before the listener hears of the failure, so a listener that
            // queries the state sees the refreshed value.
            adLoaderState.update(status);
            synchronized (this.lock) {
                AdListener adListener = (AdListener) this.listener;
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
            }
        } else if (i == 1) {
            // The reported message is prefixed with the banner tag; for example, tag "X" and
            // message "timeout" give "X:timeout", with the tag also passed as the error domain.
            FirebaseCrashlytics logger = FirebaseCrashlytics.getInstance();
            BaseCEAdapter banner = (BaseCEAdBanner) this.adapter;
            logger.log(banner.getTag() + ":onAdFailedToLoad");
            ((MediationLoadCallback) this.listener).onFailure(new AdError(error.code, banner.getTag() + ":" + error.message, banner.getTag(), null));
        } else {
            FirebaseCrashlytics logger = FirebaseCrashlytics.getInstance();
            BaseCEAdapter banner = (BaseCEAdxBanner) this.adapter;
            logger.log(banner.getTag() + ":onAdFailedToLoad");
            ((MediationLoadCallback) this.listener).onFailure(new AdError(error.code, banner.getTag() + ":" + error.message, banner.getTag(), null));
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
            FirebaseCrashlytics logger = FirebaseCrashlytics.getInstance();
            BaseCEAdBanner banner = (BaseCEAdBanner) this.adapter;
            logger.log(banner.getTag() + ":onAdImpression");
            if (BaseCEAdBanner.access$000(banner) != null) {
                BaseCEAdBanner.access$000(banner).reportAdImpression();
            }
        } else {
            super.onAdImpression();
            FirebaseCrashlytics logger = FirebaseCrashlytics.getInstance();
            BaseCEAdxBanner banner = (BaseCEAdxBanner) this.adapter;
            logger.log(banner.getTag() + ":onAdImpression");
            if (BaseCEAdxBanner.access$000(banner) != null) {
                BaseCEAdxBanner.access$000(banner).reportAdImpression();
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        int i = this.adType;
        AdLoaderStatus status = null;
        if (i == 0) {
            AdLoaderWrapper adLoaderWrapper = (AdLoaderWrapper) this.adapter;
            AdLoaderState adLoaderState = adLoaderWrapper.loaderState;
            AdLoader adLoader = adLoaderWrapper.loader;
            if (adLoader != null) {
                try {
                    status = adLoader.getStatus();
                } catch (RemoteException e) {
                    zzcat.zzl("#007 Could not call remote method.", e);
                }
            }
            adLoaderState.update(status);
            synchronized (this.lock) {
                AdListener adListener = (AdListener) this.listener;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        } else if (i == 1) {
            super.onAdLoaded();
            FirebaseCrashlytics logger = FirebaseCrashlytics.getInstance();
            BaseCEAdBanner banner = (BaseCEAdBanner) this.adapter;
            logger.log(banner.getTag() + ":onAdLoaded");
            // Stores the mediation ad returned by onSuccess. Later click, impression, open and
            // close events are sent to it.
            BaseCEAdBanner.access$002(banner, (MediationBannerAd) ((MediationLoadCallback) this.listener).onSuccess(banner));
        } else {
            super.onAdLoaded();
            FirebaseCrashlytics logger = FirebaseCrashlytics.getInstance();
            BaseCEAdxBanner banner = (BaseCEAdxBanner) this.adapter;
            logger.log(banner.getTag() + ":onAdLoaded");
            BaseCEAdxBanner.access$002(banner, (MediationBannerAd) ((MediationLoadCallback) this.listener).onSuccess(banner));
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
            FirebaseCrashlytics logger = FirebaseCrashlytics.getInstance();
            BaseCEAdBanner banner = (BaseCEAdBanner) this.adapter;
            logger.log(banner.getTag() + ":onAdOpened");
            if (BaseCEAdBanner.access$000(banner) != null) {
                BaseCEAdBanner.access$000(banner).onAdOpened();
            }
        } else {
            super.onAdOpened();
            FirebaseCrashlytics logger = FirebaseCrashlytics.getInstance();
            BaseCEAdxBanner banner = (BaseCEAdxBanner) this.adapter;
            logger.log(banner.getTag() + ":onAdOpened");
            if (BaseCEAdxBanner.access$000(banner) != null) {
                // Only the type-2 path also reports leaving the application right after an open.
                BaseCEAdxBanner.access$000(banner).onAdOpened();
                BaseCEAdxBanner.access$000(banner).onAdLeftApplication();
            }
        }
    }
}
