package app.billing;

/// Told when the floating-feature permission dialogs are done (both permissions granted, or closed).
public interface BillingCallback {
    void onComplete();
}
