package app.precondition;

import kotlin.jvm.internal.Intrinsics;

/// Kotlin null checks under the names the decompiled callers use.
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkFound(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFound(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void fail(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }
}
