/*
 * Provides the shared base for the banner and interstitial ad holders. It keeps a deduplicated
 * list of listeners and fans the load-start, load-success and close events out to them. It also
 * formats every log line as "AdLog <name> …" through AppUtils.logBeta. Subclasses supply the
 * placement, the name, the unit id and the readiness check. The AdCallback dispatcher reaches into
 * the public listeners and activityRef fields from outside the class.
 */
package app.ads2;

import android.content.Context;

import app.language.text.AppUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import ads.AdCallback;

public abstract class AdBase {
    /**
     * Receives observers only through addListener, which keeps the list free of nulls and
     * duplicates. The notify methods iterate it directly, so a listener that adds or removes
     * itself during a notification would break the iteration with a
     * ConcurrentModificationException.
     */
    public final ArrayList<AdCallback> listeners = new ArrayList<>();

    /**
     * Static, so a single value is shared by every ad of every subclass. It stays null until an
     * interstitial show stores its timestamp here.
     */
    public static Long lastShowTime = null;

    public static long lastLoadTime = 0L;

    /**
     * Held weakly so that an ad holder does not keep a finished Activity alive. Readers must
     * handle both a null reference and a cleared referent.
     */
    public WeakReference activityRef;

    public AdBase(Context context) {
    }

    public abstract String getPlacement();

    public abstract String getAdName();

    public abstract String getAdUnitId(Context context);

    /**
     * Duplicates are detected with contains, so the test uses the listener's equals.
     */
    public void addListener(AdCallback listener) {
        if (listener != null) {
            if (!this.listeners.contains(listener)) {
                this.listeners.add(listener);
            }

        }
    }


    public abstract boolean isAdReady();

    public final void notifyLoadStart() {
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            AdCallback listener = (AdCallback)iterator.next();
            listener.onLoadStart();
        }

    }

    public final void notifyLoadSuccess() {
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            AdCallback listener = (AdCallback)iterator.next();
            listener.onLoadSuccess();
        }

    }

    /**
     * Static counterpart of the notify methods, called by the dispatcher with the ad it is
     * handling.
     */
    public static void notifyClosed(AdBase ad) {
        Iterator iterator = ad.listeners.iterator();

        while(iterator.hasNext()) {
            AdCallback listener = (AdCallback)iterator.next();
            listener.onClosed();
        }

    }

    public final void logDestroy() {
        AppUtils.logBeta("AdLog " + this.getAdName() + " destroy!");
    }

    public final void logStartLoad() {
        AppUtils.logBeta("AdLog " + this.getAdName() + " start load!");
    }

    public final void logLoadSuccess() {
        AppUtils.logBeta("AdLog " + this.getAdName() + " load success!");
    }

    public final void logLoadFailed(String msg) {
        AppUtils.logBeta("AdLog " +this.getAdName() + " load failed! " + msg);
    }

    public final void logLoading() {
        AppUtils.logBeta("AdLog " +this.getAdName() + " load state: loading!");
    }

    public final void logLoaded() {
        AppUtils.logBeta("AdLog " +this.getAdName() + " load state: loaded!");
    }

    public final void logImpression() {
        AppUtils.logBeta("AdLog " + this.getAdName() + " Impression!");
    }

    public final void logClick() {
        AppUtils.logBeta("AdLog " + this.getAdName() + " ad click!");
    }

    public final void logShown(boolean success) {
        AppUtils.logBeta("AdLog " + this.getAdName() + " ad showed " + (success ? "success" : "failed") + "!");
    }

    public static void logClose(AdBase ad) {
        AppUtils.logBeta("AdLog " + ad.getAdName() + " ad close!");
    }
}
