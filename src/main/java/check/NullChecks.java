package check;

import kotlin.jvm.internal.Intrinsics;

/// Kotlin null checks under the names the decompiled callers use.
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }
}
