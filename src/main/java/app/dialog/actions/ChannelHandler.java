package app.dialog.actions;

/// The answers of the "open Settings" dialog.
public interface ChannelHandler {
    void onCancel();

    void onSettings();

    default void onBackPressed() {
        onCancel();
    }
}
