/*
 * Clickable text span that, when tapped, hands its intent to the owning retention dialog activity.
 * It logs whether any activity resolves the intent, then either logs an error and leaves the
 * screen as is, or starts the target and finishes the dialog activity.
 */
package app.accessibility;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.style.ClickableSpan;
import android.view.View;

import app.coroutines.job.Strings;
import logging.Logger;
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.accessibility.AccessibilityRetentionDialogActivity;

public final class ActivityIntentSpan extends ClickableSpan {

    
    public final AccessibilityRetentionDialogActivity activity;

    
    public final Intent intent;

    public ActivityIntentSpan(Intent intent, AccessibilityRetentionDialogActivity activity) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Logger logger = Logger.INSTANCE;
        String tag = Strings.decode("", "");
        StringBuilder message = new StringBuilder("onClick: resolveActivity is ");
        AccessibilityRetentionDialogActivity activity = this.activity;
        Intent intent = this.intent;
        PackageManager packageManager = activity.getPackageManager();
        message.append(intent.resolveActivity(packageManager));
        logger.getClass();
        Logger.debug(tag, message.toString());
        // The intent is resolved again rather than reusing the logged result. A null match means
        // no installed activity handles the intent, so nothing is launched.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            Logger.error(Strings.decode("", ""), Strings.decode("", ""));
        } else {
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
