package checks;

import kotlin.jvm.internal.Intrinsics;

/// Null checks of the app's Kotlin code (Kotlin's own rules).
public final class NullChecks {
    private NullChecks() {
    }

    /// A non-null expression value, as Kotlin checks it.
    public static void check(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /// A lateinit property read before it was set.
    public static void fail(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // Kotlin null checks under the names the decompiled callers use.
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
