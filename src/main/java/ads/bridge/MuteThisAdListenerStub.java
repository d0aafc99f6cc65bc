/*
 * Receiving side of IMuteThisAdListener. zzbJ accepts only transaction code 1: it runs
 * onMuteThisAd, writes a no-exception reply and returns true. Every other code returns false and
 * leaves the reply untouched.
 */
package ads.bridge;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzaun;

public final class MuteThisAdListenerStub extends zzaun implements MuteThisAdListener {
    public MuteThisAdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    }

    @Override // ads.bridge.MuteThisAdListener
    public final void onMuteThisAd() {
        throw null;
    }

    @Override // com.google.android.gms.internal.ads.zzaun
    public final boolean zzbJ(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            return false;
        }
        onMuteThisAd();
        parcel2.writeNoException();
        return true;
    }
}
