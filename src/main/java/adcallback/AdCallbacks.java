package adcallback;

import android.content.Context;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;

import adlog.AdLogCallbackHolder;
import app.ads2.AdBase;
import settings.RemoteConfigHolder;

/// The ad library's settings: the ad-free (paid) state, the ad unit ids of a placement, the log hooks.
public final class AdCallbacks {
    /// Paid state; the billing stand-in answers unpaid, so only a test's own call sets it.
    public static boolean adFree = false;
    public static final AdLogCallbackHolder logHooks = AdLogCallbackHolder.getInstance();

    public static final AdLogCallbackHolder logCallbackHolder = logHooks;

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
}
