/*
 * Loads and shows a single interstitial ad. load creates an InterstitialAdWrapper lazily and
 * starts an SDK load whose result reaches the AdCallback of type 0. show displays a loaded, not
 * yet shown ad, then marks it shown and stores a strictly increasing show timestamp both in
 * AdBase.lastShowTime and in preferences. The shown flag blocks any second display of the same ad
 * until the next load success clears it.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.lang.ref.WeakReference;

import adcallback.ServiceLocator;

import app.ads.view.FullScreenCallback;
import app.ads.view.InterstitialLoadCallback;
import app.language.text.AppUtils;

import config.AppConfig;

import kotlin.jvm.functions.Function2;

import prefs.Preferences;

import adcallback.AdCallbacks;

import common.Preconditions;

import com.google.android.gms.ads.AdRequest;

public abstract class InterstitialAd extends AdBase {

    public final AdCallback callback;
    public InterstitialAdWrapper adWrapper;
    public boolean loading;
    /**
     * Set after each successful readiness check in show, and cleared by AdCallback.onLoadSuccess.
     */
    public boolean shown;

    public abstract boolean shouldSkipLoad();

    public abstract boolean shouldSkipShow();

    public abstract void onAdShown();

    public InterstitialAd(Context context) {
        super(context);
        this.callback = new AdCallback(this, 0);
    }

    /**
     * Requires a loaded ad in the wrapper that has not yet been shown. A wrapper that is still
     * loading counts as not ready.
     */
    public final boolean isReadyToShow(Context context) {
        boolean isAdReady = this.isAdReady();
        boolean adReadyResult = false;
        if (isAdReady) {
            InterstitialAdWrapper wrapper = this.adWrapper;
            if (wrapper != null && (wrapper.ad != null) == true && !this.shown) {
                adReadyResult = true;
            }
        }

        return adReadyResult;
    }

    public final boolean shouldShow(Activity activity) {
        return this.isReadyToShow(activity);
    }

    public void load(Activity activity) {
        // Proceeds when the subclass allows loading, or when the threshold check returns false
        // even though the subclass asks to skip.
        if (this.isAdReady() && (!this.shouldSkipLoad() || !app.transition.AppUtils.isWithinThreshold(activity))) {
            this.activityRef = new WeakReference(activity);

            if (this.isReadyToShow(activity)) {
                // An ad that is already loaded is reported to the listeners as a success at once,
                // with no new request.
                this.logLoaded();
                this.notifyLoadSuccess();
            } else if (this.loading) {
                this.logLoading();
            } else {
                this.logStartLoad();
                this.notifyLoadStart();
                if (this.isAdReady()) {
                    this.loading = true;
                    if (this.adWrapper == null) {
                        String logTag = this.getPlacement();
                        String adUnitId = this.getAdUnitId(activity);
                        InterstitialAdWrapper wrapper = new InterstitialAdWrapper(logTag, adUnitId);
                        this.adWrapper = wrapper;
                        wrapper.callback = this.callback;
                    }

                    InterstitialAdWrapper wrapper = this.adWrapper;
                    if (wrapper != null) {
                        Context applicationContext = activity.getApplicationContext();
                        if (!wrapper.loading && wrapper.ad == null) {
                            Context appContext = applicationContext.getApplicationContext();
                            if (wrapper.isLoadBlocked(appContext)) {
                                wrapper.onLoadBlocked(appContext);
                            } else {
                                String adUnitId = wrapper.adUnitId;
                                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                                // Set before the SDK call so that a repeat call during the load is
                                // skipped by the check above. If the call throws, the flag is
                                // cleared again.
                                wrapper.loading = true;
                                try {
                                    com.google.android.gms.ads.interstitial.InterstitialAd.load(appContext, adUnitId, requestBuilder.build(), new InterstitialLoadCallback(wrapper, appContext));
                                } catch (Exception exception) {
                                    wrapper.loading = false;
                                    exception.printStackTrace();
                                    ServiceLocator adCallback = wrapper.callback;
                                    if (adCallback != null) {
                                        adCallback.onLoadFailed(exception.getMessage());
                                    }
                                }
                                // This log line and the hook run after the attempt, whether or not
                                // the load call threw.
                                String msg = wrapper.adName + " load";
                                if (AppConfig.debug) {
                                    Log.e("ad_log", msg);
                                }
                                Function2 onLog = (Function2) AdCallbacks.logHooks.onLog;
                                if (onLog != null) {
                                    onLog.invoke(appContext, msg);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public void show(Activity activity) {

        if (!isAdReady()) {
            return;
        }
        if (!shouldSkipShow() || !app.transition.AppUtils.isWithinThreshold(activity)) {


            activityRef = new WeakReference(activity);


            if (isReadyToShow(activity)) {
                InterstitialAdWrapper wrapper = adWrapper;
                if (wrapper != null) {
                    Context applicationContext = activity.getApplicationContext();
                    com.google.android.gms.ads.interstitial.InterstitialAd interstitial = wrapper.ad;
                    // Any failure to display, including a null ad or an exception from show, is
                    // reported as onShown(false) through the dispatcher.
                    if (interstitial == null) {
                        ServiceLocator adCallback = wrapper.callback;
                        if (adCallback != null) {
                            adCallback.onShown(false);
                        }
                    } else {
                        wrapper.loading = false;
                        try {
                            interstitial.setFullScreenContentCallback(new FullScreenCallback(wrapper, applicationContext, 0));
                            interstitial.show(activity);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            ServiceLocator adCallback = wrapper.callback;
                            if (adCallback != null) {
                                adCallback.onShown(false);
                            }
                        }
                    }
                }
                // These steps run whenever the readiness check passed, including when the display
                // itself threw.
                shown = true;
                onAdShown();


                long currentTime = System.currentTimeMillis();
                long lastTimestamp = Preconditions.lastTimestamp;
                // keep recorded show times strictly increasing
                if (currentTime > lastTimestamp) {
                    Preconditions.lastTimestamp = currentTime;
                } else {
                    // If the clock has not advanced, one millisecond is added to the last value;
                    // for example, a last value of 1000 and a current time of 1000 give 1001.
                    currentTime = 1L + lastTimestamp;
                    Preconditions.lastTimestamp = currentTime;
                }
                AdBase.lastShowTime = currentTime;
                Preferences.putLong(Preferences.getInstance(activity), "ad_pl_lsft", currentTime);

            } else if (loading) {
                logLoading();
            } else {
                // A show with no ready ad only logs; it does not start a load.
                AppUtils.logBeta("AdLog " + getAdName() + " ad showed but no ad!");
            }
        }
    }


    @Override
    public String getPlacement() {
        return this.getAdName();
    }

}
