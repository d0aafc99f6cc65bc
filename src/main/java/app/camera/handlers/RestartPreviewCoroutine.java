/*
 * Suspend lambda that restarts the camera flow of its activity each time it is invoked with a
 * LanguageChange value; it never suspends.
 */
package app.camera.handlers;


import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.coroutine2.LambdaImpl;
import app.language.LanguageChange;
import app.util.AppLogger;
import kotlin.ResultKt;
import kotlin.Unit;

import translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera.CameraActivity;

public final class RestartPreviewCoroutine extends LambdaImpl implements Function2<Object, Object, Object> {
    public final CameraActivity activity;

    public RestartPreviewCoroutine(CameraActivity cameraActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = cameraActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RestartPreviewCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create builds a fresh instance bound to the same activity, so each invocation runs with
        // its own continuation; the LanguageChange value itself is not used.
        RestartPreviewCoroutine restartPreviewCoroutine = (RestartPreviewCoroutine) create((LanguageChange) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Because invokeSuspend never suspends, discarding its return value and giving back Unit
        // matches what it would have returned.
        restartPreviewCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CameraActivity.Companion companion = CameraActivity.Companion;
        this.activity.startCameraFlow();
        return Unit.INSTANCE;
    }
}
