package ads;

import android.content.Context;

import java.util.LinkedHashMap;

import adcallback.AdCallbacks;
import app.ads.view.AdViewBuilder;
import app.coroutines.job.Strings;

/// The native ad the Flutter pages ask for (FlutterMessenger.loadAd / isAdReady): one per process.
/// The loaded ad lands in nativeAd (PairedCallback), the load flag in loading, the listeners in AdViewBase.
public final class AdLoader extends AdViewBuilder {
    public static final AdLoader instance = new AdLoader();
    /// A listener waiting for the ad to be shown.
    public Object callback;

    public String getPlacement() {
        return Strings.decode("", "");
    }

    @Override
    public String adTag() {
        return getPlacement();
    }

    public String getAdUnitId(Context context) {
        if (AdCallbacks.isAdFree(context)) {
            return "";
        }
        LinkedHashMap ids = AdCallbacks.getAdUnitIds(context, getPlacement());
        return ids.isEmpty() ? "" : (String) ids.values().iterator().next();
    }

    public boolean isAvailable(Context context) {
        return nativeAd != null;
    }

    /// The held ad is handed to the page that shows it (a page now holds its view).
    public void show(Context context) {
        attached = true;
    }

    /// Asks for a native ad with the given builder (its listener set by the caller).
    public void configure(Context context, com.google.android.gms.ads.AdLoader.Builder builder) {
        requestNativeAd(context, builder);
    }
}
