// Stand-in for Google Mobile Ads (play-services-ads) mediation API: events of a mediated native ad.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback extends MediationAdCallback {
    void onAdLeftApplication();
}
