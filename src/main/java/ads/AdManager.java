package ads;

import android.content.Context;

import java.util.ArrayList;

import app.adloading.OpenAdManager;
import app.flutter2.DartEngineLoader;

/// Base of the full-screen (app-open) ad managers. Its companion gives the one that serves the splash, which keeps
/// the callbacks of the screens waiting on it.
public abstract class AdManager {
    public static final Companion Companion = new Companion();

    public final ArrayList<AdCallback> callbacks = new ArrayList<>();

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

    public static final class Companion {
        public AdManager getInstance(Context context) {
            return OpenAdManager.INSTANCE;
        }
    }
}
