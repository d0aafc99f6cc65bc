package com.meta.ads.internal;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import config.AppConfig;

import ads.bridge.g2_2;

import j5.e_2;
import j5.k_2;
import j5.l_2;
import j5.m_2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import x4.a_2;
import x4.g_2;

import y4.c_2;

/**
 * Banner custom event built on y4 c_2. getView returns null until loadBannerAd has run, and each
 * load replaces the view.
 */
public abstract class BaseCEAdxBanner extends BaseCEAdapter implements k_2 {
    private c_2 adView;
    private l_2 mediationBannerAdCallback;

    @Override
    public View getView() {
        if (AppConfig.debug)
            Log.e("ad_log", "getView");
        return adView;
    }

    @Override
    public void loadBannerAd(m_2 mediationBannerAdConfiguration, e_2 mediationLoadCallback) {
        Context context = mediationBannerAdConfiguration.c;
        try {
            String serverParameter_index = mediationBannerAdConfiguration.b.getString("parameter");
            // A missing or empty "parameter" fails with code 1 before any view is created.
            if (TextUtils.isEmpty(serverParameter_index)) {
                mediationLoadCallback.onFailure(new a_2(1, getTag() + ": Invalid serverParameter", getTag(), null));
                return;
            }
            FirebaseCrashlytics.getInstance().log(getTag() + ":load");
            adView = new c_2(context);
            adView.setAdSize(mediationBannerAdConfiguration.f);
            // Unlike BaseCEAdBanner, the parameter is used as the whole ad unit id, with no prefix
            // added.
            adView.setAdUnitId(serverParameter_index);
            FirebaseCrashlytics.getInstance().log(getTag() + ":" + adView.getAdUnitId());
            adView.setAdListener(new g2_2(BaseCEAdxBanner.this, context, mediationLoadCallback, 2));
            adView.a(new g_2(new m9.c_2(12)));
        } catch (Throwable throwable) {
            FirebaseCrashlytics.getInstance().log(getTag() + ":load error:" + throwable.getMessage());
            // fail callback
            mediationLoadCallback.onFailure(new a_2(1, getTag() + ":load error:" + throwable.getMessage(), getTag(), null));
        }
    }

}
