/*
 * Coroutine body that records a language switch in the repository's settings and then announces it
 * on the two shared flows. On first run it saves both languages, derives a mode and emits on
 * selectedFlow; if that emit suspends, it resumes in state 1. It then emits on currentFlow and
 * finishes through state 2. state and lastState carry progress and the mode across suspensions,
 * because locals are lost whenever the body returns COROUTINE_SUSPENDED.
 */
package app.language;

import app.coroutine.Category;
import app.coroutines.job.Strings;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class EmitLanguageChange extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before starting, 1 after the selectedFlow emit, 2 after the currentFlow
     * emit.
     */
    public int state;
    /**
     * Keeps the computed mode so the second emit can reuse it after a suspension.
     */
    public int lastState;
    public final LanguageRepository repository;
    public final Category newLanguage;
    public final Category oldLanguage;
    public final boolean isManual;
    public final boolean isAutomatic;

    public EmitLanguageChange(LanguageRepository repository, Category newLanguage, Category oldLanguage, boolean isManual, boolean isAutomatic, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.newLanguage = newLanguage;
        this.oldLanguage = oldLanguage;
        this.isManual = isManual;
        this.isAutomatic = isAutomatic;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EmitLanguageChange(repository, newLanguage, oldLanguage, isManual, isAutomatic, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p3) {
        // Builds a fresh copy bound to the given continuation and runs it from state 0; the scope
        // argument is only cast, never used.
        return ((EmitLanguageChange) create((CoroutineScope) p1, (Continuation) p3)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Category event = newLanguage;
        int mode;

        switch (state) {
            case 0:
                ResultKt.throwOnFailure(value);

                LanguageRepository repo = repository;
                Category event2 = oldLanguage;

                repo.saveSelectedLanguage(event);
                repo.saveCurrentLanguage(event2);

                // Manual wins over automatic: both flags true gives 6, only isAutomatic gives 9,
                // and neither gives 0.
                mode = 0;
                if (isManual) {
                    mode = 6;
                } else if (isAutomatic) {
                    mode = 9;
                }

                MutableSharedFlow selectedFlow = LanguageRepository.selectedFlow;
                // getCurrentLanguage is read only after both saves above have run.
                LanguageChange change = new LanguageChange(event2, repo.getCurrentLanguage(), mode);
                lastState = mode;
                state = 1;

                if (selectedFlow.emit(change, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                mode = lastState;
                ResultKt.throwOnFailure(value);
                break;
            case 2:
                ResultKt.throwOnFailure(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(Strings.format("", ""));
        }

        LanguageRepository repo2 = repository;
        MutableSharedFlow currentFlow = LanguageRepository.currentFlow;
        LanguageChange change2 = new LanguageChange(event, repo2.getDefaultLanguage(), mode);
        state = 2;

        if (currentFlow.emit(change2, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
