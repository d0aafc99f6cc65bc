/*
 * Coroutine body that moves a translation onto the IO dispatcher and returns its result.
 * invokeSuspend builds a CreateTranslatorCoroutine for the same three strings and runs it through
 * withContext(Dispatchers.IO), suspending until it finishes. As in that class, state 0 starts the
 * work and state 1 handles the resumed value, and invoke creates a fresh instance bound to the
 * caller's continuation before running it.
 */
package app.translation;

import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.Strings;

import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class TranslateTextCoroutine extends LambdaImpl implements Function2<Object, Object, Object> {
    public final String sourceLanguage;
    public final String targetLanguage;
    public final String inputText;
    public int label;
    public TranslateTextCoroutine(String source, String target, String text,  Continuation continuation) {
        super(2, continuation);
        this.sourceLanguage = source;
        this.targetLanguage = target;
        this.inputText = text;
    }
    @Override
    public final Continuation create( Object obj,  Continuation continuation) {
        return new TranslateTextCoroutine(this.sourceLanguage, this.targetLanguage, this.inputText, continuation);
    }

    @Override
    public final Object invoke( Object obj,  Object obj2) {
        return ((TranslateTextCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The null continuation is enough because withContext calls this object as a
                // function, and its invoke creates a fresh copy bound to the real continuation.
                CreateTranslatorCoroutine createTranslatorCoroutine = new CreateTranslatorCoroutine(this.sourceLanguage, this.targetLanguage, this.inputText, null);
                // Set before calling withContext so that a resumption after suspension goes to
                // case 1.
                this.label = 1;
                obj = BuildersKt.withContext(Dispatchers.getIO(), createTranslatorCoroutine, this);
                // withContext returns the suspended marker when the IO work has not finished;
                // otherwise obj already holds the translated string.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                
                break;
            case 1:
                // Rethrows a failure from the translation; otherwise obj is the string that the
                // method returns.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(Strings.join("",""));
        }
        return obj;
    }
}
