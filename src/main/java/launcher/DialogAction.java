package launcher;

import android.content.Context;
import android.content.DialogInterface;

import app.coroutines.job.Strings;
import app.util.AppHelper;

/** Buttons of the update dialog by kind; 2 = "later": the dialog comes back after some more starts. */
public final class DialogAction implements DialogInterface.OnClickListener {
    public final int kind;
    public final Context context;
    public final AppHelper helper;

    public DialogAction(int kind, Context context, AppHelper helper) {
        this.kind = kind;
        this.context = context;
        this.helper = helper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int count = Strings.prefs(context).getInt("update_later_count", 0);
        Strings.saveUpdateLaterCount(context, count + 1);
    }
}
