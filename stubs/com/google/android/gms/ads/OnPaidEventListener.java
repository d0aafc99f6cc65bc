// Stand-in for Google Mobile Ads (play-services-ads): told of the revenue of an ad (the placeholder earns none, so never called).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
