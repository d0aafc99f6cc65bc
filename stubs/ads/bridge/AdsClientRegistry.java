// Stand-in for Google Mobile Ads (play-services-ads) internals under the name the app's copy of MobileAds.initialize uses: the registry holding the client factory.
package ads.bridge;

import adsclient.AdsClientFactory;

public final class AdsClientRegistry {
    public static final AdsClientRegistry instance = new AdsClientRegistry();

    public final AdsClientFactory clientFactory = new AdsClientFactory();
}
