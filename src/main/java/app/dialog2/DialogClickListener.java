package app.dialog2;

import android.app.Dialog;
import android.view.View;

/// The close button of the camera-permission sheets (kind 2: deny sheet, 3: never sheet): closes the sheet.
public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
