/*
 * Forwards a popup's dismissal to the menu's onTertiaryAction callback and does nothing when none
 * is set.
 */
package app.conversation;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final MorePopupMenu menu;

    public PopupDismissListener(MorePopupMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onDismiss() {
        String message = ed.w_2.j("", "");

        MorePopupMenu menu = this.menu;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menu, message);

        // The callback is read at dismiss time, so one assigned after construction is still used.
        kotlin.jvm.functions.Function0 callback = menu.onTertiaryAction;
        if (callback != null) {
            callback.invoke();
        }
    }
}
