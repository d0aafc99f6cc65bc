/*
 * Runs one of the popup menu's two callbacks, chosen by kind, and then closes the popup window.
 */
package app.conversation;

/** MorePopupMenu's entries: kind 0 copies, kind 1 saves; the popup closes after either. */
public final class PopupDismissAction implements kotlin.jvm.functions.Function0 {
    public final MorePopupMenu menu;
    public final int kind;

    public PopupDismissAction(MorePopupMenu menu, int kind) {
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 picks the secondary action.
        kotlin.jvm.functions.Function0 action = kind == 0 ? menu.onPrimaryAction : menu.onSecondaryAction;
        if (action != null) {
            action.invoke();
        }
        // The popup is dismissed even when the chosen callback is null.
        if (menu.popupWindow != null) {
            menu.popupWindow.dismiss();
        }
        return kotlin.Unit.INSTANCE;
    }
}
