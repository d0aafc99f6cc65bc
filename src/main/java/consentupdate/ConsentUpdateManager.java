package consentupdate;

import android.content.Context;

import admanager.AdManager;

/// The context and the outcome handler of the consent request.
public final class ConsentUpdateManager {
    public static Context appContext;
    public static AdManager adManager;
}
