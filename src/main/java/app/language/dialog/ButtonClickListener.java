/*
 * Runs a DownloadCheckDialog button: kind 1 notifies the dialog's callback, and any other kind
 * only closes the sheet.
 */
package app.language.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/// DownloadCheckDialog's buttons: 0 cancel, 1 confirm (tells the callback), each then closes the sheet.
public final class ButtonClickListener implements Function0<Unit> {
    public final DownloadCheckDialog dialog;
    public final int kind;

    public ButtonClickListener(DownloadCheckDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // A null callback skips the notification, but the sheet still closes below.
        if (kind == 1 && dialog.callback != null) {
            dialog.callback.onComplete();
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
