package app.flutter2;

import io.flutter.plugin.common.StandardMessageCodec;
import kotlin.Lazy;
import kotlin.LazyKt;

/// The host activity on screen, set by the splash while it lives; also the companion of ActivityHost (channel codec).
public final class CurrentActivityHolder {
    public static final CurrentActivityHolder INSTANCE = new CurrentActivityHolder();
    public static final Lazy codecLazy = LazyKt.lazy(() -> StandardMessageCodec.INSTANCE);
    public static ActivityHost currentActivity;
}
