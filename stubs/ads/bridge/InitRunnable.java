// Stand-in for Google Mobile Ads (play-services-ads) internals under the name the app's copy of MobileAds.initialize uses: the task that starts the SDK on a background executor.
package ads.bridge;

import android.content.Context;

public final class InitRunnable implements Runnable {
    private final AdsInitManager manager;
    private final Context context;
    private final int kind;

    public InitRunnable(AdsInitManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (manager.settingLock) {
            manager.initialize(context);
        }
    }
}
