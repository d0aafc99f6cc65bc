/*
 * Adds no behavior: it passes the ad type, name and unit id to FullscreenAdWrapper.
 */
package app.ads2;

import adwrapper.FullscreenAdWrapper;

public final class BannerAdWrapper extends FullscreenAdWrapper {

    public BannerAdWrapper(int adType, String adName, String adUnitId) {
        super(adType, adName, adUnitId);
    }
}
