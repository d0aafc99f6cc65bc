/*
 * Manages a single banner ad unit for a screen. show or showIn either displays an already loaded
 * banner or starts a load through a lazily created BannerAdWrapper, which requests the ad with an
 * AdLoader. Results come back through the AdCallback of type 1, which clears loading and, if
 * showIn has stored a container, attaches the banner there. release empties the container and
 * destroys the wrapper, resetting the holder so that a later call rebuilds everything.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import adcallback.ServiceLocator;

import ads.bridge2.AdEventForwarder;

import config.AppConfig;

import kotlin.jvm.functions.Function2;

import adlog.AdLogCallbackHolder;

import adcallback.AdCallbacks;

public abstract class BannerAd extends AdBase {


    public final int adType;
    public final AdCallback callback;
    /**
     * Optional fixed height, copied onto the wrapper only when the wrapper is created.
     */
    public final Integer adHeight;
    public BannerAdWrapper adWrapper;
    public ViewGroup container;
    /**
     * Holder-level flag, set when a load begins and cleared by the callback on success or failure.
     * It is separate from the wrapper's own loading flag.
     */
    public boolean loading;

    public BannerAd(Context context, int adType, Integer adHeight) {
        super(context);
        this.adHeight = adHeight;
        this.adType = adType;
        this.callback = new AdCallback(this, 1);
    }


    /**
     * The wrapper is reused across calls. A request is sent only when the wrapper is neither
     * already loading nor holding both an ad and its view.
     */
    public final void loadAd(Activity activity) {

        if (activity == null || !this.isAdReady()) return;

        BannerAdWrapper wrapper;
        this.loading = true;

        if (this.adWrapper == null) {
            String tag = getPlacement();
            String adUnitId = getAdUnitId(activity);
            wrapper = new BannerAdWrapper(adType, tag, adUnitId);
            wrapper.callback = this.callback;
            this.adWrapper = wrapper;
            if (adHeight != null) {
                BannerAdWrapper wrapper2 = this.adWrapper;
                if (wrapper2 != null) {
                    wrapper2.height = adHeight;
                }
            }
        }
        wrapper = this.adWrapper;
        if (wrapper != null) {
            AdLogCallbackHolder logHooks = AdCallbacks.logHooks;
            String adName = wrapper.adName;
            // Skips the request while one is in flight or when the ad and view are both present,
            // so repeated calls do not stack requests.
            if (!wrapper.loading && !(wrapper.ad != null && wrapper.view != null)) {
                Context applicationContext = activity.getApplicationContext();
                // When the wrapper reports the load as blocked, it handles that case itself and no
                // request is built.
                if (wrapper.isLoadBlocked(applicationContext)) {
                    wrapper.onLoadBlocked(applicationContext);
                } else {
                    try {
                        com.google.android.gms.ads.AdLoader.Builder loaderBuilder = new com.google.android.gms.ads.AdLoader.Builder(applicationContext, wrapper.adUnitId);
                        Context appContext = activity.getApplicationContext();
                        // The listener receives the application context rather than the activity,
                        // so it does not tie the request to the screen.
                        loaderBuilder.withAdListener(new AdEventForwarder(3, appContext, wrapper));
                        wrapper.requestAd(activity, loaderBuilder);
                        String msg = adName + " load";
                        if (AppConfig.debug) {
                            Log.e("ad_log", msg);
                        }
                        Function2 onLog = (Function2) logHooks.onLog;
                        if (onLog != null) {
                            onLog.invoke(applicationContext, msg);
                        }
                        // Set only after requestAd returns; if requestAd throws, the catch block
                        // clears it again.
                        wrapper.loading = true;
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        wrapper.loading = false;
                        ServiceLocator adCallback = wrapper.callback;
                        if (adCallback != null) {
                            // The message is "<adName>:<exception message>", for example
                            // "A:timeout". It flows through AdCallback.onLoadFailed, which clears
                            // this holder's loading flag and notifies the listeners.
                            adCallback.onLoadFailed(adName + ":" + exception.getMessage());
                        }
                        exception.printStackTrace();
                        Function2 onError = (Function2) logHooks.onError;
                        if (onError != null) {
                            onError.invoke(applicationContext, exception);
                        }
                    }
                }
            }
        }
    }

    /**
     * container must be non-null, since its visibility is read directly. It is remembered so that
     * a load finishing later can still attach the banner.
     */
    public final void showIn(Activity activity, ViewGroup container) {

        if (!this.isAdReady()) return;

        this.activityRef = new WeakReference(activity);
        this.container = container;


        if (this.isReadyToShow(activity)) {
            ViewGroup localContainer = container;
            this.logLoaded();
            if (localContainer.getVisibility() != View.VISIBLE) {
                localContainer.setVisibility(View.VISIBLE);
            }

            BannerAdWrapper localAdWrapper = this.adWrapper;
            if (localAdWrapper != null) {
                localAdWrapper.showIn(localContainer);
            }
        } else {
            // While a load is running, nothing new starts; the stored container is used when the
            // success callback arrives.
            if (this.loading) {
                this.logLoading();
            } else {
                this.logStartLoad();
                this.notifyLoadStart();
                this.loadAd(activity);
            }
        }
    }


    /**
     * True only when the wrapper holds both the loaded ad and its view. Having only one of them is
     * not enough.
     */
    public final boolean isReadyToShow(Context activity) {
        boolean readyToShowResult = false;

        if (this.isAdReady()) {
            BannerAdWrapper wrapper = this.adWrapper;

            if (wrapper != null) {
                readyToShowResult = (wrapper.ad != null) && (wrapper.view != null) == true;
            }

        }
        return readyToShowResult;
    }

    /**
     * Unlike showIn, this leaves the container untouched, so a banner is attached only if an
     * earlier showIn stored one.
     */
    public final void show(Activity activity) {

        if (!isAdReady()) return;

        activityRef = new WeakReference<>(activity);
        if (isReadyToShow(activity)) {
            logLoaded();
        } else if (loading) {
            logLoading();
        } else {
            logStartLoad();
            notifyLoadStart();
            loadAd(activity);
        }
    }

    @Override
    public String getPlacement() {
        return this.getAdName();
    }

    /**
     * After this, the listener list is empty, so callers must register listeners again before the
     * next load.
     */
    public void release(Activity activity) {

        logDestroy();

        ViewGroup localContainer = this.container;
        if (localContainer != null) {
            localContainer.removeAllViews();
        }

        this.container = null;
        BannerAdWrapper wrapper = this.adWrapper;
        if (wrapper != null) {
            // The callback is cleared before destroy so the torn-down wrapper cannot reach this
            // holder.
            wrapper.callback = null;
        }

        if (wrapper != null) {
            wrapper.destroy(activity);
        }

        this.adWrapper = null;
        this.loading = false;
        this.listeners.clear();
    }




}
