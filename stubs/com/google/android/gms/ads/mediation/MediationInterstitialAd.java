// Stand-in for Google Mobile Ads (play-services-ads) mediation API: an interstitial a custom event loaded.
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationInterstitialAd {
    void showAd(Context context);
}
