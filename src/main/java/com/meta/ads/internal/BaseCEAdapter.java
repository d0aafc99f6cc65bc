package com.meta.ads.internal;

import android.content.Context;

import j5.a_2;
import j5.b_2;
import j5.o_2;

import java.util.List;

import x4.w_2;

public abstract class BaseCEAdapter extends a_2 {

    public abstract String getTag();

    /**
     * Reports success at once and ignores the context and list, so nothing has to be set up before
     * a load.
     */
    @Override
    public void initialize(Context context, b_2 initializationCompleteCallback, List<o_2> list) {
        //初始化回调
        initializationCompleteCallback.onInitializationSucceeded();
    }

    /**
     * SDK and adapter versions are both reported as 6.16.0.
     */
    @Override
    public w_2 getSDKVersionInfo() {
        return new w_2(6, 16, 0);
    }

    @Override
    public w_2 getVersionInfo() {
        return new w_2(6, 16, 0);
    }
}
