/*
 * Runs a coroutine body that waits 250 ms and then rechecks the overlay and accessibility
 * permissions on the translate result activity. It does this only when the activity's initialized2
 * flag is set. If either permission is missing, it shows a floating permission dialog. Each
 * permission seen as granted for the first time is logged once. A newly granted overlay also
 * switches floating on in the view model and starts the floating service. The state field carries
 * the step across suspension: 0 before the delay, 1 after it.
 */
package app.language.store;



import android.content.Context;
import android.provider.Settings;

import analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutine2.LambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.Strings;
import kotlin.jvm.functions.Function2;
import app.permission.FloatingPermissionDialog;
import kotlinx.coroutines.DelayKt;
import kotlin.ResultKt;
import app.ui.util.AppUtils;
import translate.photo.translator.all.language.voice.translation.free.app.page.floating.FloatService;
import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity;

public final class OverlayPermissionCheck extends LambdaImpl implements Function2<Object, Object, Object> {
    /**
     * Resume step: 0 runs the delay, 1 continues after it, and any other value throws.
     */
    public int state;
    public final TranslateResultActivity activity;

    public OverlayPermissionCheck(TranslateResultActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same activity, so state starts again at
        // 0.
        return new OverlayPermissionCheck(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OverlayPermissionCheck) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Waits briefly before checking the permissions again
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.state = 1;
                // If delay reports COROUTINE_SUSPENDED, that marker is returned and the body later
                // re-enters at case 1; otherwise execution falls straight through to the checks.
                if (DelayKt.delay(250L, this) == state) {
                    return state;
                }
                break;

            case 1:
                ResultKt.throwOnFailure(result);
                break;

            default:
                throw new IllegalStateException(
                        Strings.format2("", ""));
        }

        // One-shot gate: clearing the flag makes later runs do nothing until it is set to true
        // again.
        if (this.activity.initialized2) {
            this.activity.initialized2 = false;
            boolean canDrawOverlays = Settings.canDrawOverlays(this.activity);
            Context appContext = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(appContext, Strings.format2("", ""));
            boolean accessibilityEnabled = AppUtils.isAccessibilityServiceEnabled(appContext);
            // The dialog appears when either check fails. For example, with overlay granted but
            // accessibility off, the dialog is shown and the overlay branch below still runs.
            if (!canDrawOverlays || !accessibilityEnabled) {
                int initialState = FloatingPermissionDialog.INITIAL_STATE;
                new FloatingPermissionDialog(this.activity, new TranslateResultFlagSetter(this.activity, 1)).show();
            }

            // The grant flags on the activity stay true once set, so each grant is handled at most
            // once while they remain set.
            if (accessibilityEnabled && !this.activity.accessibilityGranted) {
                this.activity.accessibilityGranted = true;
                AnalyticsLogger.INSTANCE.getClass();
                AnalyticsLogger.logSearch(Strings.format2("", ""));
            }

            if (canDrawOverlays && !this.activity.overlayGranted) {
                this.activity.overlayGranted = true;
                AnalyticsLogger.INSTANCE.getClass();
                AnalyticsLogger.logSearch(Strings.format2("", ""));
                // Floating mode is enabled and the service started only on this first observed
                // overlay grant.
                this.activity.getViewModel().floatingEnabled.set(true);
                FloatService.companion.start(this.activity);
            }
        }

        return Unit.INSTANCE;
    }
}
