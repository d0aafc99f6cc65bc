// Stand-in for Google Mobile Ads (play-services-ads) internals under the name the app's copy of MobileAds.initialize uses: the settings service; starting it reports completion on the main looper.
package ads.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbou;

public final class AdsSettingService {
    private InitCompleteListener listener;

    /** setOnInitializationCompleteListener */
    public void zzs(InitCompleteListener listener) throws RemoteException {
        this.listener = listener;
    }

    /** setAdapterCreator */
    public void zzo(zzbou adapterCreator) throws RemoteException {
    }

    /** setRequestConfiguration */
    public void zzu(RequestConfigParcel parcel) throws RemoteException {
    }

    /** initialize */
    public void zzk() throws RemoteException {
        InitCompleteListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) {
                l.onComplete();
            }
        });
    }
}
