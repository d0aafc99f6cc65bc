/*
 * Coroutine body that translates inputText from sourceLanguage to targetLanguage with an ML Kit
 * on-device Translator and suspends until the translation Task finishes. It is driven as a
 * two-argument function of scope and continuation: invoke calls create to get a fresh instance
 * bound to the real continuation, then runs invokeSuspend. invokeSuspend is a two-state machine:
 * state 0 starts the task and suspends, state 1 handles the resumed value. The last Translator and
 * its language pair are kept in static fields shared by every instance, so consecutive calls for
 * the same pair reuse one client.
 */
package app.translation;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;

import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.Strings;
import app.flutter.Coroutines;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import java.util.Objects;

/**
 * 创建翻译器
 */
public final class CreateTranslatorCoroutine extends LambdaImpl implements Function2<Object, Object, Object> {
    /// The last translator built, kept for the next text of the same language pair.
    static Translator cachedTranslator;
    /**
     * Set together with cachedTarget and cachedTranslator only after both codes pass their null
     * checks, so a cached pair never holds null.
     */
    static String cachedSource;
    static String cachedTarget;

    public final String sourceLanguage;
    public final String targetLanguage;
    public final String inputText;
    /**
     * 0 before the first run, 1 once the task has been started; any other value falls to the
     * default branch.
     */
    public int label;
    public CreateTranslatorCoroutine(String source, String target, String text, Continuation continuation) {
        super(2, continuation);
        this.sourceLanguage = source;
        this.targetLanguage = target;
        this.inputText = text;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the three strings and the new continuation are
        // carried over.
        return new CreateTranslatorCoroutine(this.sourceLanguage, this.targetLanguage, this.inputText, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateTranslatorCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                String source = this.sourceLanguage;
                String target = this.targetLanguage;
                String inputText = this.inputText;
                // Set before suspending so that when the continuation resumes this method, it
                // takes case 1 instead of starting a second translation.
                this.label = 1;
                CancellableContinuationImpl continuation = new CancellableContinuationImpl(Coroutines.intercepted(this), 1);
                continuation.initCancellability();

                // Reuse the cached translator when it was built for the same language pair
                Translator translator;
                // Both codes must match, for example "en" to "de" after "en" to "de"; "de" to "en"
                // after that builds a new client and replaces the cached one.
                if (cachedTranslator != null && Objects.equals(cachedSource, source) && Objects.equals(cachedTarget, target)) {
                    translator = cachedTranslator;
                } else {
                    // Build a new on-device translator and store it in the cache
                    Objects.requireNonNull(source);
                    Objects.requireNonNull(target);
                    translator = Translation.getClient(new TranslatorOptions.Builder().setSourceLanguage(source).setTargetLanguage(target).build());
                    cachedSource = source;
                    cachedTarget = target;
                    cachedTranslator = translator;
                }
                Objects.requireNonNull(inputText, "Input can't be null");
                Task<String> task = translator.translate(inputText);
                // Success resumes with the translated string as the result value; failure resumes
                // with the exception wrapped as a failed result.
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, continuation::resumeWith);
                task.addOnFailureListener(e -> continuation.resumeWith(ResultKt.createFailure(e)));

                // Returns the suspended marker if the task has not completed yet, or the outcome
                // directly if a listener already resumed the continuation.
                result = continuation.getResult();
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                // Rethrows the task's exception if it failed; otherwise result is the translated
                // string returned below.
                ResultKt.throwOnFailure(result);
                break;
            default:

                final String message = Strings.join("", "");

                throw new IllegalStateException(message);
        }

        return result;
    }
}
