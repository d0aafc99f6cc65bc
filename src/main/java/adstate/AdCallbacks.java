package adstate;

/// The photo preview's and the result status loop's name for adcallback.AdCallbacks.
public final class AdCallbacks extends adcallback.AdCallbacks {
    private AdCallbacks() {
    }
}
