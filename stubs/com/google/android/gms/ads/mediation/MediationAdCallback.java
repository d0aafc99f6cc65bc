// Stand-in for Google Mobile Ads (play-services-ads) mediation API: events a custom event reports for its ad.
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
    void reportAdClicked();

    void reportAdImpression();

    void onAdOpened();

    void onAdClosed();
}
