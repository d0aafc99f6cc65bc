/*
 * Singleton AdManager for the app open ad. It gives the shared AdManager logic this ad's label and
 * unit id. It keeps the time an open ad was last shown both in a static field and in Preferences,
 * so the value survives restarts.
 */
package app.adloading;


import android.content.Context;

import adcallback.AdCallbacks;

import ads.AdManager;

import analytics.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import prefs.Preferences;

import app.coroutines.job.Strings;

import java.util.Collection;
import java.util.LinkedHashMap;

import translate.photo.translator.all.language.voice.translation.free.app.ad.openad.OpenAdLoadingActivity;

public final class OpenAdManager extends AdManager {
    /**
     * Stays -1 until recordShowTime runs in this process. This class does not load it back from
     * Preferences.
     */
    public static long lastShownTime = -1;
    public static final OpenAdManager INSTANCE = new OpenAdManager();
    public static final String TAG = Strings.text("", "");

    /**
     * Stamps the wall-clock time in milliseconds and persists that same value, so the field and
     * the stored preference match after a call. A null activity throws before anything changes.
     */
    public static void recordShowTime(OpenAdLoadingActivity openAdLoadingActivity) {
        Intrinsics.checkNotNullParameter(openAdLoadingActivity, Strings.text("", ""));
        lastShownTime = System.currentTimeMillis();
        Preferences.putLong(Preferences.Companion.getInstance(openAdLoadingActivity), Strings.text("", ""), lastShownTime);
    }

    @Override // ads.AdManager
    public final String adLabel() {
        return Strings.text("", "");
    }

    @Override // ads.AdManager
    public final String adUnitIdFor(Context context) {
        String str;
        Strings.text("", "");
        AnalyticsLogger.INSTANCE.getClass();
        boolean isAnalyticsEnabled = AnalyticsLogger.isAnalyticsEnabled();
        if (AdCallbacks.isAdFree(context)) {
            str = "";
        }
        else if (isAnalyticsEnabled) {
            LinkedHashMap loadUnitIds = AdCallbacks.getAdUnitIds(context, "");
            if (!loadUnitIds.isEmpty()) {
                Collection collectionValues = loadUnitIds.values();
                Intrinsics.checkNotNullExpressionValue(collectionValues, "linkedHashMap.values");
                str = (String) CollectionsKt.first((Iterable) collectionValues);
            }
            else {
                str = "";
            }
        }
        else {
            LinkedHashMap loadUnitIds2 = AdCallbacks.getAdUnitIds(context, "");
            if (!loadUnitIds2.isEmpty()) {
                Collection collectionValues2 = loadUnitIds2.values();
                Intrinsics.checkNotNullExpressionValue(collectionValues2, "linkedHashMap.values");
                str = (String) CollectionsKt.first((Iterable) collectionValues2);
            }
            else {
                str = "";
            }
        }
        Intrinsics.checkNotNullExpressionValue(str, Strings.text("", ""));
        return str;
    }
}
