/*
 * Records the offered version code under "update_version" in the app preferences, then opens a
 * non-empty link through a view intent; if starting that activity fails, the error is logged
 * instead of thrown.
 */
package update;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.coroutines.job.Strings;

/** "Update now" in the update dialog: the offered version counts as handled, and its store link opens. */
public final class UpdateClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final int code;
    public final String url;

    public UpdateClickListener(Context context, int code, String url) {
        this.context = context;
        this.code = code;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The version is written first, so it counts as handled even when the link is empty or
        // cannot be opened.
        Strings.prefs(context).edit().putInt("update_version", code).apply();
        if (!TextUtils.isEmpty(url)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                logging.Logger.logError("UpdateClickListener", e);
            }
        }
    }
}
