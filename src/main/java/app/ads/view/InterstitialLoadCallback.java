/*
 * Handles one interstitial load for an AdWrapper. Success stores the ad on the wrapper, and
 * failure stores none. Both paths clear loading, log a line and then tell the wrapper's callback
 * if there is one.
 */
package app.ads.view;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import adcallback.AdCallbacks;
import adcallback.ServiceLocator;
import adwrapper.AdWrapper;
import config.AppConfig;
import kotlin.jvm.functions.Function2;

/// Load result of an AdWrapper's interstitial: the ad is kept on the wrapper and its callback told.
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdWrapper wrapper;
    public final Context context;

    public InterstitialLoadCallback(AdWrapper wrapper, Context context) {
        this.wrapper = wrapper;
        this.context = context;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        wrapper.ad = ad;
        // loading is cleared before the callback runs, so a callback that starts another load
        // finds the flag already reset.
        wrapper.loading = false;
        log(wrapper.adName + "::onAdLoaded");
        ServiceLocator callback = wrapper.callback;
        if (callback != null) {
            callback.onLoadSuccess();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        wrapper.loading = false;
        // For a wrapper named X and error code 3, the line reads X::onAdFailedToLoad errorCode:3
        // -> followed by the error message. The same text is logged and passed to onLoadFailed.
        String msg = wrapper.adName + "::onAdFailedToLoad errorCode:" + error.getCode() + " -> " + error.getMessage();
        log(msg);
        ServiceLocator callback = wrapper.callback;
        if (callback != null) {
            callback.onLoadFailed(msg);
        }
    }

    private void log(String msg) {
        if (AppConfig.debug) {
            Log.e("ad_log", msg);
        }
        // In debug builds the line goes to logcat, and it also goes to the shared hook when that
        // hook and the context are set.
        Function2 onLog = (Function2) AdCallbacks.logHooks.onLog;
        if (onLog != null && context != null) {
            onLog.invoke(context, msg);
        }
    }
}
