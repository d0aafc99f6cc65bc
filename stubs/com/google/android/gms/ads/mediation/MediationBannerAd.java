// Stand-in for Google Mobile Ads (play-services-ads) mediation API: a banner a custom event loaded.
package com.google.android.gms.ads.mediation;

import android.view.View;

public interface MediationBannerAd {
    View getView();
}
