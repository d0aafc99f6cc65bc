// Stand-in for Google Mobile Ads (play-services-ads): an Ad Manager interstitial; a load gives a placeholder, a show reports shown then dismissed.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.internal.StandIn;

public class AdManagerInterstitialAd extends InterstitialAd {
    protected AdManagerInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback callback) {
        StandIn.completeLoad(adUnitId, callback, new AdManagerInterstitialAd(adUnitId));
    }
}
