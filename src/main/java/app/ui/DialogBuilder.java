/*
 * Turns a DialogParams into an AlertDialog: the constructor creates the params for the context and
 * keeps the theme, callers fill in the params, and create copies them onto an AlertDialog.Builder.
 */
package app.ui;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/// Builds an alert dialog from its params.
public final class DialogBuilder {

    public final Object params;

    public final int themeResId;

    public DialogBuilder(Context context) {
        this(context, 0);
    }

    public DialogBuilder(Context context, int themeResId) {
        this.params = new DialogParams(context);
        this.themeResId = themeResId;
    }

    public AlertDialog create() {
        DialogParams p = (DialogParams) params;
        AlertDialog.Builder builder = new AlertDialog.Builder(p.context, themeResId)
                .setTitle(p.title)
                .setMessage(p.message)
                .setCancelable(p.cancelable);
        // A button is added only when its text is set, so a null text leaves it out even if a
        // listener is given.
        if (p.positiveText != null) {
            builder.setPositiveButton(p.positiveText, p.positiveListener);
        }
        if (p.negativeText != null) {
            builder.setNegativeButton(p.negativeText, p.negativeListener);
        }
        return builder.create();
    }
}
