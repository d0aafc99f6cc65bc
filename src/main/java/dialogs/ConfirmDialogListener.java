package dialogs;

/// The two answers of a confirm dialog.
public interface ConfirmDialogListener {
    void onCancel();

    void onConfirm();
}
