package v8;

import kotlin.ResultKt;

/// Kotlin's Result.throwOnFailure under the name the decompiled callers use.
public final class a_2 {
    private a_2() {
    }

    public static void H(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
