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

import x4.a_2;
import x4.f_2;

/**
 * Native custom event. The unprefixed "parameter" is the full ad unit id, and the request is built
 * from y4.a_2.
 */
public abstract class BaseCEAdxNative extends BaseCEAdapter {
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
            FirebaseCrashlytics.getInstance().log(getTag() + ":load " + serverParameter_index);
            // The builder gets the application context, not the given one, so the loader holds no
            // Activity reference.
            x4.e_2 adLoaderBuilder = new x4.e_2(context.getApplicationContext(), serverParameter_index);
            adLoaderBuilder.d(zzbfc.zza(mediationNativeAdConfiguration.f));
            adLoaderBuilder.c(new AdEventForwarder(1, context, BaseCEAdxNative.this));
            adLoaderBuilder.b(new AdLogCallbackHolder(BaseCEAdxNative.this, context, mediationLoadCallback, 9));
            f_2 adLoader = adLoaderBuilder.a();
            m9.c_2 requestBuilder = new y4.a_2();
            adLoader.a(new f2_2((e2_2) requestBuilder.a));
        } catch (Throwable throwable) {
            FirebaseCrashlytics.getInstance().log(getTag() + ":load error:" + throwable.getMessage());
            // fail callback
            mediationLoadCallback.onFailure(new a_2(1, getTag() + ":load error:" + throwable.getMessage(), getTag(), null));
        }
    }
}
