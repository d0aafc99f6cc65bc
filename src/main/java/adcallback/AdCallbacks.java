package adcallback;

import android.content.Context;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;

import adlog.AdLogCallbackHolder;
import app.ads2.AdBase;
import settings.RemoteConfigHolder;

/// The ad library's settings: the ad-free (paid) state, the ad unit ids of a placement, the log hooks; with its helpers
/// (network state, clipboard, the page ad gates). ads.AdCallbacks, adstate.AdCallbacks, app.ad.AdCallbacks and
/// app.analytics.AdCallbacks are this class under the names their callers use.
public class AdCallbacks {
    /// Paid state; the billing stand-in answers unpaid, so only a test's own call sets it.
    public static boolean adFree = false;
    public static final AdLogCallbackHolder logHooks = AdLogCallbackHolder.getInstance();

    public static final AdLogCallbackHolder logCallbackHolder = logHooks;

    protected AdCallbacks() {
    }

    public static void init(Context context) {
        RemoteConfigHolder.companion.get().init(context);
        // the ad throttle's threshold, read from the remote config as the debug page does
        AdBase.lastLoadTime = RemoteConfigHolder.companion.get().fetch(context);
    }

    public static boolean isAdFree(Context context) {
        return adFree;
    }

    /// Home's text card (HomeRefreshCoroutine, every 500 ms): the clipboard's text, "" when there is none.
    public static Object handleActivity(Context context) {
        android.content.ClipboardManager manager = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = manager != null ? manager.getPrimaryClip() : null;
        if (clip == null || clip.getItemCount() < 1 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        return clip.getItemAt(0).getText().toString();
    }

    /// Unit ids of a placement (name -> id) from the remote config, in their configured order.
    public static LinkedHashMap getAdUnitIds(Context context, String placement) {
        LinkedHashMap ids = new LinkedHashMap();
        JSONObject config = RemoteConfigHolder.companion.get().configJson;
        JSONObject units = config != null ? config.optJSONObject(placement) : null;
        if (units != null) {
            for (Iterator<String> it = units.keys(); it.hasNext(); ) {
                String name = it.next();
                ids.put(name, units.optString(name));
            }
        }
        return ids;
    }

    public static boolean isNetworkConnected(Context context) {
        return app.util.NetworkKt.isNetworkAvailable(context);
    }

    /// The photo preview progress's network check under its caller's name: while it answers false the progress stops.
    public static boolean isAdShowing(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isOffline(Context context) {
        return !isNetworkConnected(context);
    }

    /// Tells the callback whether something covers the window's input; no ad is drawn over the floating window,
    /// so it is told false at once.
    public static void observe(androidx.fragment.app.FragmentActivity activity, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback) {
        callback.invoke(Boolean.FALSE);
    }

    /// The text page came back to the front: the page-resume ad would show here; there is none in this build, so the
    /// page goes on at once.
    public static void onPageResume(android.app.Activity activity, kotlin.jvm.functions.Function0<kotlin.Unit> next) {
        next.invoke();
    }

    /// Whether the text page may open the result page although the pair's models are not on the device: the server
    /// can translate it, i.e. the network is there (else the "no network" dialog, as the camera's).
    public static boolean canProceed(Context context) {
        return isNetworkConnected(context);
    }

    public static void copyToClipboard(Context context, String text) {
        app.coroutines.job.Strings.copyToClipboard(context, text);
    }
}
