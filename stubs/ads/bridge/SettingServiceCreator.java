// Stand-in for Google Mobile Ads (play-services-ads) internals under the name the app's copy of MobileAds.initialize uses: the creator of the settings service (no remote service here: a local one).
package ads.bridge;

import android.content.Context;

import adsclient.AdsClientFactory;

public final class SettingServiceCreator {
    private final AdsClientFactory factory;
    private final Context context;

    public SettingServiceCreator(AdsClientFactory factory, Context context) {
        this.factory = factory;
        this.context = context;
    }

    public Object create(Context context, boolean remoteOnly) {
        return new AdsSettingService();
    }
}
