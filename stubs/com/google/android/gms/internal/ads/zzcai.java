// Stand-in for Google Mobile Ads (play-services-ads): the SDK's two background executors (a daemon thread a task).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class zzcai {
    public static final Executor zza = zzcai::runInBackground;
    public static final Executor zzb = zzcai::runInBackground;

    private zzcai() {
    }

    private static void runInBackground(Runnable task) {
        Thread thread = new Thread(task, "ads-bg");
        thread.setDaemon(true);
        thread.start();
    }
}
