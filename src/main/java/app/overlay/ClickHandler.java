package app.overlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/// Menu item clicks: 6 home, 7 global, 8 translation, 9 photo, 10 move (shrink the menu, then run the item's
/// callback); 11 a tap outside the panel (close). The same object is the end action given to animateDismiss.
public final class ClickHandler implements Function0<Unit> {
    public final FloatMenuDialog dialog;
    public final int kind;
    public boolean dismissed;

    public ClickHandler(FloatMenuDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (!dismissed) {
            dismissed = true;
            dialog.animateDismiss(this);
            if (dialog.menuLayout != null) {
                return Unit.INSTANCE;
            }
            dialog.dismissSafely();
        }
        dismissed = false;
        Function0 callback = switch (kind) {
            case 6 -> dialog.onHomeClick;
            case 7 -> dialog.onGlobalClick;
            case 8 -> dialog.onTranslationClick;
            case 9 -> dialog.onPhotoClick;
            case 10 -> dialog.onMoveClick;
            default -> dialog.onRootClick;
        };
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
