/*
 * Binder-side stub of the Room multi-instance invalidation callback. When a remote process reports
 * invalidated tables, the stub hands them to the owning fragment's executor as a TaskRunnable with
 * tag 6, so the work runs on that executor. Incoming transactions are decoded in dispatchTransact,
 * which checks the interface token and routes call code 1 to onTablesInvalidated.
 */
package app.invalidation;


import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import unnamed.TaskRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidationCallbackStub extends Binder implements InvalidationCallback {

    public static final int flag = 0;
    public final ConversationFragment owner;

    public InvalidationCallbackStub(ConversationFragment owner) {
        super();
        this.owner = owner;
        // Registering under the descriptor lets queryLocalInterface in the same process return
        // this object instead of a proxy.
        attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onTablesInvalidated(String[] tables) {
        Intrinsics.checkNotNullParameter(tables, "tables");
        ConversationFragment owner = this.owner;
        owner.executor.execute(new TaskRunnable(6, owner, tables));
    }

    public final boolean dispatchTransact(
            int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean tokenValid = true;
        // Codes 1 through 16777215 are user calls and must carry the descriptor token;
        // enforceInterface throws SecurityException when the token differs.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
        }
        // 1598968902 is the interface query code: the reply gets the descriptor and the method
        // returns true.
        if (code != 1598968902) {
            if (code == 1) {
                String[] tables = data.createStringArray();
                onTablesInvalidated(tables);
            } else {
                tokenValid = super.onTransact(code, data, reply, flags);
            }
        } else {
            reply.writeString("androidx.room.IMultiInstanceInvalidationCallback");
        }
        return tokenValid;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return dispatchTransact(code, data, reply, flags);
    }
}
