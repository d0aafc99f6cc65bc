/*
 * Supplies the three DynamiteCreator hooks for an H5 ads manager: a local zzbkr stub, a remote
 * call through AdsCreator.createH5AdsManager, or a creator class loaded by name via zzcax.zzb
 * whose zze builds the manager. Both building paths pass the same arguments: the Context wrapped
 * in an ObjectWrapper, the loader params, a fixed int and a zzbke built from the stored
 * configuration.
 */
package ads.bridge;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbke;
import com.google.android.gms.internal.ads.zzbkk;
import com.google.android.gms.internal.ads.zzbkn;
import com.google.android.gms.internal.ads.zzbkr;
import com.google.android.gms.internal.ads.zzbou;
import com.google.android.gms.internal.ads.zzbox;
import com.google.android.gms.internal.ads.zzcaw;
import com.google.android.gms.internal.ads.zzcax;

import h5ads.AdConfiguration;
import loaders.AdManager;
import wrapper.ObjectWrapper;

public final class H5AdsManagerCreator extends DynamiteCreator {
    public final AdConfiguration config;
    public final Context context;
    public final zzbox loaderParams;

    public H5AdsManagerCreator(Context context, zzbou params, AdConfiguration configuration) {
        this.context = context;
        this.loaderParams = params;
        this.config = configuration;
    }

    @Override // ads.bridge.DynamiteCreator
    public final Object createStub() {
        return new zzbkr();
    }

    @Override // ads.bridge.DynamiteCreator
    public final Object createRemote(AdsCreator adsCreator) throws RemoteException {
        return adsCreator.createH5AdsManager(new ObjectWrapper(this.context), this.loaderParams, 233702000, new zzbke(this.config));
    }

    @Override // ads.bridge.DynamiteCreator
    public final Object createLocal() {
        zzbkk manager = null;
        try {
            manager = ((zzbkn) zzcax.zzb(this.context, "com.google.android.gms.ads.DynamiteH5AdsManagerCreatorImpl", AdManager.H5_ADS_MANAGER_CREATOR)).zze(new ObjectWrapper(this.context), this.loaderParams, 233702000, new zzbke(this.config));
        } catch (zzcaw e) {
        } catch (RemoteException e2) {
        } catch (NullPointerException e3) {
        }
        // If loading the class or calling zze throws zzcaw, RemoteException or
        // NullPointerException, manager stays null and null is returned; any other exception
        // propagates.
        return manager;
    }
}
