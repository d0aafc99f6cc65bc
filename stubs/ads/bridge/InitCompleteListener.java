// Stand-in for Google Mobile Ads (play-services-ads) internals under the name the app's copy of MobileAds.initialize uses: the listener the settings service tells when the SDK has started.
package ads.bridge;

public final class InitCompleteListener {
    private final AdsInitManager manager;

    public InitCompleteListener(AdsInitManager manager) {
        this.manager = manager;
    }

    public void onComplete() {
        manager.onInitialized();
    }
}
