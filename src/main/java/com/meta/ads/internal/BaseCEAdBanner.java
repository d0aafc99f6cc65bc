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

import app.language.text.c_2;

import x4.a_2;
import x4.g_2;
import x4.i_2;

/**
 * Banner custom event built on i_2. getView returns null until loadBannerAd has run, and each load
 * replaces the view with a new one.
 */
public abstract class BaseCEAdBanner extends BaseCEAdapter implements k_2 {
    private i_2 adView;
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
            adView = new i_2(context);
            adView.setAdSize(mediationBannerAdConfiguration.f);
            // The parameter is only the suffix of the ad unit id, e.g. "123/456" becomes
            // "ca-app-pub-123/456".
            adView.setAdUnitId("ca-app-pub-" + serverParameter_index);
            FirebaseCrashlytics.getInstance().log(getTag() + ":" + adView.getAdUnitId());
            adView.setAdListener(new g2_2(BaseCEAdBanner.this, context, mediationLoadCallback, 1));
            adView.a(new g_2(new c_2(12)));
        } catch (Throwable throwable) {
            FirebaseCrashlytics.getInstance().log(getTag() + ":load error:" + throwable.getMessage());
            // fail callback
            mediationLoadCallback.onFailure(new a_2(1, getTag() + ":load error:" + throwable.getMessage(), getTag(), null));
        }
    }

}
