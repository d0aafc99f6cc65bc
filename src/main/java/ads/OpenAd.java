/*
 * Full-screen open ad built on InterstitialAd, gated by the open-ad remote config flag and by the
 * ad-free check in its id lookup. load and show both return early when isAdReady is false. Once
 * the flag passes, load always hands off to the superclass. show adds an AdShowListener and calls
 * the superclass only when isReadyToShow holds. destroy tears down the wrapped ad and resets
 * loading and the listeners, so a later load starts from a clean state.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import adcallback.AdCallbacks;

import app.ads2.InterstitialAd;
import app.ads2.InterstitialAdWrapper;

import analytics.AnalyticsLogger;

import openad.AdInstanceProvider;
import kotlin.collections.CollectionsKt;

import app.coroutines.job.Strings;

import logging.Logger;

import settings.RemoteConfigHolder;

import java.util.Collection;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class OpenAd extends InterstitialAd {

    public static volatile OpenAd instance;

    /**
     * Uses the open-ad instance provider held by FullAdInstances instead of keeping its own cache.
     */
    public static final AdInstanceProvider cache = FullAdInstances.openAd;

    public OpenAd(Context context) {
        super(context);
    }

    @Override
    public final String getAdName() {
        return Strings.decrypt("", "");
    }

    @Override
    public final String getAdUnitId(Context context) {
        boolean isNewUser = AnalyticsLogger.isAdsEnabled();
        Logger.log(Strings.decrypt("", ""), "#" + getAdName() + " AD - get Ad Id isNewUser = " + isNewUser);
        String adId;
        if (AdCallbacks.isAdFree(context)) {
            adId = "";
        } else {
            if (isNewUser) {
                // Takes the first value of the insertion-ordered map. An empty map, or an ad-free
                // user, yields an empty id.
                LinkedHashMap map = AdCallbacks.getAdUnitIds(context, "");
                if (!map.isEmpty()) {
                    Collection collection = map.values();
                    adId = (String) CollectionsKt.first((Iterable) collection);
                } else {
                    adId = "";
                }
            } else {
                LinkedHashMap map = AdCallbacks.getAdUnitIds(context, "");
                if (!map.isEmpty()) {
                    Collection collection = map.values();
                    adId = (String) CollectionsKt.first((Iterable) collection);
                } else {
                    adId = "";
                }
            }
        }
        return adId;
    }

    @Override
    public final boolean isAdReady() {
        JSONObject json = RemoteConfigHolder.companion.get().configJson;
        // Same rule as the native banner: a null config enables the ad, and a zero or missing
        // value disables it.
        return !(json != null && json.optInt(RemoteConfigHolder.KEY_OPEN_AD) == 0);
    }

    @Override
    public final boolean shouldSkipLoad() {
        // Both skip hooks return false, so this class adds no skip condition through them;
        // isAdReady and isReadyToShow do the gating here.
        return false;
    }

    @Override
    public final boolean shouldSkipShow() {
        return false;
    }

    @Override
    public final void load(Activity activity) {
        Strings.decrypt("", "");
        if (!isAdReady()) {
            Logger.log(
                    Strings.decrypt("", ""),
                    "#" + getAdName() + " AD - Load: reuseLoadAd return, isOpenThisAd = " + isAdReady());
            return;
        }

        // These two checks only log. Execution still reaches super.load whether an ad is already
        // loaded or a load is in progress.
        if (isReadyToShow(activity)) {
            Logger.log(Strings.decrypt("", ""), "#" + getAdName() + " AD - Load: reuse self");
        }

        if (loading) {
            Logger.log(Strings.decrypt("", ""), "#" + getAdName() + " AD - Load: self is loading");
        }

        super.load(activity);
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void show(Activity activity) {
        if (!isAdReady()) {
            Logger.log(
                    Strings.decrypt("", ""),
                    "#" + getAdName() + " AD - Show: reuseShowAd return, isOpenThisAd = " + isAdReady());
            return;
        }

        // When isReadyToShow is false, show adds no listener and makes no further call.
        if (isReadyToShow(activity)) {
            Logger.log(Strings.decrypt("", ""), "#" + getAdName() + " AD - Show: show self");
            // Each successful show adds a new listener, and these pile up until destroy clears the
            // list.
            addListener(new AdShowListener(activity, this, 1));
            super.show(activity);
        }
    }

    public final void destroy(Activity activity) {
        Logger.log(Strings.decrypt("", ""), "#" + getAdName() + " AD - destroy");
        logDestroy();

        InterstitialAdWrapper wrapper = this.adWrapper;
        if (wrapper != null) {
            // The callback is detached before destroy, so the wrapper no longer refers to this
            // ad's callback while it is torn down.
            wrapper.callback = null;
        }

        if (wrapper != null) {
            wrapper.destroy();
        }

        // Dropping the wrapper and resetting loading lets a later load start a fresh request.
        this.adWrapper = null;
        loading = false;
        listeners.clear();
    }

}
