package x8;

import kotlin.jvm.internal.Intrinsics;

/// Kotlin's null checks under the names the decompiled callers use.
public class f_2 {

    public static void v(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void u(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void t(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static Integer h(int value) {
        return value;
    }
}
