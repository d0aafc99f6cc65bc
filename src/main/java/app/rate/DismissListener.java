package app.rate;

/// Listener of the thank-you sheet: told when it closes.
public interface DismissListener {
    void onDismissed();
}
