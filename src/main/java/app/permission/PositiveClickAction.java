/*
 * Routes the checklist's confirm button by two permission flags captured when the action is built:
 * the overlay permission is handled first, then accessibility. Only when both flags are true does
 * it close the dialog and report completion.
 */
package app.permission;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/// The checklist's button: runs the first step still missing, or closes the checklist and tells the callback.
public final class PositiveClickAction implements Function0<Unit> {
    public final boolean hasAccessibility;
    public final boolean canDrawOverlays;
    public final FloatingPermissionDialog dialog;
    public final Handler handler;

    public PositiveClickAction(boolean hasAccessibility, boolean canDrawOverlays, FloatingPermissionDialog dialog, Handler handler) {
        this.hasAccessibility = hasAccessibility;
        this.canDrawOverlays = canDrawOverlays;
        this.dialog = dialog;
        this.handler = handler;
    }

    @Override
    public Unit invoke() {
        // The flags are final fields read once at construction, so a permission granted later is
        // not seen until a new action is built.
        if (!canDrawOverlays) {
            return new StepClickAction(dialog, handler, 0).invoke();
        }
        if (!hasAccessibility) {
            return new StepClickAction(dialog, handler, 1).invoke();
        }
        dialog.dismiss();
        // The callback may be null, in which case the dialog just closes.
        if (dialog.callback != null) {
            dialog.callback.onComplete();
        }
        return Unit.INSTANCE;
    }
}
