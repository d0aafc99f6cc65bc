package hooks;

/// Marker of the screen kept in {@link ListenerHolder#currentCallback}.
public interface ActivityCallback {
}
