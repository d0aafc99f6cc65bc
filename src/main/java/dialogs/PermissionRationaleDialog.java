/*
 * Builds a non-cancelable alert whose message joins three hint strings on separate lines. Its
 * cancel and open-settings buttons each forward to the ChannelHandler, and back is handled
 * separately.
 */
package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import app.dialog.actions.ChannelHandler;
import translate.photo.translator.all.language.voice.translation.free.app.R;

/// The permission was denied for good: explain the steps and offer the app's system settings.
public class PermissionRationaleDialog extends AlertDialog {
    public final ChannelHandler callback;

    public PermissionRationaleDialog(Activity activity, ChannelHandler callback) {
        super(activity);
        this.callback = callback;
        setMessage(activity.getString(R.string.settings_request_permission_hint1) + "\n"
                + activity.getString(R.string.request_permission_hint2) + "\n"
                + activity.getString(R.string.request_permission_hint3_camera));
        // Outside touches cannot close it; the back key reaches the key listener below instead.
        setCancelable(false);
        setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.cancel), (d, w) -> callback.onCancel());
        setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.open_system_settings), (d, w) -> callback.onSettings());
        // On the back key's down event the dialog closes itself and reports onBackPressed.
        // Returning true consumes that press, and other keys fall through.
        setOnKeyListener((d, keyCode, event) -> {
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getAction() == android.view.KeyEvent.ACTION_DOWN) {
                dismiss();
                callback.onBackPressed();
                return true;
            }
            return false;
        });
    }
}
