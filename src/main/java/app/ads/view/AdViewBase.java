package app.ads.view;

import android.content.Context;
import android.view.View;

import app.service.ServiceLocator;

/// State shared by the native-ad loaders (AdViewBuilder): the load flags, the shown view and the listeners.
public abstract class AdViewBase {
    public boolean isLoaded;
    public boolean loading;
    /// The native view currently shown, or null.
    public View view;
    /// True while a page holds the shown view.
    public boolean attached;
    /// Told when a native ad is in (PairedCallback).
    public ServiceLocator listener;
    /// Told of the ad's events: click, close, impression, load failure (AdEventForwarder).
    public ServiceLocator serviceLocator;

    /// The loader's name in the ad log.
    public abstract String adTag();

    public final String logPrefix() {
        return adTag();
    }

    public final String getName() {
        return adTag();
    }

    /// The page no longer holds the view.
    public void detach(Context context) {
        attached = false;
    }

    /// The ad may be torn down once no page holds its view.
    public boolean isDestroyable(Context context) {
        return !attached;
    }
}
