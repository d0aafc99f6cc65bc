/*
 * Native banner ad that chooses its layout through LegalMode and is switched on or off by a remote
 * config flag. Its ad unit id comes from the first entry AdCallbacks returns, unless the user is
 * ad-free. shouldLoadAd, and canShow, which only delegates to it, check the config flag first and
 * then require a non-blank id. Because of that order, the id lookup and its logging run only when
 * the config allows the ad.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import adcallback.AdCallbacks;

import app.ads2.BannerAd;

import analytics.AnalyticsLogger;

import kotlin.collections.CollectionsKt;

import app.coroutines.job.Strings;

import logging.Logger;

import app.lambda.ModelRegistry;

import settings.RemoteConfigHolder;

import support.ActivityCache;

import text.StringUtils;

import translate.photo.translator.all.language.voice.translation.free.app.R;

import java.util.Collection;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class NativeBannerAd extends BannerAd {

    /**
     * Static and volatile so that release's reset to null is visible on every thread.
     */
    public static volatile NativeBannerAd instance;

    public static final ActivityCache cache = new ActivityCache(10, 0);

    public NativeBannerAd(Context context) {
        // The legal layout is picked once, at construction, so a later LegalMode change does not
        // affect an ad that has already been built.
        super(
                context,
                LegalMode.isEnabled(context)
                        ? R.layout.layout_ad_native_banner_legal
                        : R.layout.layout_ad_native_banner,
                2
        );
    }

    @Override
    public final void addListener(AdCallback listener) {
        super.addListener(listener);
        // The count is logged after super.addListener, so it includes the listener just added.
        Logger.log(Strings.decrypt("", ""), "#" + getAdName() + " AD - addListener size: " + listeners.size());
    }

    @Override
    public final String getAdName() {
        return Strings.decrypt("", "");
    }

    @Override
    public final String getAdUnitId(Context context) {
        boolean isNewUser = AnalyticsLogger.isAdsEnabled();
        Logger.log(Strings.decrypt("", ""), "#" + getAdName() + " AD - get Ad Id isNewUser = " + isNewUser);

        boolean newUser;
        String tag = Strings.decrypt("", "");
        String adUnitId = "";
        newUser = AnalyticsLogger.isAdsEnabled();

        Logger.log(tag, "#" + getAdName() + " get Ad Id isNewUser = " + newUser);

        // This runs on every id lookup, before the ad-free check, so each shouldLoadAd or canShow
        // call that gets past the config flag triggers it.
        ModelRegistry.instance.initialize(context);

        if (AdCallbacks.isAdFree(context)) {
            adUnitId = "";
        } else {
            if (newUser) {
                // LinkedHashMap keeps insertion order, so first returns the value of the earliest
                // inserted entry. The isEmpty guard stops first from throwing
                // NoSuchElementException on an empty map.
                LinkedHashMap map = AdCallbacks.getAdUnitIds(context, "");
                if (!map.isEmpty()) {
                    Collection collection = map.values();
                    adUnitId = (String) CollectionsKt.first((Iterable) collection);
                } else {
                    adUnitId = "";
                }
            } else {
                LinkedHashMap map = AdCallbacks.getAdUnitIds(context, "");
                if (!map.isEmpty()) {
                    Collection collection = map.values();
                    adUnitId = (String) CollectionsKt.first((Iterable) collection);
                } else {
                    adUnitId = "";
                }
            }
        }

        return adUnitId;
    }

    @Override
    public final boolean isAdReady() {
        // With no config JSON the ad counts as enabled. When the JSON is present, a zero value or
        // a missing key disables it, because optInt falls back to 0. For example, a null config
        // gives true and {} gives false.
        JSONObject json = RemoteConfigHolder.companion.get().configJson;
        return !(json != null && json.optInt(RemoteConfigHolder.KEY_NATIVE_BANNER) == 0);
    }

    @Override
    public final void release(Activity activity) {
        super.release(activity);
        instance = null;
    }

    public static NativeBannerAd getAd(Context context) {
        // Looks the ad up in the shared ActivityCache, not in instance. The cast needs the cache
        // to hold NativeBannerAd objects, or it throws ClassCastException.
        return (NativeBannerAd) cache.getAd(context);
    }

    public final boolean canShow(Context context) {
        return shouldLoadAd(context);
    }

    public final boolean shouldLoadAd(Context context) {
        if (isAdReady()) {
            if (!StringUtils.isBlank(getAdUnitId(context))) {
                return true;
            }
        }
        return false;
    }
}
