package app.service;

/// Listener of a native ad (AdViewBase.listener / serviceLocator): told when the ad is in, why the load failed, and of its events.
public interface ServiceLocator {
    void onAdLoaded();

    void reportError(String message);

    /// The ad's events (AdEventForwarder); a listener that only waits for the load ignores them.
    default void reportClick() {
    }

    default void reportClosed() {
    }

    default void reportImpression() {
    }

    /// The show flow has stopped loading.
    default void setLoading(boolean loading) {
    }

    /// A failed load is the same report as an error.
    default void reportLoadFailed(String message) {
        reportError(message);
    }
}
