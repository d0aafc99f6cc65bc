package app.flutter2;

/// A screen that the Flutter side may address as the current host activity (the splash).
public interface ActivityHost {
    CurrentActivityHolder instance = CurrentActivityHolder.INSTANCE;
}
