package app.dialog.actions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import dialogs.ConfirmDialogListener;
import translate.photo.translator.all.language.voice.translation.free.app.R;

/// "The camera permission is needed" (a soft deny): its buttons are PhotoDialogAction 0, cancel (the dialog once more,
/// answered by the listener), and 1, allow (ask again).
public class ConfirmDialog extends AlertDialog {
    public final ConfirmDialogListener listener;

    public ConfirmDialog(Activity activity, ConfirmDialogListener listener) {
        super(activity);
        this.listener = listener;
        setMessage(activity.getString(R.string.photo_camera_permission_needed));
        setCancelable(false);
        setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.cancel), (d, w) -> new PhotoDialogAction(this, 0).invoke());
        setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.photo_allow), (d, w) -> new PhotoDialogAction(this, 1).invoke());
    }
}
