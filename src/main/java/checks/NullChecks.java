package checks;

import kotlin.jvm.internal.Intrinsics;

/// Null checks of the app's Kotlin code (Kotlin's own rules).
public final class NullChecks extends Preconditions {
    private NullChecks() {
    }

    /// A non-null expression value, as Kotlin checks it.
    public static void check(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
