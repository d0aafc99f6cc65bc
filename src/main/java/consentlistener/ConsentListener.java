/*
 * Receives the outcome of a UMP consent-info update and forwards it to AdManager's static hooks.
 * Success passes whether ads may now be requested, read from the holder's consent information.
 * Failure sends only a signal and drops the form error.
 */
package consentlistener;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import adlog.AdLogCallbackHolder;
import admanager.AdManager;

/// Result of the consent-info update: passes whether ads may be requested on, or the error.
public final class ConsentListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final AdLogCallbackHolder holder;
    public final Context context;
    public final AdManager adManager;

    public ConsentListener(AdLogCallbackHolder holder, Context context, AdManager adManager) {
        this.holder = holder;
        this.context = context;
        this.adManager = adManager;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Read after the update completes, so the flag reflects the refreshed consent state.
        AdManager.onConsentReady(context, holder.consentInformation.canRequestAds());
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        AdManager.onConsentError();
    }
}
