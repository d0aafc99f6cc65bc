package app.overlay;

/// A state of the screen-translation overlay (IdleState = scanning, ErrorState, ResultState).
public abstract class OverlayState {
}
