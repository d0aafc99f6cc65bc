/*
 * Interstitial-specific subtype of AdWrapper, built from a name and a unit id.
 */
package app.ads2;

import adwrapper.AdWrapper;

public final class InterstitialAdWrapper extends AdWrapper {
    public InterstitialAdWrapper(String adName, String adUnitId) {
        super(adName, adUnitId);
    }
}
