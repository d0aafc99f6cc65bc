/*
 * Lifecycle observer that keeps AppApplication.inBackground in step with the lifecycle events it
 * receives, logging each change.
 */
package translate.photo.translator.all.language.voice.translation.free.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.coroutines.job.Strings;
import logging.Logger;

public final class AppApplication$listenAppBackground$1 implements LifecycleEventObserver {

    
    public final AppApplication application;

    public AppApplication$listenAppBackground$1(AppApplication application) {
        this.application = application;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        Strings.decode("", "");
        Strings.decode("", "");
        // Switches on Lifecycle.Event ordinals: 2 is ON_RESUME and 4 is ON_STOP. Every other
        // event, such as ON_PAUSE at 3, leaves the flag unchanged.
        int ordinal = event.ordinal();
        AppApplication application = this.application;
        switch(ordinal) {
            // Resumed: mark foreground. After logging, control falls into default and breaks.
            case 2:
                application.inBackground = false;
                Logger resumeLogger = Logger.INSTANCE;
                String resumeMessage = Strings.decode("", "");
                resumeLogger.getClass();
                Logger.log(resumeMessage);
            default:
                break;
            // Stopped: mark background again, matching the field's initial true before the first
            // resume.
            case 4:
                application.inBackground = true;
                Logger stopLogger = Logger.INSTANCE;
                String stopMessage = Strings.decode("", "");
                stopLogger.getClass();
                Logger.log(stopMessage);
        }
    }
}
