/*
 * Keeps the remote invalidation callbacks of the multi-instance invalidation service. When a
 * callback's process dies, it calls remove with that callback's Integer cookie on the service's
 * field b.
 */
package app.invalidation;


import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackListTracker extends RemoteCallbackList {

    public final MultiInstanceInvalidationService service;

    public CallbackListTracker(MultiInstanceInvalidationService service) {
        super();
        this.service = service;
    }

    @Override
    public final void onCallbackDied(IInterface iInterface, Object cookie) {
        Intrinsics.checkNotNullParameter((InvalidationCallback) iInterface, "callback");
        Intrinsics.checkNotNullParameter(cookie, "cookie");
        // The cookie must be the Integer supplied at registration, because any other type fails
        // the cast here.
        this.service.b.remove((Integer) cookie);
    }
}
