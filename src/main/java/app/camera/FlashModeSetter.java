/*
 * Coroutine body that switches the camera's flash on or off through Camera.Parameters. It reads
 * the controller's current camera, picks a flash mode from the supported list according to
 * flashOn, and writes the parameters back. create copies the captured controller and flag into a
 * fresh instance for each start, and invoke chains create with invokeSuspend.
 */
package app.camera;

import app.coroutines.job.w_2;

import android.hardware.Camera;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.Strings;

import java.util.Collection;

import logging.Logger;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class FlashModeSetter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CameraController controller;
    public final boolean flashOn;

    public FlashModeSetter(CameraController controller, boolean flashOn, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.flashOn = flashOn;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new FlashModeSetter(this.controller, this.flashOn, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FlashModeSetter) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        kotlin.ResultKt.throwOnFailure(result);
        try {
            CameraController controller = this.controller;
            Camera camera = controller.camera;
            // With no open camera there is nothing to configure, so the coroutine completes with
            // Unit.
            if (camera == null) {
                return unit;
            }

            Camera.Parameters parameters = camera.getParameters();
            boolean empty = false;
            Collection<String> supportedFlashModes = parameters.getSupportedFlashModes();
            // A null or empty supported list skips mode selection, but the unchanged parameters
            // are still written back below.
            if (supportedFlashModes == null || supportedFlashModes.isEmpty()) {
                empty = true;
            }
            if (!empty) {
                // Turning flash on tries the first mode and falls back to the second only when the
                // first is unsupported. If neither is supported, the mode is left as it was.
                if (this.flashOn) {
                    if (parameters.getSupportedFlashModes().contains(w_2.j("", ""))) {
                        parameters.setFlashMode(w_2.j("", ""));
                    } else if (parameters.getSupportedFlashModes().contains(w_2.j("", ""))) {
                        parameters.setFlashMode(w_2.j("", ""));
                    }
                } else if (parameters.getSupportedFlashModes().contains(w_2.j("", ""))) {
                    parameters.setFlashMode(w_2.j("", ""));
                }
            }
            camera.setParameters(parameters);
            return unit;
        } catch (Throwable e) {
            Logger.error(w_2.j("", ""), e);
            return unit;
        }
    }
}
