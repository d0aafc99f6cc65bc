// Stand-in for Google Mobile Ads (play-services-ads) mediation API: told when an adapter has set itself up.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
