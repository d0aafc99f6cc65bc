package helpers;

/// Coroutine result helpers under the names the decompiled callers use (inherited from app.events.ActivityEventNames).
public final class ActivityEventNames extends app.events.ActivityEventNames {
    private ActivityEventNames() {
    }

    /// The last index of a list (Kotlin's lastIndex).
    public static int lastIndex(java.util.List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
