/*
 * Client-side proxy for the IAdLoaderBuilderCreator binder interface. Its one call packs the
 * arguments into a parcel, sends transaction 1 through the wrapped binder and returns the IBinder
 * read from the reply.
 */
package ads.bridge;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaum;
import com.google.android.gms.internal.ads.zzauo;
import com.google.android.gms.internal.ads.zzbox;

import wrapper.RemoteObjectWrapper;

public final class AdLoaderBuilderCreatorProxy extends zzaum {
    public AdLoaderBuilderCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }

    public final IBinder createAdLoaderBuilder(RemoteObjectWrapper remoteObjectWrapper, String adId, zzbox loadParam, int version) throws RemoteException {
        Parcel data = zza();
        // The write order (wrapper, then adId, then loadParam, then a fixed int) must match the
        // order in which the receiving side reads the parcel.
        zzauo.zzf(data, remoteObjectWrapper);
        data.writeString(adId);
        zzauo.zzf(data, loadParam);
        data.writeInt(233702000);
        Parcel reply = zzbg(1, data);
        IBinder binder = reply.readStrongBinder();
        // The binder is read before the reply is recycled, because a recycled parcel must not be
        // read again.
        reply.recycle();
        return binder;
    }
}
