/*
 * Relays Google Mobile Ads listener events to one of four kinds of ad object, picked by the kind
 * number given at construction. For the two native adapter kinds, each event is written to
 * AdsLogger and, for most events, passed on to the adapter's listener when one is set. For
 * AdViewBuilder and FullscreenAdWrapper, events go to their attached reporter and are printed to
 * Logcat under "ad_log" when AppConfig.debug is set. They are also sent with the context to the
 * shared log callback in AdCallbacks.logCallbackHolder. A click on either of these two kinds also
 * detaches the object and, when it reports itself destroyable, removes its view and destroys it.
 */
package ads.bridge2;


import logging.AdsLogger;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.meta.ads.internal.BaseCEAdNative;
import com.meta.ads.internal.BaseCEAdxNative;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import config.AppConfig;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function2;

import app.service.ServiceLocator;

import app.ads.view.AdViewBuilder;

import adwrapper.FullscreenAdWrapper;

import adlog.AdLogCallbackHolder;

import adcallback.AdCallbacks;

/**
 * The target must be an instance of the type that matches kind, or the cast in the first handler
 * that runs throws ClassCastException. Any kind other than 0, 1 or 2 is treated as a
 * FullscreenAdWrapper.
 */
public final class AdEventForwarder extends AdListener {

    // Selects the type of target the ad events are forwarded to
    public final int kind;
    /**
     * Held as Object and cast inside each branch according to kind.
     */
    public final Object target;
    /**
     * May be null: the AdViewBuilder branches then skip the log callback, detach and destroy,
     * while the FullscreenAdWrapper branches of onAdClicked and onAdFailedToLoad still pass it
     * along.
     */
    public final Context context;

