package app.dialog2;

import android.app.Dialog;
import android.view.View;

/// The action button of the camera-permission sheets: closes the sheet, then kind 0 (deny sheet) asks again, kind 1
/// (never sheet) opens the app's settings, through the callback when there is one.
public final class OpenSettingsClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final PermissionCallback callback;
    public final int kind;

    public OpenSettingsClickListener(Dialog dialog, PermissionCallback callback, int kind) {
        this.dialog = dialog;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (callback == null) {
            return;
        }
        if (kind == 0) {
            callback.onAllow();
        } else {
            callback.onOpenSetting();
        }
    }
}
