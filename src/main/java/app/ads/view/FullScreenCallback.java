/*
 * Sends one ad's full-screen show events to a ServiceLocator sink chosen by kind, and clears the
 * holder's ad once it can no longer be shown. Any kind other than 0 is treated as an AdManager, so
 * a target of the wrong type fails with ClassCastException on the first callback.
 */
package app.ads.view;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import adcallback.ServiceLocator;
import ads.AdManager;
import adwrapper.AdWrapper;

/// Show events of the app's own full-screen ads, by kind: 0 an AdWrapper's interstitial, 1 the app-open ad of an
/// AdManager. The sink is told; once the ad is gone (dismissed or failed to show) the holder drops it.
public final class FullScreenCallback extends FullScreenContentCallback {
    public final Object target;
    public final Context context;
    public final int kind;

    public FullScreenCallback(Object target, Context context, int kind) {
        this.target = target;
        this.context = context;
        this.kind = kind;
    }

    /**
     * The sink is read on every event rather than cached, so a callback swapped on the holder
     * after showing still gets later events.
     */
    private ServiceLocator sink() {
        return kind == 0 ? ((AdWrapper) target).callback : ((AdManager) target).listener;
    }

    private void dropAd() {
        if (kind == 0) {
            ((AdWrapper) target).ad = null;
        } else {
            AdManager manager = (AdManager) target;
            manager.ad = null;
            manager.showing = false;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        ServiceLocator sink = sink();
        if (sink != null) {
            sink.onShown(true);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // The ad is dropped before the sink is told, so the sink already sees an empty holder. For
        // an AdManager, showing is also cleared.
        dropAd();
        ServiceLocator sink = sink();
        if (sink != null) {
            sink.onShown(false);
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        dropAd();
        ServiceLocator sink = sink();
        if (sink != null) {
            sink.onClosed();
        }
    }

    @Override
    public void onAdClicked() {
        ServiceLocator sink = sink();
        if (sink != null) {
            sink.onClick();
        }
    }

    @Override
    public void onAdImpression() {
        ServiceLocator sink = sink();
        if (sink != null) {
            sink.onImpression();
        }
    }
}
