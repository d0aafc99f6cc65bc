/*
 * Acts as the client-side binder proxy for the install referrer service interface. requestBundle
 * parcels the interface token and the given bundle, sends transaction code 1, and turns the reply
 * back into a Bundle, or null. Both parcels are obtained and recycled inside the call.
 */
package app.installreferrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.installreferrer.c_2;

public final class InstallReferrerBinderProxy implements c_2, IInterface {
  public final IBinder remote;

  public InstallReferrerBinderProxy(IBinder remote) {
    super();
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  /**
   * The bundle must be non-null, since writeToParcel is called on it directly.
   */
  public final Bundle requestBundle(Bundle bundle) throws RemoteException {
    final Parcel data = Parcel.obtain();
    data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    final int ignored = h4.a_2.a;
    // non-null marker followed by the bundle itself
    data.writeInt(1);
    bundle.writeToParcel(data, 0);
    final Parcel reply = Parcel.obtain();
    try {
      // Flags 0 make this a blocking call that waits for the reply.
      remote.transact(1, data, reply, 0);
      // Rethrows any exception that the remote side wrote into the reply.
      reply.readException();
    } catch (RuntimeException e) {
      // The reply is recycled here only on failure; on success it is read first and recycled
      // afterwards.
      reply.recycle();
      throw e;
    } finally {
      data.recycle();
    }
    final Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
    // A leading 0 in the reply marks a null bundle; any other value is followed by the bundle's
    // contents.
    final Bundle result = reply.readInt() == 0 ? null : (Bundle) creator.createFromParcel(reply);
    reply.recycle();
    return result;
  }
}
