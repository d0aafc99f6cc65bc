package app.flutter2;

import io.flutter.plugin.common.StandardMessageCodec;
import kotlin.Lazy;
import kotlin.LazyKt;

/// Companion of MessageHolder: the codec of its channels.
public final class ConversationItem {
    public static final ConversationItem INSTANCE = new ConversationItem();
    public static final Lazy codecLazy = LazyKt.lazy(() -> StandardMessageCodec.INSTANCE);
}
