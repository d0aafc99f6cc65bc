/*
 * Exposes the running accessibility service through a static field. When the system connects the
 * service it logs a message and stores itself in instance, and onDestroy clears the field again.
 * Events are ignored, and interrupts only log.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.floating.accessutil;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

import app.coroutines.job.Strings;

import logging.Logger;

public final class AccessService extends AccessibilityService {

    // The connected service, or null while not connected
    public static AccessService instance;

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
    }

    @Override
    public final void onInterrupt() {
        Logger.log(Strings.text("", ""));
    }

    @Override
    public final void onDestroy() {
        // Cleared before the superclass teardown, so code that reads instance stops seeing a
        // service that is being destroyed.
        instance = null;
        super.onDestroy();
    }

    @Override
    public final void onServiceConnected() {
        super.onServiceConnected();
        Logger.log(Strings.text("", ""));
        // Set last, after the superclass connection work, so instance only becomes non-null once
        // the connection callback has run.
        instance = this;
    }
}
