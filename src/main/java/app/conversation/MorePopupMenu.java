/*
 * Builds the long-press popup for a message. It inflates dialog_conversation_more into a
 * focusable, wrap-content PopupWindow with a transparent background that closes on outside
 * touches. It wires the copy and save entries to PopupDismissAction with codes 0 and 1. Callers
 * set the three action callbacks and read screenHeight, horizontalOffset, popupWindow and menuView
 * to place the popup and update its save icon. Any dismissal runs onTertiaryAction through
 * PopupDismissListener.
 */
package app.conversation;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import app.language.text.AppUtils;

import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class MorePopupMenu {
    public final Context context;
    /**
     * Lowest screen y the anchor may reach; callers pass the adapter's offsetY.
     */
    public final int screenHeight;

    public PopupWindow popupWindow;
    public View menuView;

    /**
     * dp_14 converted to pixels, used as the popup's leftward shift.
     */
    public final int horizontalOffset;
    public kotlin.jvm.functions.Function0 onPrimaryAction;
    public kotlin.jvm.functions.Function0 onSecondaryAction;
    public kotlin.jvm.functions.Function0 onTertiaryAction;

    public MorePopupMenu(Context context, int i) {
        ed.w_2.j("", "");
        this.context = context;
        this.screenHeight = i;

        this.horizontalOffset = context.getResources().getDimensionPixelSize(R.dimen.dp_14);
        View view = View.inflate(context, R.layout.dialog_conversation_more, null);

        String message = ed.w_2.j("", "");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, message);
        this.menuView = view;

        // menuView was just assigned from a checked non-null inflate, so the throw branches below
        // are reached only if that assignment did not hold.
        View view2 = this.menuView;
        if (view2 != null) {
            // -2 is LayoutParams.WRAP_CONTENT for both width and height; true makes the window
            // focusable, so it takes key and back events.
            this.popupWindow = new PopupWindow(view2, -2, -2, true);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(app.coroutines.job.Strings.decode("", ""));
            throw null;
        }
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null) {
            popupWindow.setOutsideTouchable(true);
        }
        PopupWindow popupWindow2 = this.popupWindow;
        if (popupWindow2 != null) {
            // A background drawable lets outside touches dismiss the window on older Android
            // versions; ColorDrawable(0) is fully transparent.
            popupWindow2.setBackgroundDrawable(new ColorDrawable(0));
        }
        PopupWindow popupWindow3 = this.popupWindow;
        if (popupWindow3 != null) {
            popupWindow3.setOnDismissListener(new PopupDismissListener(this));
        }
        View view3 = this.menuView;
        if (view3 != null) {
            View findViewById = view3.findViewById(R.id.view_copy);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, ed.w_2.j("", ""));
            // Each entry's action receives this menu and a code: 0 for copy and 1 for save.
            AppUtils.setOnClickAction(findViewById, new PopupDismissAction(this, 0));
            View view4 = this.menuView;
            if (view4 != null) {
                View findViewById2 = view4.findViewById(R.id.view_save);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, ed.w_2.j("", ""));
                AppUtils.setOnClickAction(findViewById2, new PopupDismissAction(this, 1));
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(app.coroutines.job.Strings.decode("", ""));
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(app.coroutines.job.Strings.decode("", ""));
        throw null;
    }
}
