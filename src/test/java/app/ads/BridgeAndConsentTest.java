package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.meta.ads.internal.BaseCEAdInterstitial;

import adlog.AdLogCallbackHolder;
import ads.LegalMode;
import app.language.text.AppUtils;
import app.run.AppRunner;
import app.run.BehindTheGate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import translate.photo.translator.all.language.voice.translation.free.app.R;

/// From the app's start: the consent request of the first screen and where its answer is kept, and a mediation custom event showing the ad it loaded. The Flutter bridge is not reached: under Robolectric
/// the package has no signing certificate, so DartEngineLoader.initialize stops at its signature read
/// (DartEngineLoader.java:101-102, caught at BaseApplication.java:145) before the engine, the sender and the channels
/// are set; and the ten channel names are hidden strings (DartEngineLoader.java:149-184), so each handler would replace
/// the one before and MethodChannelHandler kinds 0-4 would stay out of reach.
@RunWith(RobolectricTestRunner.class)
public class BridgeAndConsentTest {

    @Rule
    public final BehindTheGate gate = new BehindTheGate(true);

    /// The first screen asks UMP for the consent state; the answer (no consent needed here) is kept where the ads read
    /// it: ads may be requested, and the native banner takes its plain (not "legal") layout.
    @Test
    public void consentIsRequestedAtTheStart() {
        AppRunner runner = AppRunner.home();
        ConsentInformation consent = UserMessagingPlatform.getConsentInformation(runner.current);
        assertSame(consent, AdLogCallbackHolder.getInstance().consentInformation);
        assertEquals(ConsentInformation.CONSENT_STATUS_NOT_REQUIRED, consent.getConsentStatus());
        assertTrue(AppUtils.consentGiven);
        assertFalse(LegalMode.isEnabled(runner.current));
    }

    /// A mediation custom event (the SDK names the adapter class; the app has no concrete one, so the test stands in
    /// for it and for the SDK): the ad the adapter loaded is the one shown on the screen, and its events reach the
    /// callback the mediation layer returned.
    @Test
    public void customEventShowsTheAdItLoaded() {
        AppRunner runner = AppRunner.home();
        List<String> events = new ArrayList<>();
        MediationInterstitialAdCallback sdkCallback = new MediationInterstitialAdCallback() {
            public void onAdFailedToShow(AdError error) { events.add("failed:" + error.getMessage()); }
            public void reportAdClicked() { events.add("clicked"); }
            public void reportAdImpression() { events.add("impression"); }
            public void onAdOpened() { events.add("opened"); }
            public void onAdClosed() { events.add("closed"); }
        };
        List<MediationInterstitialAd> loaded = new ArrayList<>();
        BaseCEAdInterstitial adapter = new BaseCEAdInterstitial() {
            public String getTag() { return "CE"; }
        };
        Bundle server = new Bundle();
        server.putString("parameter", "1234/5678");
        adapter.loadInterstitialAd(new MediationInterstitialAdConfiguration(runner.current, server),
                new MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>() {
                    public MediationInterstitialAdCallback onSuccess(MediationInterstitialAd ad) {
                        loaded.add(ad);
                        return sdkCallback;
                    }
                    public void onFailure(AdError error) { events.add("load failed:" + error.getMessage()); }
                });
        runner.idle(100);
        assertEquals(List.of(adapter), loaded);
        assertEquals("ca-app-pub-1234/5678", adapter.ad.getAdUnitId());

        ((MediationInterstitialAd) loaded.get(0)).showAd(runner.current);
        runner.idle(100);
        assertTrue(events.toString(), events.contains("opened"));
        assertTrue(events.toString(), events.contains("closed"));
        assertFalse(events.toString(), events.toString().contains("failed"));
    }
}
