/*
 * Records the outcome of the ads consent request: an error is only logged, while a ready result
 * stores whether ads may be requested.
 */
package admanager;

import android.content.Context;

import app.language.text.AppUtils;
import logging.Logger;

/// Outcome of the consent request for ads.
public final class AdManager {
    public static void onConsentError() {
        Logger.log("AdManager", "consent error");
    }

    public static void onConsentReady(Context context, boolean canRequestAds) {
        AppUtils.consentGiven = canRequestAds;
    }
}
