// Stand-in for Google Mobile Ads (play-services-ads) mediation API: a rewarded a custom event loaded.
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationRewardedAd {
    void showAd(Context context);
}
