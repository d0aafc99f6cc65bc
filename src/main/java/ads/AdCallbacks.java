package ads;

/// The quick-translate window's and the text page's name for adcallback.AdCallbacks.
public final class AdCallbacks extends adcallback.AdCallbacks {
    private AdCallbacks() {
    }
}
