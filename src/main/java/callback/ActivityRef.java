package callback;

/// Marks a screen that a model download reports back to (the offline-language screen).
public interface ActivityRef {
}
