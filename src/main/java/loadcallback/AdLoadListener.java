/*
 * Records the outcome of an app-open ad request on the shared AdManager and passes it on to the
 * manager's listener. On success the ad, a cleared loading flag and the load time are stored
 * before onLoadSuccess is called; on failure only the loading flag is cleared and the listener
 * gets the code-and-message text. Both paths write their text through log before the listener is
 * told.
 */
package loadcallback;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import adcallback.AdCallbacks;
import adcallback.ServiceLocator;
import ads.AdManager;
import config.AppConfig;
import kotlin.jvm.functions.Function2;

/// Load result of the app-open ad: the manager keeps the ad (the one ShowOpenAdCoroutine shows) and its listener is told.
public final class AdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdManager manager;
    public final Context context;

    public AdLoadListener(AdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        manager.ad = ad;
        manager.isLoading = false;
        manager.loadTime = System.currentTimeMillis();
        log(manager.adLabel() + " onAdLoaded");
        ServiceLocator listener = manager.listener;
        if (listener != null) {
            listener.onLoadSuccess();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        manager.isLoading = false;
        String msg = manager.adLabel() + " onAdFailedToLoad " + error.getCode() + " " + error.getMessage();
        log(msg);
        ServiceLocator listener = manager.listener;
        if (listener != null) {
            listener.onLoadFailed(msg);
        }
    }

    private void log(String msg) {
        if (AppConfig.debug) {
            Log.e("ad_log", msg);
        }
        // The hook is read anew at each call and cast without a type check; when set, it receives
        // the context and the message whether or not debug logging is on.
        Function2 onLog = (Function2) AdCallbacks.logHooks.onLog;
        if (onLog != null) {
            onLog.invoke(context, msg);
        }
    }
}
