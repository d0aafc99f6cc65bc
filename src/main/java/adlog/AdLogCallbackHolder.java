package adlog;

import com.google.android.ump.ConsentInformation;

import admanager.AdManager;

/// The ad library's singleton: the host app's log hooks and the consent state of the ads.
public final class AdLogCallbackHolder {
    private static final AdLogCallbackHolder INSTANCE = new AdLogCallbackHolder();

    /// (Context, String) -> Unit, told of ad events; null when the host app sets none.
    public Object onLog;
    /// (Context, Throwable) -> Unit, told of ad errors.
    public Object onError;
    public ConsentInformation consentInformation;
    public AdManager adManager;

    public static AdLogCallbackHolder getInstance() {
        return INSTANCE;
    }
}
