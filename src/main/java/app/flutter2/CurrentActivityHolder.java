package app.flutter2;

/// The host activity on screen, set by the splash while it lives.
public final class CurrentActivityHolder {
    public static ActivityHost currentActivity;
}
