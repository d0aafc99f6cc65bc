package ads;

/// Receives an ad's events (load start, loaded, load failed, shown, show result, dismissed); each does nothing unless
/// overridden.
public abstract class AdCallback {

    public void onAdLoadStart() {
    }

    public void onAdLoaded() {
    }

    public void onAdLoadFailed() {
    }

    public void onAdShown() {
    }

    public void onAdShowResult(boolean shown) {
    }

    public void onAdDismissed() {
    }
}