    public AdEventForwarder(int kind, Context context, Object target) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    @Override
    public final void onAdClicked() {
        // The holder is read from static state on every event, so a callback set or cleared later
        // takes effect from the next event on.
        AdLogCallbackHolder logCallbackHolder = AdCallbacks.logCallbackHolder;
        Context context = this.context;
        Object target = this.target;
        switch (kind) {
            case 0: { // BaseCEAdNative
                super.onAdClicked();
                AdsLogger logger = AdsLogger.getInstance();
                BaseCEAdNative adapter = (BaseCEAdNative) target;
                logger.log(adapter.getTag() + ":onAdClicked");
                // With no listener set, the click is only logged.
                if (adapter.listener != null) {
                    adapter.listener.reportAdClicked();
                }
                break;
            }
            case 1: { // BaseCEAdxNative
                super.onAdClicked();
                AdsLogger logger = AdsLogger.getInstance();
                BaseCEAdxNative adapter = (BaseCEAdxNative) target;
                logger.log(adapter.getTag() + ":onAdClicked");
                if (adapter.listener != null) {
                    adapter.listener.reportAdClicked();
                }
                break;
            }
            case 2: { // AdViewBuilder
                super.onAdClicked();
                AdViewBuilder builder = (AdViewBuilder) target;
                ServiceLocator serviceLocator = builder.serviceLocator;
                // The reporter is optional; with none attached the click is still logged and the
                // view still torn down.
                if (serviceLocator != null) {
                    serviceLocator.reportClick();
                }
                // For a builder named "banner" this gives "banner::onAdClicked".
                String msg = builder.getName().concat("::onAdClicked");
                // Logcat output depends on the debug flag, but the log callback below is invoked
                // either way.
                if (AppConfig.debug) { Log.e("ad_log", msg); };
                if (context != null) {
                    // onLog is stored untyped and cast to a two-argument Kotlin function taking
                    // the context and the message; its return value is ignored.
                    Function2 callback = (Function2) logCallbackHolder.onLog;
                    if (callback != null) {
                        callback.invoke(context, msg);
                    }
                }
                if (context != null) {
                    // Detach runs on every click that has a context, before the destroyable check
                    // and whether or not the builder is then destroyed.
                    builder.detach(context);
                    if (builder.isDestroyable(context)) {
                        try {
                            View view = builder.view;
                            if (view != null) {
                                // If the parent is not a ViewGroup, this cast throws; the catch
                                // prints the exception and destroy below still runs.
                                ViewGroup parent = (ViewGroup) view.getParent();
                                if (parent != null) {
                                    parent.removeView(view);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Destroy comes after the view has been taken out of its parent.
                        builder.destroy(context);
                    }
                }
                break;
            }
            default: { // FullscreenAdWrapper
                super.onAdClicked();
                FullscreenAdWrapper wrapper = (FullscreenAdWrapper) target;
                // This reporter is the adcallback.ServiceLocator type, not the app.service one
                // used in the builder branch.
                adcallback.ServiceLocator serviceLocator = wrapper.callback;
                if (serviceLocator != null) {
                    serviceLocator.reportClick();
                }
                // Unlike the builder branch, detach comes before logging and runs even when
                // context is null.
                wrapper.detach(context);
                String msg = wrapper.adName + "::onAdClicked";
                if (AppConfig.debug) { Log.e("ad_log", msg); };
                // There is no context check here, so the callback may receive a null context.
                Function2 callback = (Function2) logCallbackHolder.onLog;
                if (callback != null) {
                    callback.invoke(context, msg);
                }
                // The same sequence as for the builder: remove the view from its parent, print any
                // exception, then destroy.
                if (wrapper.isDestroyable(context)) {
                    try {
                        View view = wrapper.view;
                        if (view != null) {
                            ViewGroup parent = (ViewGroup) view.getParent();
                            if (parent != null) {
                                parent.removeView(view);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    wrapper.destroy(context);
                }
                break;
            }
        }
    }

    @Override
    public final void onAdClosed() {
        AdLogCallbackHolder logCallbackHolder = AdCallbacks.logCallbackHolder;
        Context context = this.context;
        Object target = this.target;
        switch (kind) {
            case 0: { // BaseCEAdNative
                super.onAdClosed();
                AdsLogger logger = AdsLogger.getInstance();
                BaseCEAdNative adapter = (BaseCEAdNative) target;
                logger.log(adapter.getTag() + ":onAdClosed");
                if (adapter.listener != null) {
                    // The adapter's listener is told about the close; the log line uses a single
                    // colon.
                    adapter.listener.onAdClosed();
                }
                break;
            }
            case 1: { // BaseCEAdxNative
                super.onAdClosed();
                AdsLogger logger = AdsLogger.getInstance();
                BaseCEAdxNative adapter = (BaseCEAdxNative) target;
                logger.log(adapter.getTag() + ":onAdClosed");
                if (adapter.listener != null) {
                    adapter.listener.onAdClosed();
                }
                break;
            }
            case 2: { // AdViewBuilder
                super.onAdClosed();
                AdViewBuilder builder = (AdViewBuilder) target;
                ServiceLocator serviceLocator = builder.serviceLocator;
                if (serviceLocator != null) {
                    // Nothing is detached or destroyed on close; the event is only reported and
                    // logged.
                    serviceLocator.reportClosed();
                }
                // Close messages use a single colon, so a builder named "banner" gives
                // "banner:onAdClosed".
                String msg = builder.getName().concat(":onAdClosed");
                if (AppConfig.debug) { Log.e("ad_log", msg); };
                if (context != null) {
                    Function2 callback = (Function2) logCallbackHolder.onLog;
                    if (callback != null) {
                        callback.invoke(context, msg);
                    }
                }
                break;
            }
            default: { // FullscreenAdWrapper
                super.onAdClosed();
                FullscreenAdWrapper wrapper = (FullscreenAdWrapper) target;
                adcallback.ServiceLocator serviceLocator = wrapper.callback;
                if (serviceLocator != null) {
                    serviceLocator.reportClosed();
                }
                // Same single-colon form as the builder, e.g. "banner:onAdClosed" for a wrapper
                // named "banner".
                String msg = wrapper.adName + ":onAdClosed";
                if (AppConfig.debug) { Log.e("ad_log", msg); };
                if (context != null) {
                    Function2 callback = (Function2) logCallbackHolder.onLog;
                    if (callback != null) {
                        callback.invoke(context, msg);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdLogCallbackHolder logCallbackHolder = AdCallbacks.logCallbackHolder;
        // Code and message are read once up front and used in both the report text and the log
        // text.
        int errorCode = loadAdError.getCode();
        String errorMessage = loadAdError.getMessage();
        Context context = this.context;
        Object target = this.target;
        switch (kind) {
            case 0: { // BaseCEAdNative
                // The native kinds only log the failure: super is not called and the adapter's
                // listener is not told.
                AdsLogger.getInstance().log(((BaseCEAdNative) target).getTag() + ":onAdFailedToLoad");
                break;
            }
            case 1: { // BaseCEAdxNative
                AdsLogger.getInstance().log(((BaseCEAdxNative) target).getTag() + ":onAdFailedToLoad");
                break;
            }
            case 2: { // AdViewBuilder
                AdViewBuilder builder = (AdViewBuilder) target;
                // A failure clears the loading flag; a successful load does not touch this builder
                // flag anywhere in this class.
                builder.loading = false;
                ServiceLocator serviceLocator = builder.serviceLocator;
                if (serviceLocator != null) {
                    // For name "banner", code 3 and message "No fill" this reports
                    // "banner::onAdFailedToLoad errorCode:3 -> No fill", and the same text is
                    // logged below.
                    serviceLocator.reportLoadFailed(builder.getName() + "::onAdFailedToLoad errorCode:" + errorCode + " -> " + errorMessage);
                }
                String msg = builder.getName() + "::onAdFailedToLoad errorCode:" + errorCode + " -> " + errorMessage;
                if (AppConfig.debug) { Log.e("ad_log", msg); };
                if (context != null) {
                    Function2 callback = (Function2) logCallbackHolder.onLog;
                    if (callback != null) {
                        callback.invoke(context, msg);
                    }
                }
                break;
            }
            default: { // FullscreenAdWrapper
                FullscreenAdWrapper wrapper = (FullscreenAdWrapper) target;
                // The flag is cleared before anything is reported.
                wrapper.loading = false;
                adcallback.ServiceLocator serviceLocator = wrapper.callback;
                String tag = wrapper.adName;
                if (serviceLocator != null) {
                    serviceLocator.reportLoadFailed(tag + "::onAdFailedToLoad errorCode:" + errorCode + " -> " + errorMessage);
                }
                // The log text has a different shape from the report text: with the same inputs it
                // reads "banner :onAdFailedToLoad errorCode 3 No fill".
                String msg = tag + " :onAdFailedToLoad errorCode " + errorCode + " " + errorMessage;
                if (AppConfig.debug) { Log.e("ad_log", msg); };
                // No context check here either, so a null context reaches the callback.
                Function2 callback = (Function2) logCallbackHolder.onLog;
                if (callback != null) {
                    callback.invoke(context, msg);
                }
                break;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        AdLogCallbackHolder logCallbackHolder = AdCallbacks.logCallbackHolder;
        Context context = this.context;
        Object target = this.target;
        switch (kind) {
            case 0: { // BaseCEAdNative
                super.onAdImpression();
                AdsLogger logger = AdsLogger.getInstance();
                BaseCEAdNative adapter = (BaseCEAdNative) target;
                logger.log(adapter.getTag() + ":onAdImpression");
                if (adapter.listener != null) {
                    // The impression reaches the native listener only when one is set.
                    adapter.listener.reportAdImpression();
                }
                break;
            }
            case 1: { // BaseCEAdxNative
                super.onAdImpression();
                AdsLogger logger = AdsLogger.getInstance();
                BaseCEAdxNative adapter = (BaseCEAdxNative) target;
                logger.log(adapter.getTag() + ":onAdImpression");
                if (adapter.listener != null) {
                    adapter.listener.reportAdImpression();
                }
                break;
            }
            case 2: { // AdViewBuilder
                super.onAdImpression();
                AdViewBuilder builder = (AdViewBuilder) target;
                ServiceLocator serviceLocator = builder.serviceLocator;
                if (serviceLocator != null) {
                    // Impressions go to the reporter; the view is left in place.
                    serviceLocator.reportImpression();
                }
                String msg = builder.getName().concat("::onAdImpression");
                if (AppConfig.debug) { Log.e("ad_log", msg); };
                if (context != null) {
                    Function2 callback = (Function2) logCallbackHolder.onLog;
                    if (callback != null) {
                        callback.invoke(context, msg);
                    }
                }
                break;
            }
            default: { // FullscreenAdWrapper
                super.onAdImpression();
                FullscreenAdWrapper wrapper = (FullscreenAdWrapper) target;
                adcallback.ServiceLocator serviceLocator = wrapper.callback;
                if (serviceLocator != null) {
                    // Same reporting as the builder branch, through the wrapper's own reporter.
                    serviceLocator.reportImpression();
                }
                String msg = wrapper.adName + "::onAdImpression";
                if (AppConfig.debug) { Log.e("ad_log", msg); };
                if (context != null) {
                    Function2 callback = (Function2) logCallbackHolder.onLog;
                    if (callback != null) {
                        callback.invoke(context, msg);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        AdLogCallbackHolder logCallbackHolder = AdCallbacks.logCallbackHolder;
        Context context = this.context;
        Object target = this.target;
        switch (kind) {
            case 0: { // BaseCEAdNative
                super.onAdLoaded();
                // The native kinds only log a successful load; neither the adapter nor its
                // listener is updated here.
                AdsLogger.getInstance().log(((BaseCEAdNative) target).getTag() + ":onAdLoaded");
                break;
            }
            case 1: { // BaseCEAdxNative
                super.onAdLoaded();
                AdsLogger.getInstance().log(((BaseCEAdxNative) target).getTag() + ":onAdLoaded");
                break;
            }
            case 2: { // AdViewBuilder
                super.onAdLoaded();
                AdViewBuilder builder = (AdViewBuilder) target;
                // The builder's loading flag is left as it is on success.
                String msg = builder.getName().concat("::onAdLoaded");
                if (AppConfig.debug) { Log.e("ad_log", msg); };
                if (context != null) {
                    Function2 callback = (Function2) logCallbackHolder.onLog;
                    if (callback != null) {
                        callback.invoke(context, msg);
                    }
                }
                break;
            }
            default: { // FullscreenAdWrapper
                super.onAdLoaded();
                FullscreenAdWrapper wrapper = (FullscreenAdWrapper) target;
                // The wrapper clears its loading flag on success as well as on failure.
                wrapper.loading = false;
                String msg = wrapper.adName + "::onAdLoaded";
                if (AppConfig.debug) { Log.e("ad_log", msg); };
                if (context != null) {
                    Function2 callback = (Function2) logCallbackHolder.onLog;
                    if (callback != null) {
                        callback.invoke(context, msg);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onAdOpened() {
        AdLogCallbackHolder logCallbackHolder = AdCallbacks.logCallbackHolder;
        Context context = this.context;
        Object target = this.target;
        switch (kind) {
            case 0: { // BaseCEAdNative
                super.onAdOpened();
                AdsLogger logger = AdsLogger.getInstance();
                BaseCEAdNative adapter = (BaseCEAdNative) target;
                logger.log(adapter.getTag() + ":onAdOpened");
                if (adapter.listener != null) {
                    // An open is reported to the native listener as both opened and
                    // left-application, in that order.
                    adapter.listener.onAdOpened();
                    adapter.listener.onAdLeftApplication();
                }
                break;
            }
            case 1: { // BaseCEAdxNative
                super.onAdOpened();
                AdsLogger logger = AdsLogger.getInstance();
                BaseCEAdxNative adapter = (BaseCEAdxNative) target;
                logger.log(adapter.getTag() + ":onAdOpened");
                if (adapter.listener != null) {
                    adapter.listener.onAdOpened();
                    adapter.listener.onAdLeftApplication();
                }
                break;
            }
            case 2: { // AdViewBuilder
                super.onAdOpened();
                AdViewBuilder builder = (AdViewBuilder) target;
                // Builder opens are only logged; no reporter is called.
                String msg = builder.getName().concat("::onAdOpened");
                if (AppConfig.debug) { Log.e("ad_log", msg); };
                if (context != null) {
                    Function2 callback = (Function2) logCallbackHolder.onLog;
                    if (callback != null) {
                        callback.invoke(context, msg);
                    }
                }
                break;
            }
            default: { // FullscreenAdWrapper
                super.onAdOpened();
                FullscreenAdWrapper wrapper = (FullscreenAdWrapper) target;
                // Wrapper opens are likewise only logged, never reported.
                String msg = wrapper.adName + "::onAdOpened";
                if (AppConfig.debug) { Log.e("ad_log", msg); };
                if (context != null) {
                    Function2 callback = (Function2) logCallbackHolder.onLog;
                    if (callback != null) {
                        callback.invoke(context, msg);
                    }
                }
                break;
            }
        }
    }
}
