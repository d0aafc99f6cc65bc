// Stand-in for Google Mobile Ads (play-services-ads): an Ad Manager banner view (behaves as AdView).
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public class AdManagerAdView extends AdView {
    public AdManagerAdView(Context context) {
        super(context);
    }
}
