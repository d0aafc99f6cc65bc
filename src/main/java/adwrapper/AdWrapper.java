package adwrapper;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import adcallback.AdCallbacks;
import adcallback.ServiceLocator;

/// One interstitial ad of a placement: the loaded ad, the load flag and the sink of its events.
public abstract class AdWrapper {
    public final String adName;
    public final String adUnitId;
    public InterstitialAd ad;
    public ServiceLocator callback;
    public boolean loading;

    public AdWrapper(String adName, String adUnitId) {
        this.adName = adName;
        this.adUnitId = adUnitId;
    }

    /// No ad is loaded for a user who paid.
    public boolean isLoadBlocked(Context context) {
        return AdCallbacks.isAdFree(context);
    }

    public void onLoadBlocked(Context context) {
        loading = false;
        if (callback != null) {
            callback.onLoadFailed(adName + ":blocked");
        }
    }

    public void destroy() {
        if (ad != null) {
            ad.setFullScreenContentCallback(null);
        }
        ad = null;
        loading = false;
    }
}
