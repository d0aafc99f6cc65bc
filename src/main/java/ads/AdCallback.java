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

    public void onAdClicked() {
    }

    /// The same events under the names the ad classes (app.ads2.AdBase / AdCallback) report them with.
    public final void onLoadStart() {
        onAdLoadStart();
    }

    public final void onLoadSuccess() {
        onAdLoaded();
    }

    public final void onLoadFailed() {
        onAdLoadFailed();
    }

    public final void onClick() {
        onAdClicked();
    }

    public final void onShown(boolean success) {
        if (success) {
            onAdShown();
        }
        onAdShowResult(success);
    }

    public final void onClosed() {
        onAdDismissed();
    }
}
