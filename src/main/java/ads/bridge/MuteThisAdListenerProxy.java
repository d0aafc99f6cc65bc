/*
 * Caller-side proxy for IMuteThisAdListener: onMuteThisAd sends transaction code 1 with the parcel
 * from zza() and no arguments, and the stub's zzbJ maps code 1 back to onMuteThisAd.
 */
package ads.bridge;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaum;

public final class MuteThisAdListenerProxy extends zzaum implements MuteThisAdListener {
    public MuteThisAdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    }

    @Override // ads.bridge.MuteThisAdListener
    public final void onMuteThisAd() throws RemoteException {
        zzbh(1, zza());
    }
}
