// Stand-in for Google Mobile Ads (play-services-ads): shared plumbing of the stand-in (main-looper posting, load and show steps); not an SDK class.
package com.google.android.gms.ads.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public final class StandIn {
    public static final String DOMAIN = "com.google.android.gms.ads";

    private StandIn() {
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** The error a load with this unit id ends in, or null when the load can complete. */
    public static LoadAdError checkUnitId(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Ad unit ID is empty.", DOMAIN, null);
        }
        return null;
    }

    /** Completes a full-screen load on the main looper: the ad, or the unit-id error. */
    public static <T> void completeLoad(String adUnitId, AdLoadCallback<T> callback, T ad) {
        LoadAdError error = checkUnitId(adUnitId);
        post(() -> {
            if (error != null) {
                callback.onAdFailedToLoad(error);
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    /** A show of the placeholder: reports shown, then dismissed. */
    public static void showFullScreen(FullScreenContentCallback callback, Runnable betweenShownAndDismissed) {
        post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            if (betweenShownAndDismissed != null) {
                betweenShownAndDismissed.run();
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
