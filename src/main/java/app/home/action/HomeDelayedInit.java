/*
 * Coroutine body, written as a state machine, that starts the home screen refresh by way of
 * ConsentChecker.check. On its first run it builds a HomeRefreshCoroutine for the activity and
 * hands it to the checker, with this object as the continuation. The label field records progress:
 * 0 means not started and 1 means waiting for the checker to resume it.
 */
package app.home.action;


import consent.ConsentChecker;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.Strings;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutine2.LambdaImpl;
import kotlin.ResultKt;
import translate.photo.translator.all.language.voice.translation.free.app.page.home.HomeActivity;

/** Runs {@link HomeRefreshCoroutine} for the home screen through {@link ConsentChecker#check}. */
public final class HomeDelayedInit extends LambdaImpl implements Function2<Object, Object, Object> {

    public final HomeActivity activity;
    /**
     * Resume state: 0 before the first run, 1 after handing off to ConsentChecker. Any other value
     * is rejected with IllegalStateException.
     */
    public int label;

    public HomeDelayedInit(HomeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create returns a fresh instance, so every new start begins at label 0.
        return new HomeDelayedInit(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeDelayedInit) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            HomeActivity activity = this.activity;
            HomeRefreshCoroutine homeRefreshCoroutine = new HomeRefreshCoroutine(activity, null);
            // Set before the call. If the checker suspends and later resumes this continuation,
            // the next invokeSuspend then takes the label-1 branch.
            this.label = 1;
            if (ConsentChecker.check(activity, homeRefreshCoroutine, this) == coroutineSingletons) {
                // Passes the suspension marker up, so the caller knows the coroutine has not
                // finished yet.
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(Strings.format("",
                        ""));
            }
            // On resume, a failure reported by the checker is rethrown here. Otherwise the
            // coroutine completes with Unit.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
