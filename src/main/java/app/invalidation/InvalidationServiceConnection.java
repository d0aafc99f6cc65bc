/*
 * Connects the owning fragment to the invalidation service. On connection it wraps the binder and
 * stores it in owner.service, then queues the owner's connect task on the owner's executor. The
 * wrapper is the in-process object when one is registered, otherwise a ServiceProxy. On
 * disconnection it queues the disconnect task and clears the service.
 */
package app.invalidation;


import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidationServiceConnection implements ServiceConnection {

    public final ConversationFragment owner;

    public InvalidationServiceConnection(ConversationFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(service, "service");
        int i = FragmentComponent2.flag;
        IInterface attached =
                service.queryLocalInterface("androidx.room.IMultiInstanceInvalidationService");
        InvalidationService proxy;
        // queryLocalInterface returns null for a binder from another process, so that case gets a
        // ServiceProxy.
        if (attached == null || !(attached instanceof InvalidationService)) {
            proxy = new ServiceProxy(service);
        } else {
            proxy = (InvalidationService) attached;
        }
        ConversationFragment owner = this.owner;
        owner.service = proxy;
        owner.executor.execute(owner.connectRunnable);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        Intrinsics.checkNotNullParameter(name, "name");
        ConversationFragment owner = this.owner;
        owner.executor.execute(owner.disconnectRunnable);
        // The disconnect task is queued before the field is cleared, so the task may run before or
        // after the clear.
        owner.service = null;
    }
}
