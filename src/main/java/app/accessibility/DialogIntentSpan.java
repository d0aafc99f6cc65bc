/*
 * Clickable text span for the accessibility permission dialog. On tap it checks that the intent
 * resolves through the dialog's package manager, starts it, then either records an external launch
 * or dismisses the dialog.
 */
package app.accessibility;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.style.ClickableSpan;
import android.view.View;

import app.coroutines.job.Strings;
import logging.Logger;
import session.SessionManager;
public final class DialogIntentSpan extends ClickableSpan {

    
    public final Intent intent;

    
    public final AccessibilityPermissionDialog dialog;

    public DialogIntentSpan(Intent intent, AccessibilityPermissionDialog dialog) {
        this.intent = intent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Logger logger = Logger.INSTANCE;
        String tag = Strings.decode("", "");
        StringBuilder message = new StringBuilder("onClick: resolveActivity is ");
        AccessibilityPermissionDialog dialog = this.dialog;
        Intent intent = this.intent;
        PackageManager packageManager = dialog.getContext().getPackageManager();
        message.append(intent.resolveActivity(packageManager));
        logger.getClass();
        Logger.debug(tag, message.toString());
        // When no handler is found, only an error is logged and the dialog stays open.
        if (intent.resolveActivity(dialog.getContext().getPackageManager()) == null) {
            Logger.error(Strings.decode("", ""), Strings.decode("", ""));
        } else {
            // The activity is launched from the tapped view's context, not the dialog's. When the
            // dialog came from settings it stays open and the session is flagged instead of
            // dismissed.
            view.getContext().startActivity(intent);
            if (dialog.fromSettings) {
                SessionManager.markExternalLaunch();
            } else {
                dialog.dismiss();
            }
        }
    }
}
