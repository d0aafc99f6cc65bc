package app.service;

/// Listener of a native ad load: told when the ad is in, or why the load failed.
public interface ServiceLocator {
    void onAdLoaded();

    void reportError(String message);
}
