package app.rate;

/// Listener of the ask-rate sheet: the positive and the negative button.
public interface DialogListener {
    void onConfirm();

    void onCancel();
}
