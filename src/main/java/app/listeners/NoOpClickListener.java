package app.listeners;

import android.content.DialogInterface;

/// A dialog button that only closes the dialog.
public final class NoOpClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
