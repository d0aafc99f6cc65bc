package app.analytics;

/// The conversation page's name for adcallback.AdCallbacks.
public final class AdCallbacks extends adcallback.AdCallbacks {
    private AdCallbacks() {
    }
}
