package defaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/// The camera language bar's click hooks, run after the bar has opened its own picker or swapped the pair.
public final class DefaultCallbacks {
    public static final Function0<Unit> sourceLanClick = () -> Unit.INSTANCE;
    public static final Function0<Unit> targetLanClick = () -> Unit.INSTANCE;
    public static final Function0<Unit> reverseClick = () -> Unit.INSTANCE;

    private DefaultCallbacks() {
    }
}
