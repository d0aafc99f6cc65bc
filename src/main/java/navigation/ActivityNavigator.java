/*
 * Starts one of three components for a context, chosen by the kind fixed at construction. Kind 11
 * opens an activity, kind 29 starts the notification service, and every other kind starts the
 * floating service; a static call asks the floating service to stop.
 */
package navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import translate.photo.translator.all.language.voice.translation.free.app.ad.openad.OpenAdLoadingActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.floating.FloatService;
import translate.photo.translator.all.language.voice.translation.free.app.page.notification.NotificationService;

/// The services' companions (R8 merged them behind a kind): 11 = OpenAdLoadingActivity, 22 = FloatService, 29 = NotificationService.
public final class ActivityNavigator {
    public final int kind;

    /**
     * The second argument is ignored.
     */
    public ActivityNavigator(int kind, int unused) {
        this.kind = kind;
    }

    public final void start(Context context) {
        if (kind == 11) {
            context.startActivity(new Intent(context, OpenAdLoadingActivity.class));
        } else if (kind == 29) {
            Intent intent = new Intent(context, NotificationService.class);
            // From API 26 a service meant to run in the foreground must be started with
            // startForegroundService; older versions use startService.
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } else {
            context.startService(new Intent(context, FloatService.class));
        }
    }

    public static void stopFloatService(Context context) {
        // Stopping is requested by delivering the stop action through startService, so the service
        // handles it itself.
        context.startService(new Intent(context, FloatService.class).setAction(FloatService.stopAction));
    }
}
