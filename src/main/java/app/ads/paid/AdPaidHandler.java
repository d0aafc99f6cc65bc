/*
 * Builds one log line from a paid event, made of the loader's ad tag, the value in micros, the
 * currency code and the precision type. The line goes to logcat's ad_log tag in debug builds, and
 * to the shared onLog hook when a hook and a context are both present.
 */
package app.ads.paid;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

import adcallback.AdCallbacks;
import app.ads.view.AdViewBuilder;
import config.AppConfig;
import kotlin.jvm.functions.Function2;

/// Paid-event listener of a loaded native ad: the value it earned goes to the ad log.
public final class AdPaidHandler implements OnPaidEventListener {
    public final AdViewBuilder loader;
    public final Context context;
    public final NativeAd ad;
    public final int kind;

    public AdPaidHandler(AdViewBuilder loader, Context context, NativeAd ad, int kind) {
        this.loader = loader;
        this.context = context;
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public void onPaidEvent(AdValue value) {
        String msg = loader.adTag() + " onPaidEvent " + value.getValueMicros() + " " + value.getCurrencyCode() + " " + value.getPrecisionType();
        if (AppConfig.debug) {
            Log.e("ad_log", msg);
        }
        // The hook is read on every event, so a hook set or cleared later applies to the next
        // event. A null context skips it even when a hook is set.
        Function2 onLog = (Function2) AdCallbacks.logHooks.onLog;
        if (onLog != null && context != null) {
            onLog.invoke(context, msg);
        }
    }
}
