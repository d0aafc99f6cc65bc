/*
 * Mutable values that DialogBuilder.create reads; only context is fixed at construction, and the
 * rest may be set any time before create.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;

/// What a DialogBuilder shows.
public final class DialogParams {

    public final Context context;

    public CharSequence title;

    public CharSequence message;

    public CharSequence positiveText;

    public DialogInterface.OnClickListener positiveListener;

    public CharSequence negativeText;

    public DialogInterface.OnClickListener negativeListener;

    /**
     * Defaults to true, so the dialog can be cancelled unless a caller clears it.
     */
    public boolean cancelable = true;

    public DialogParams(Context context) {
        this.context = context;
    }
}
