package consent;

import android.app.Application;

import com.google.android.ump.UserMessagingPlatform;

/// Consent state of this device (UMP): whether ads may be requested.
public final class ConsentChecker {
    public static boolean check(Application application) {
        return UserMessagingPlatform.getConsentInformation(application).canRequestAds();
    }
}
