package ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.LinkedHashMap;

import adcallback.AdCallbacks;
import app.coroutines.job.Strings;
import app.service.ServiceLocator;

/// The native ad the Flutter pages ask for (FlutterMessenger.loadAd / isAdReady): one per process.
public final class AdLoader {
    public static final AdLoader instance = new AdLoader();
    /// The loaded ad; null while none is held.
    public NativeAd loader;
    public boolean loading;
    /// A listener waiting for the ad to be shown.
    public Object callback;
    public ServiceLocator serviceLocator;

    public String getPlacement() {
        return Strings.decode("", "");
    }

    public String getAdUnitId(Context context) {
        if (AdCallbacks.isAdFree(context)) {
            return "";
        }
        LinkedHashMap ids = AdCallbacks.getAdUnitIds(context, getPlacement());
        return ids.isEmpty() ? "" : (String) ids.values().iterator().next();
    }

    public boolean isAvailable(Context context) {
        return loader != null;
    }

    /// The held ad is handed to the page that shows it; the loader then holds none.
    public void show(Context context) {
        loader = null;
    }

    /// Asks for a native ad with the given builder (its listener set by the caller); the ad lands in loader.
    public void configure(Context context, com.google.android.gms.ads.AdLoader.Builder builder) {
        builder.forNativeAd(ad -> {
            loader = ad;
            loading = false;
        });
        builder.build().loadAd(new AdRequest.Builder().build());
    }
}
