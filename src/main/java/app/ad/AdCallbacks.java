package app.ad;

/// The language picker's name for adcallback.AdCallbacks.
public final class AdCallbacks extends adcallback.AdCallbacks {
    private AdCallbacks() {
    }
}
