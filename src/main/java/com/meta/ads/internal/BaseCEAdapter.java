/*
 * Common base for the custom event classes. Subclasses supply getTag, which prefixes their logs
 * and error messages, and they inherit immediate initialization and fixed version reports.
 */
package com.meta.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationConfiguration;

import java.util.List;


public abstract class BaseCEAdapter extends Adapter {

    public abstract String getTag();

    /**
     * Reports success at once, without reading the context or the configuration list.
     */
    @Override
    public void initialize(Context context, InitializationCompleteCallback initializationCompleteCallback, List<MediationConfiguration> list) {
        //初始化回调
        initializationCompleteCallback.onInitializationSucceeded();
    }

    /**
     * Both version methods return the same fixed 6.16.0.
     */
    @Override
    public VersionInfo getSDKVersionInfo() {
        return new VersionInfo(6, 16, 0);
    }

    @Override
    public VersionInfo getVersionInfo() {
        return new VersionInfo(6, 16, 0);
    }
}
