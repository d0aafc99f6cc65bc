// Stand-in for Google Mobile Ads (play-services-ads) mediation API: events of a mediated banner.
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdCallback extends MediationAdCallback {
    void onAdLeftApplication();
}
