/*
 * Coroutine body that stores a newly chosen language and broadcasts the switch on selectedFlow.
 * State 0 saves and emits; if the emit suspends, state 1 resumes only to rethrow a failure or
 * return Unit.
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

public final class EmitSelectedLanguage extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the emit, 1 after it suspended.
     */
    public int state;
    public final LanguageRepository repository;
    public final Category language;
    public final int mode;

    public EmitSelectedLanguage(LanguageRepository repository, Category language, int mode, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.language = language;
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EmitSelectedLanguage(repository, language, mode, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p3) {
        return ((EmitSelectedLanguage) create((CoroutineScope) p1, (Continuation) p3)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (state) {
            case 0:
                ResultKt.throwOnFailure(value);

                LanguageRepository repo = repository;
                // Taken before saveSelectedLanguage, so the event carries the prior value as its
                // old language.
                Category oldSelectedLanguage = repo.getCurrentLanguage();
                Category newSelectedLanguage = language;

                // This save has no NONE check, unlike saveCurrentLanguage, so NONE is also written
                // to settings and preferences.
                repo.saveSelectedLanguage(newSelectedLanguage);

                MutableSharedFlow selectedFlow = LanguageRepository.selectedFlow;
                // mode is passed through unchanged from selectLanguage.
                LanguageChange change = new LanguageChange(oldSelectedLanguage, newSelectedLanguage, mode);
                state = 1;

                // Suspends when the shared flow cannot take the value yet; this continuation is
                // resumed later with state already at 1.
                if (selectedFlow.emit(change, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException(Strings.format("", ""));
        }
        return Unit.INSTANCE;
    }
}
