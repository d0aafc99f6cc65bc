package app.lazy;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/// A value built once on first use (Kotlin's synchronized lazy).
public final class Lazy {
    private final kotlin.Lazy value;

    public Lazy(Function0 initializer) {
        this.value = LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return value.getValue();
    }
}
