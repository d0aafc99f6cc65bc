/*
 * Receives load-result calls for the IAdLoadCallback binder interface and hands them to an
 * AdLoadListener. Transaction 1 reports success with the object captured at construction, and
 * transaction 2 reads an AdErrorParcel and reports it after converting it with toAdRequestError.
 */
package ads.bridge;

import android.os.Parcel;

import adsapi.AdLoadListener;

import com.google.android.gms.internal.ads.zzaun;
import com.google.android.gms.internal.ads.zzauo;

public final class AdLoadCallbackStub extends zzaun implements AdLoadCallback {
    public final AdLoadListener listener;
    public final Object loadedAd;

    public AdLoadCallbackStub(AdLoadListener listener, Object obj) {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
        this.listener = listener;
        this.loadedAd = obj;
    }

    @Override
    public final void onAdLoaded() {
        AdLoadListener adLoadListener = this.listener;
        // Success is dropped unless both the listener and the captured ad are non-null.
        if (adLoadListener == null || this.loadedAd == null) {
            return;
        }
        adLoadListener.onAdLoaded(this.loadedAd);
    }

    @Override
    public final void onAdFailedToLoad(AdErrorParcel error) {
        AdLoadListener adLoadListener = this.listener;
        if (adLoadListener != null) {
            adLoadListener.onAdFailedToLoad(error.toAdRequestError());
        }
    }

    @Override
    public final boolean zzbJ(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            onAdLoaded();
        } else if (i == 2) {
            AdErrorParcel error = (AdErrorParcel) zzauo.zza(parcel, AdErrorParcel.CREATOR);
            zzauo.zzc(parcel);
            onAdFailedToLoad(error);
        } else {
            // Other codes return false and write nothing to the reply; handled codes write a
            // no-exception header and then return true.
            return false;
        }
        parcel2.writeNoException();
        return true;
    }
}
