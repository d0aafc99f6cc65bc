package app.dialog.actions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import dialogs.ConfirmDialogListener;
import translate.photo.translator.all.language.voice.translation.free.app.R;

/// The camera's "permission needed" dialog once more, after the first was cancelled (PhotoDialogAction 0): its
/// listener answers, cancel (leave the camera) or allow (ask again).
public class ConversationItem extends AlertDialog {
    public final ConfirmDialogListener callback;

    public ConversationItem(Activity activity, ConfirmDialogListener callback) {
        super(activity);
        this.callback = callback;
        setMessage(activity.getString(R.string.photo_camera_permission_needed));
        setCancelable(false);
        setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.cancel), (d, w) -> callback.onCancel());
        setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.photo_allow), (d, w) -> callback.onConfirm());
    }
}
