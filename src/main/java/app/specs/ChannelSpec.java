package app.specs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/// Callbacks run when the Flutter side has taken a message (R8 merged them behind a kind). The splash and
/// select-language ad results need nothing done on the reply.
public final class ChannelSpec implements Function0<Unit> {
    public static final ChannelSpec SPLASH_LOADED = new ChannelSpec(0);
    public static final ChannelSpec SPLASH_FAILED = new ChannelSpec(1);
    public static final ChannelSpec LANGUAGE_LOADED = new ChannelSpec(2);
    public static final ChannelSpec LANGUAGE_FAILED = new ChannelSpec(3);
    /// Input action of the quick-translate window (the fragment sets its own editor action listener after).
    public static final ChannelSpec INPUT = new ChannelSpec(4);
    /// Open-ad load started from the Flutter side while none was ready.
    public static final ChannelSpec DEFAULT = new ChannelSpec(5);
    /// Activity lifecycle events forwarded to the Flutter side (app.analytics.ActivityLifecycleTracker kind 1).
    public static final ChannelSpec ACTIVITY_CREATED = new ChannelSpec(6);
    public static final ChannelSpec ACTIVITY_RESUMED = new ChannelSpec(7);

    public final int kind;

    public ChannelSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
