package nc;

/// Kotlin's Unit under the name the decompiled callers use.
public final class j_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private j_2() {
    }
}
