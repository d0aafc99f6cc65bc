// Stand-in for Google Mobile Ads (play-services-ads) internals under the name the app's copy of MobileAds.initialize uses: the SDK's init manager (lock, state, listeners, settings service).
package ads.bridge;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

import adconfig.AdRequestSettings;

public final class AdsInitManager {
    private static AdsInitManager instance;

    public final Object initLock = new Object();
    public final Object settingLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final ArrayList listeners = new ArrayList();
    public Object settingService;
    public Object requestConfiguration = new AdRequestSettings();
    private final InitializationStatus status = new InitializationStatus() { };

    public static synchronized AdsInitManager getInstance() {
        if (instance == null) {
            instance = new AdsInitManager();
        }
        return instance;
    }

    /**
     * Gives the same fixed status at any time, even before initialize runs, where the public
     * MobileAds.getInitializationStatus throws IllegalStateException.
     */
    public InitializationStatus getInitializationStatus() {
        return status;
    }

    public void initialize(Context context) {
        try {
            ((AdsSettingService) settingService).zzk();
        } catch (RemoteException e) {
            com.google.android.gms.internal.ads.zzcat.zzk("MobileAdsSettingManager initialization failed", e);
        }
    }

    /** The settings service reported the adapters started: tell every waiting listener. */
    void onInitialized() {
        ArrayList waiting;
        synchronized (initLock) {
            initializing = false;
            initialized = true;
            waiting = new ArrayList(listeners);
            listeners.clear();
        }
        for (Object listener : waiting) {
            ((OnInitializationCompleteListener) listener).onInitializationComplete(status);
        }
    }
}
