/*
 * Opens the stored url when a dialog button is clicked, by starting a view intent from the given
 * activity.
 */
package app.links;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/// Opens a link when a dialog button is clicked.
public final class UrlClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public final Activity activity;

    public final String url;

    public UrlClickListener(int kind, Activity activity, String url) {
        this.kind = kind;
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The clicked button's index is not consulted, so every button given this listener
            // opens the same link.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            // A failure to start the intent, such as no installed app handling it, is printed and
            // swallowed.
            e.printStackTrace();
        }
    }
}
