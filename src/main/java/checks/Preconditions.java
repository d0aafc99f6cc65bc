package checks;

import kotlin.ranges.RangesKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/// The app members merged into this holder.
public final class Preconditions {
    private Preconditions() {
    }

    /// MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) in the Kotlin `$default` form
    /// (mask bit 1 = default replay, 2 = default extra capacity, 4 = default overflow).
    public static <T> MutableSharedFlow<T> newSharedFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int mask) {
        if ((mask & 1) != 0) replay = 0;
        if ((mask & 2) != 0) extraBufferCapacity = 0;
        if ((mask & 4) != 0 || onBufferOverflow == null) onBufferOverflow = BufferOverflow.SUSPEND;
        return SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }

    /// The value kept within [0, max] (Kotlin's coerceIn(0, max)).
    public static int coerceBounds(int value, int max) {
        return RangesKt.coerceIn(value, 0, max);
    }

    /// String concatenation of the parts.
    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
