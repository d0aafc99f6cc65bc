package app.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/// Buttons of the floating-feature demo: 0 closes it, 1 closes it and opens the two-step permission checklist.
public final class DialogClickListener implements Function0<Unit> {
    public final PermissionTipsDialog dialog;
    public final int kind;

    public DialogClickListener(PermissionTipsDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        dialog.dismiss();
        if (kind == 0) {
            if (dialog.callback != null) {
                dialog.callback.onComplete();
            }
        } else {
            new FloatingPermissionDialog(dialog.activity, dialog.callback).show();
        }
        return Unit.INSTANCE;
    }
}
