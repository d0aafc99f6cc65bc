package support;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/// Coroutine result helpers under the names the decompiled callers use.
public final class ActivityEventNames {
    private ActivityEventNames() {
    }

    /// Rethrows the failure held by a coroutine result (Kotlin's Result.throwOnFailure).
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /// Suspends for the given time (kotlinx.coroutines.delay).
    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }
}
