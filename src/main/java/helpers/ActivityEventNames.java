package helpers;

import kotlin.ResultKt;

/// Coroutine result helpers under the names the decompiled callers use.
public final class ActivityEventNames {
    private ActivityEventNames() {
    }

    /// Rethrows the failure held by a coroutine result (Kotlin's Result.throwOnFailure).
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /// The last index of a list (Kotlin's lastIndex).
    public static int lastIndex(java.util.List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
