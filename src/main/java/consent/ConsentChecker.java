package consent;

import android.app.Application;
import android.content.Intent;

import com.google.android.ump.UserMessagingPlatform;

/// Consent state of this device (UMP): whether ads may be requested.
public final class ConsentChecker {
    public static boolean check(Application application) {
        return UserMessagingPlatform.getConsentInformation(application).canRequestAds();
    }

    /// Whether another app shared content with this one (ACTION_SEND).
    public static boolean isShareIntent(Intent intent) {
        return intent != null && Intent.ACTION_SEND.equals(intent.getAction());
    }
}
