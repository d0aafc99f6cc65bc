package app.overlay;

/// Why the screen translation shows no result (ordinals map to error_select_text, no_text, error_unavailable).
public enum ErrorKind {
    NO_NODE, NO_TEXT, UNAVAILABLE
}
