package adcallback;

/// The app's ad event sink: an ad wrapper reports its load and show events here.
public abstract class ServiceLocator {
    public abstract void onLoadFailed(String errorMsg);

    public abstract void onLoadSuccess();

    public abstract void onImpression();

    public abstract void onClick();

    public abstract void onShown(boolean success);

    public abstract void onClosed();

    /// The same events under the names AdEventForwarder reports them with.
    public final void reportClick() {
        onClick();
    }

    public final void reportClosed() {
        onClosed();
    }

    public final void reportImpression() {
        onImpression();
    }

    public final void reportLoadFailed(String errorMsg) {
        onLoadFailed(errorMsg);
    }
}
