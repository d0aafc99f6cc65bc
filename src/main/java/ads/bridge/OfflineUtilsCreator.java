/*
 * Supplies the DynamiteCreator hooks for an offline-utils object. createStub returns null,
 * createRemote asks AdsCreator.createOfflineUtils, and createLocal loads a creator class by name
 * through zzcax.zzb and calls its zze. Both building paths pass the Context wrapped in an
 * ObjectWrapper, the loader params and the same fixed int.
 */
package ads.bridge;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbou;
import com.google.android.gms.internal.ads.zzbox;
import com.google.android.gms.internal.ads.zzbso;
import com.google.android.gms.internal.ads.zzbsr;
import com.google.android.gms.internal.ads.zzcaw;
import com.google.android.gms.internal.ads.zzcax;

import dynamite.DynamiteDescriptor;
import wrapper.ObjectWrapper;

public final class OfflineUtilsCreator extends DynamiteCreator {
    public final Context context;
    public final zzbox loaderParams;

    public OfflineUtilsCreator(Context context, zzbou params) {
        this.context = context;
        this.loaderParams = params;
    }

    @Override // ads.bridge.DynamiteCreator
    public final Object createStub() {
        return null;
    }

    @Override // ads.bridge.DynamiteCreator
    public final Object createRemote(AdsCreator adsCreator) throws RemoteException {
        return adsCreator.createOfflineUtils(new ObjectWrapper(this.context), this.loaderParams, 233702000);
    }

    @Override // ads.bridge.DynamiteCreator
    public final Object createLocal() {
        zzbso offlineUtils = null;
        try {
            offlineUtils = ((zzbsr) zzcax.zzb(this.context, "com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl", DynamiteDescriptor.OFFLINE_UTILS_CREATOR)).zze(new ObjectWrapper(this.context), this.loaderParams, 233702000);
        } catch (zzcaw e) {
        } catch (RemoteException e2) {
        } catch (NullPointerException e3) {
        }
        // Any zzcaw, RemoteException or NullPointerException from loading the class or from zze is
        // caught and yields null; other exceptions propagate to the caller.
        return offlineUtils;
    }
}
