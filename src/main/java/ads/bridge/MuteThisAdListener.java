/*
 * Declares the one-method IMuteThisAdListener binder interface, whose onMuteThisAd may throw
 * RemoteException.
 */
package ads.bridge;

import android.os.IInterface;
import android.os.RemoteException;

public interface MuteThisAdListener extends IInterface {
    void onMuteThisAd() throws RemoteException;
}
