/*
 * Routes events from the ad wrappers to one of three targets, chosen by the integer type. Type 0
 * casts the target to InterstitialAd and type 1 to BannerAd; for these two it updates the holder's
 * loading or shown flags, logs, and forwards to the holder's listeners. Any other type treats the
 * target as an OpenAdLoadingActivity and hands control to OpenAdLoadingActivity or OpenAdManager.
 * The holders each build one of these in their constructor with their own type, then install it as
 * the wrapper's callback. Because the cast depends only on the type, a target of the wrong class
 * fails with a ClassCastException on the first event.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import adcallback.ServiceLocator;

import app.adloading.OpenAdManager;
import app.adloading.PermissionHolder;
import app.coroutines.job.Strings;
import app.language.text.AppUtils;

import java.lang.ref.WeakReference;

import translate.photo.translator.all.language.voice.translation.free.app.ad.openad.OpenAdLoadingActivity;

public final class AdCallback extends ServiceLocator {
    /**
     * Selects the branch in every callback. The values 0 and 1 are paired with InterstitialAd and
     * BannerAd in those classes' constructors, and every other value falls to the loading-activity
     * branch.
     */
    public final int type;
    public final Object target;

    public AdCallback(Object iAd, int type) {
        this.type = type;
        this.target = iAd;
    }
    
    /**
     * Listeners get only a no-argument onLoadFailed, so the error text reaches the log and nothing
     * else.
     */
    @Override
    public final void onLoadFailed(String errorMsg) {
        switch (this.type) {
            case 0: {
                InterstitialAd ad = (InterstitialAd) this.target;
                // Clearing the flag lets the holder's next show or load call start a fresh request
                // instead of only logging "loading".
                ad.loading = false;
                ((AdBase) ad).logLoadFailed("load failed! errorMsg = " + errorMsg);
                for (ads.AdCallback adObserver : ((AdBase) ad).listeners) {
                    adObserver.onLoadFailed();
                }
                break;
            }
            case 1: {
                BannerAd ad;
                ad = (BannerAd) this.target;
                ad.loading = false;
                ((AdBase) ad).logLoadFailed("load failed! errorMsg = " + errorMsg);
                for (ads.AdCallback adObserver : ((AdBase) ad).listeners) {
                    adObserver.onLoadFailed();
                }
                break;
            }
            default: {
                OpenAdLoadingActivity ad = (OpenAdLoadingActivity) this.target;
                AppUtils.logLong(Strings.decode("", ""), Strings.decode("", ""));
                OpenAdLoadingActivity.launchAdFlow(ad);
            }
        }
    }

    @Override
    public final void onLoadSuccess() {
        switch (this.type) {
            case 0: {
                InterstitialAd ad = (InterstitialAd) this.target;
                // Resetting shown re-arms InterstitialAd.isReadyToShow, which refuses an ad that
                // has already been shown.
                ad.shown = false;
                ad.loading = false;
                ad.logLoadSuccess();
                ((AdBase) ad).notifyLoadSuccess();
                return;
            }

            case 1: {
                BannerAd ad = (BannerAd) this.target;
                ad.loading = false;
                ad.logLoadSuccess();
                ((AdBase) ad).notifyLoadSuccess();
                // The container exists only if showIn ran earlier. A load started through show()
                // without a container therefore loads the banner but attaches it nowhere until a
                // later showIn.
                ViewGroup localContainer = ad.container;
                if (localContainer != null) {
                    if (localContainer.getVisibility() != View.VISIBLE) {
                        localContainer.setVisibility(View.VISIBLE);
                    }
                    BannerAdWrapper wrapper = ad.adWrapper;
                    if (wrapper != null) {
                        wrapper.showIn(localContainer);
                    }
                }
                return;
            }
            default: {
                OpenAdLoadingActivity openAdLoadingActivity = (OpenAdLoadingActivity) this.target;
                AppUtils.logLong(Strings.decode("", ""), Strings.decode("", ""));
                OpenAdLoadingActivity.launchAdFlow(openAdLoadingActivity);
            }
        }
    }

    @Override
    public final void onImpression() {
        switch (this.type) {
            case 0: {
                InterstitialAd ad = (InterstitialAd) this.target;
                ad.logImpression();
                return;
            }

            case 1: {
                BannerAd ad = (BannerAd) this.target;
                ad.logImpression();
                return;
            }
            // The loading-activity target has no impression handling.
            default: {
                return;
            }
        }
    }

    @Override
    public final void onClick() {
        switch (this.type) {
            case 0: {
                InterstitialAd ad = (InterstitialAd) this.target;
                ad.logClick();
                for (ads.AdCallback adObserver : ((AdBase) ad).listeners) {
                    adObserver.onClick();
                }
                return;
            }

            case 1: {
                BannerAd ad = (BannerAd) this.target;
                ad.logClick();
                for (ads.AdCallback adObserver : ((AdBase) ad).listeners) {
                    adObserver.onClick();
                }
                break;
            }
            default: {
                // The getClass() call throws a NullPointerException if config is null, before the
                // flag is set.
                PermissionHolder.config.getClass();
                PermissionHolder.initialized = true;
            }
        }
    }

    @Override
    public final void onShown(boolean success) {
        switch (this.type) {
            case 0: {
                InterstitialAd ad = (InterstitialAd) this.target;
                ad.logShown(success);
                for (ads.AdCallback adObserver : ((AdBase) ad).listeners) {
                    adObserver.onShown(success);
                }
                return;
            }

            case 1: {
                BannerAd ad = (BannerAd) this.target;
                ((AdBase) ad).logShown(success);
                for (ads.AdCallback adObserver : ((AdBase) ad).listeners) {
                    adObserver.onShown(success);
                }
                break;
            }
            default: {
                OpenAdLoadingActivity openAdLoadingActivity = (OpenAdLoadingActivity) this.target;
                AppUtils.logLong(Strings.decode("", ""), Strings.decode("", ""));
                // Unlike onClosed, this branch records the show time without finishing the
                // activity.
                OpenAdManager languageMessageViewHolder = OpenAdManager.INSTANCE;
                languageMessageViewHolder.getClass();
                OpenAdManager.recordShowTime(openAdLoadingActivity);
            }
        }
    }

    @Override
    public final void onClosed() {

        switch (this.type) {
            case 0: {
                InterstitialAd ad = (InterstitialAd) this.target;
                AdBase.logClose(ad);
                AdBase.notifyClosed(ad);
                // Teardown runs only while the activity that last loaded or showed the ad is still
                // reachable. If the reference was cleared, the wrapper, its callback and the
                // loading flag are left as they were.
                WeakReference activityRef = ad.activityRef;
                if (activityRef != null) {
                    Activity activity = (Activity)activityRef.get();
                    if (activity != null) {
                        InterstitialAdWrapper wrapper = ad.adWrapper;
                        if (wrapper != null) {
                            // The wrapper is detached before destroy so that nothing it reports
                            // afterwards reaches this dispatcher.
                            wrapper.callback = null;
                        }
                        if (wrapper != null) {
                            wrapper.destroy();
                        }
                        // Dropping the wrapper makes the next InterstitialAd.load build a new one.
                        ad.adWrapper = null;
                        ad.loading = false;
                    }
                }
                return;
            }
            case 1: {
                // A banner close only logs and notifies; the wrapper and the container stay in
                // place.
                BannerAd ad = (BannerAd) this.target;
                AdBase.logClose(ad);
                AdBase.notifyClosed(ad);
                break;
            }
            default: {
                OpenAdLoadingActivity activity = (OpenAdLoadingActivity) this.target;

                AppUtils.logLong(Strings.decode("", ""), Strings.decode("", ""));
                OpenAdManager manager = OpenAdManager.INSTANCE;
                manager.getClass();
                OpenAdManager.recordShowTime(activity);
                // After the show time is recorded, the manager is told the flow finished and the
                // loading screen closes itself.
                manager.onFinish(activity);
                activity.finish();
            }
        }
    }
}
