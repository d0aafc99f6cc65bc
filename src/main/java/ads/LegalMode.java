package ads;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

import adlog.AdLogCallbackHolder;

/// Whether the ads run under the consent rules (the UMP stand-in reports the user's region needs consent): NativeBannerAd
/// then takes the "legal" banner layout.
public final class LegalMode {
    private LegalMode() {
    }

    public static boolean isEnabled(Context context) {
        ConsentInformation info = AdLogCallbackHolder.getInstance().consentInformation;
        if (info == null) {
            return false;
        }
        int status = info.getConsentStatus();
        return status == ConsentInformation.CONSENT_STATUS_REQUIRED || status == ConsentInformation.CONSENT_STATUS_OBTAINED;
    }
}
