/*
 * Adapts the platform measurement service to coroutines. Each of registerSource, registerTrigger
 * and getMeasurementApiStatus wraps the caller's continuation in a cancellable continuation, and
 * AppConfig turns that into an OutcomeReceiver. The receiver goes with an ApiExecutor to the
 * matching MeasurementManager method, and the call returns either the suspension marker or a
 * finished value. The manager is fetched once, in the constructor, and reused by those calls.
 */
package app.measurement;


import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.view.InputEvent;

import kotlin.jvm.internal.Intrinsics;
import config.AppConfig;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.coroutines.job.CancellableContinuation;
import app.coroutines.job.Strings;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import probes.AdCallbacks;

/** Suspending wrapper around the platform {@link MeasurementManager}. */
public final class MeasurementApiClient extends Strings {

    /**
     * Non-null after construction, because the constructor checks the service lookup.
     */
    public final MeasurementManager measurementManager;

    public MeasurementApiClient(Context context) {
        // getSystemService returns null when the service is not available on the device. The next
        // line turns that null into an exception.
        Object systemService = context.getSystemService(MeasurementManager.class);
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026:class.java\n            )");
        MeasurementManager manager = (MeasurementManager) systemService;
        measurementManager = manager;
    }

    // Always throws.
    public static void buildDeletionRequest() {
        new DeletionRequest.Builder();
        throw null;
    }

    // Always throws.
    public static void buildRegistrationRequest() {
        throw null;
    }

    // Always throws.
    public static void buildWebSourceRequest() {
        throw null;
    }

    @Override
    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation continuation) {
        // Intercepting the caller's continuation means a resume coming from the executor's thread
        // is dispatched through the caller's dispatcher.
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, IntrinsicsKt.intercepted(continuation));
        cancellableContinuation.initCancellability();
        ApiExecutor apiExecutor = new ApiExecutor(4);
        OutcomeReceiver outcomeReceiver = AppConfig.toOutcomeReceiver(cancellableContinuation);
        measurementManager.registerSource(uri, inputEvent, apiExecutor, outcomeReceiver);
        // Returns COROUTINE_SUSPENDED while the receiver has not yet been called.
        Object result = cancellableContinuation.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == coroutineSingletons) {
            // Reports the suspension to the probe hook before the marker is returned.
            AdCallbacks.probeCoroutineSuspended(continuation);
        }
        if (result == coroutineSingletons) {
            return result;
        }
        // A registration that has already finished returns Unit, not the receiver's value.
        return Unit.INSTANCE;
    }

    @Override
    public Object registerTrigger(Uri uri, Continuation continuation) {
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, IntrinsicsKt.intercepted(continuation));
        cancellableContinuation.initCancellability();
        ApiExecutor apiExecutor = new ApiExecutor(1);
        OutcomeReceiver outcomeReceiver = AppConfig.toOutcomeReceiver(cancellableContinuation);
        measurementManager.registerTrigger(uri, apiExecutor, outcomeReceiver);
        // Same completion handling as registerSource: the marker while pending, Unit once done.
        Object result = cancellableContinuation.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == coroutineSingletons) {
            AdCallbacks.probeCoroutineSuspended(continuation);
        }
        if (result == coroutineSingletons) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public Object deleteRegistrations(DeletionParams deletionParams, Continuation continuation) {
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, IntrinsicsKt.intercepted(continuation));
        cancellableContinuation.initCancellability();
        buildDeletionRequest();
        throw null;
    }

    public Object registerWebTrigger(WebTriggerParams webTriggerParams, Continuation continuation) {
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, IntrinsicsKt.intercepted(continuation));
        cancellableContinuation.initCancellability();
        buildRegistrationRequest();
        throw null;
    }

    public Object registerWebSource(WebSourceParams webSourceParams, Continuation continuation) {
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, IntrinsicsKt.intercepted(continuation));
        cancellableContinuation.initCancellability();
        buildWebSourceRequest();
        throw null;
    }

    @Override
    public Object getMeasurementApiStatus(Continuation continuation) {
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, IntrinsicsKt.intercepted(continuation));
        cancellableContinuation.initCancellability();
        ApiExecutor apiExecutor = new ApiExecutor(0);
        OutcomeReceiver outcomeReceiver = AppConfig.toOutcomeReceiver(cancellableContinuation);
        measurementManager.getMeasurementApiStatus(apiExecutor, outcomeReceiver);
        Object result = cancellableContinuation.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            AdCallbacks.probeCoroutineSuspended(continuation);
        }
        // Unlike the register calls, the status call returns the receiver's result itself: the
        // status value once finished, or the suspension marker.
        return result;
    }
}
