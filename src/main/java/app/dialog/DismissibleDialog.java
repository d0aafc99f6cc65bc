/*
 * Builds its layout in code: a vertical column of title, message and button with the same padding
 * all round, whose texts setMode fills from string resources. confirmCallback starts as
 * backAction, so the button and the back key run the same callback until a page assigns another.
 * With setCancelable off, back does not cancel the dialog on its own and is left to the key
 * listener.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.verify.ActivityKeyListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import translate.photo.translator.all.language.voice.translation.free.app.R;

/// A one-button dialog: mode 1 "no network" (the callers' callback opens the system settings), mode 2 "failed". The
/// button is DialogDismissAction 1: it performs pendingAction, which runs confirmCallback (the constructor's callback
/// unless a page sets another), and dismisses unless dismissOnAction is off; back (ActivityKeyListener kind 3) runs
/// backAction.
public class DismissibleDialog extends Dialog {
    public static final int DEFAULT_MODE = 1;

    public final Function0<Unit> backAction;
    /**
     * Mutable so a page can swap the button's callback after construction. perform reads it at
     * click time, not at build time.
     */
    public Function0<Unit> confirmCallback;
    public boolean dismissOnAction = true;
    public final PendingAction pendingAction = new PendingAction();
    private int mode;
    private final TextView title;
    private final TextView message;
    private final TextView button;

    public DismissibleDialog(Activity activity, int mode, Function0<Unit> backAction) {
        super(activity);
        this.backAction = backAction;
        this.confirmCallback = backAction;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels. At density 2.0 that is 32 px, and at 1.5 it is 24 px, with
        // the int cast dropping any fraction.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        title = new TextView(activity);
        title.setTextSize(18);
        message = new TextView(activity);
        button = new TextView(activity);
        button.setGravity(Gravity.CENTER);
        button.setPadding(pad, pad, pad, pad);
        // One action object is made for each dialog and reused for every click.
        DialogDismissAction buttonAction = new DialogDismissAction(this, 1);
        button.setOnClickListener(v -> buttonAction.invoke());
        root.addView(title);
        root.addView(message);
        root.addView(button);
        setContentView(root);
        setCancelable(false);
        setOnKeyListener(new ActivityKeyListener(this, 3));
        // This call comes last because setMode writes to the three text views, which must already
        // exist.
        setMode(mode);
    }

    public void setMode(int mode) {
        this.mode = mode;
        // Any mode other than 1 shows the failure title, an empty message and the OK label.
        if (mode == 1) {
            title.setText(R.string.result_network_error_title);
            message.setText(R.string.result_network_error_content);
            button.setText(R.string.open_system_settings);
        } else {
            title.setText(R.string.str_translate_failed);
            message.setText("");
            button.setText(android.R.string.ok);
        }
    }

    public int getMode() {
        return mode;
    }

    public final class PendingAction {
        public void perform() {
            // Throws NullPointerException if a page has set confirmCallback to null.
            confirmCallback.invoke();
        }
    }
}
