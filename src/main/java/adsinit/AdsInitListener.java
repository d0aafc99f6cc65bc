/*
 * Handles the Mobile Ads SDK's initialization callback by passing the status on to onInitialized,
 * which only writes a log line and does not read the status.
 */
package adsinit;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import logging.Logger;

/// Told when the Mobile Ads SDK has started.
public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
        onInitialized(status);
    }

    public void onInitialized(InitializationStatus status) {
        Logger.log("AdsInit", "Mobile Ads initialized");
    }
}
