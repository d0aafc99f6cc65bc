package ads;

import android.content.Context;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;

import adcallback.ServiceLocator;
import app.adloading.OpenAdManager;
import app.flutter2.DartEngineLoader;
import loadcallback.AdLoadListener;

/// Base of the full-screen (app-open) ad managers. Its companion gives the one that serves the splash, which keeps
/// the callbacks of the screens waiting on it.
public abstract class AdManager {
    public static final Companion Companion = new Companion();

    public final ArrayList<AdCallback> callbacks = new ArrayList<>();

    /// The app-open ad: the loaded ad (loadcallback.AdLoadListener keeps it here), its load time and state.
    public AppOpenAd ad;
    public long loadTime;
    public boolean isLoading;
    public boolean showing;
    /// The screen waiting on the ad (OpenAdLoadingActivity's AdCallback), told of its load and show events.
    public ServiceLocator listener;
    /// The host's ad event sink, told when the show flow stops loading.
    public app.service.ServiceLocator serviceLocator;

    public abstract String adLabel();

    public abstract String adUnitIdFor(Context context);

    /// Registers a callback of the splash ad flow. That flow is asked for by the Flutter side; when no Dart runner is
    /// up, nothing can ask for it, so the flow ends at once as failed.
    public final void addCallback(AdCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        if (DartEngineLoader.dartRunner == null) {
            callback.onAdLoadFailed();
        }
    }

    public final boolean isLoaded() {
        return ad != null;
    }

    public final boolean isAdAvailable() {
        return ad != null;
    }

    /// An ad kept from an earlier load: the waiting screen can go on to the show at once.
    public final boolean isCached(Context context) {
        return ad != null;
    }

    public final void showAd(Context context) {
        if (listener != null) {
            listener.onLoadSuccess();
        }
    }

    public final void loadAd(Context context) {
        if (isLoading || ad != null) {
            return;
        }
        isLoading = true;
        AppOpenAd.load(context, adUnitIdFor(context), new AdRequest.Builder().build(), new AdLoadListener(this, context));
    }

    /// The waiting screen is done with the ad flow.
    public final void onFinish(Activity activity) {
        listener = null;
        showing = false;
    }

    public static final class Companion {
        public AdManager getInstance(Context context) {
            return OpenAdManager.INSTANCE;
        }
    }
}
