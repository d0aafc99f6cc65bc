package app.overlay;

/// States of the floating bubble; FloatButton's click switch relies on this order (0 NORMAL, 3 HIDE_RIGHT, 4 HIDE_LEFT).
public enum DragState {
    NORMAL, MOVE, MAGNIFIER, HIDE_RIGHT, HIDE_LEFT, SCAN, ANIMATING, HIDING, IDLE
}
