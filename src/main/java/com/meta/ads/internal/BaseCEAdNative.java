package com.meta.ads.internal;

import android.content.Context;
import android.text.TextUtils;

import ads.bridge2.AdEventForwarder;

import com.google.android.gms.internal.ads.zzbfc;

import ads.bridge.e2_2;
import ads.bridge.f2_2;

import j5.e_2;
import j5.u_2;
import j5.v_2;

import listeners.AdLogCallbackHolder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.language.text.c_2;

import x4.a_2;
import x4.f_2;

/**
 * Native custom event. The loader is built from the "parameter" suffix, with events going to
 * AdEventForwarder and load results to AdLogCallbackHolder.
 */
public abstract class BaseCEAdNative extends BaseCEAdapter {
    private u_2 mediationNativeAdCallback;

    @Override
    public void loadNativeAd(v_2 mediationNativeAdConfiguration, e_2 mediationLoadCallback) {
        Context context = mediationNativeAdConfiguration.c;
        try {
            String serverParameter_index = mediationNativeAdConfiguration.b.getString("parameter");
            // A missing or empty "parameter" fails with code 1 before the loader is built.
            if (TextUtils.isEmpty(serverParameter_index)) {
                mediationLoadCallback.onFailure(new a_2(1, getTag() + ": Invalid serverParameter", getTag(), null));
                return;
            }

            //加载
            String adUnit = "ca-app-pub-" + serverParameter_index;
            FirebaseCrashlytics.getInstance().log(getTag() + ":load " + adUnit);
            // The builder gets the application context, not the given one, so the loader holds no
            // Activity reference.
            x4.e_2 adLoaderBuilder = new x4.e_2(context.getApplicationContext(), adUnit);
            adLoaderBuilder.d(zzbfc.zza(mediationNativeAdConfiguration.f));
            adLoaderBuilder.c(new AdEventForwarder(0, context, BaseCEAdNative.this));
            adLoaderBuilder.b(new AdLogCallbackHolder(BaseCEAdNative.this, context, mediationLoadCallback, 8));
            f_2 adLoader = adLoaderBuilder.a();
            adLoader.a(new f2_2((e2_2) new c_2(12).a));
        } catch (Throwable throwable) {
            FirebaseCrashlytics.getInstance().log(getTag() + ":load error:" + throwable.getMessage());
            // fail callback
            mediationLoadCallback.onFailure(new a_2(1, getTag() + ":load error:" + throwable.getMessage(), getTag(), null));
        }
    }
}
