package hooks;

/// The select-language screen while it lives (set in its initData, cleared in onDestroy).
public final class ListenerHolder {
    public static ActivityCallback currentCallback;

    private ListenerHolder() {
    }
}
