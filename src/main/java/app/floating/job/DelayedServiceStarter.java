/*
 * Coroutine body that waits 500 ms and then, only if FloatService reports it is running, sends it
 * an intent with a set action through startService. The label field carries the step across the
 * suspension in delay, so the second entry skips straight to the running check.
 */
package app.floating.job;

import app.coroutines.job.Strings;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import translate.photo.translator.all.language.voice.translation.free.app.page.floating.FloatService;

public final class DelayedServiceStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only its application context is used, both as the intent's package context and to start the
     * service.
     */
    public final Context $context;
    public int label;

    public DelayedServiceStarter(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedServiceStarter(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Each call builds a fresh instance through create, so every run starts at label 0.
        return ((DelayedServiceStarter) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                // Any label other than 0 or 1 means the body was resumed in a state it never sets.
                throw new IllegalStateException(ed.w_2.j("", ""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            // Set before delay so that, when delay suspends and later resumes this body, it takes
            // the label 1 branch.
            this.label = 1;
            if (kotlinx.coroutines.DelayKt.delay(500L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        FloatService.companion.getClass();
        // Checked after the wait, so a service that stopped within those 500 ms gets no intent.
        if (FloatService.isRunning) {
            Context context = this.$context;
            Intent intent = new Intent(context.getApplicationContext(), FloatService.class);
            intent.setAction(ed.w_2.j("", ""));
            context.getApplicationContext().startService(intent);
        }
        return Unit.INSTANCE;
    }
}
