/*
 * Translates a list of texts with DynamiteDescriptor.fetchLanguages between a source and a target
 * language and reports to a LanguageCallback, written as a resumable coroutine state machine.
 * label 0 is a fresh start, 2 resumes after source-language detection and 3 resumes after
 * fetchLanguages. L$0 keeps the target while detection is pending. Null languages fall back to the
 * manager's settings, and an AUTO source is replaced by the language detected from all texts
 * joined by newlines. A result with at least one non-blank entry goes to onResult, and otherwise
 * error -103 is reported, as it is for any Throwable. Except on a failed detection (-104), the run
 * ends by clearing manager.scheduled and starting a queued loadLanguagesAsync if pending models
 * and a callback exist.
 */
package app.language;


import android.content.Context;

import analytics.AnalyticsLogger;
import kotlin.Unit;
import app.coroutine.Category;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutine2.LambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.Strings;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import app.lambda.ModelRegistry;
import logging.Logger;
import text.StringUtils;
import app.translate.DynamiteDescriptor;

import java.util.ArrayList;
import java.util.List;

public final class TranslateWithLangTask extends LambdaImpl implements Function2<Object, Object, Object> {
    public final Context $context;
    public final Category $from;
    public final LanguageCallback $listener;
    public final Category $to;
    public final List<String> $textList;
    /**
     * Holds the target Category only while suspended at label 2, and is cleared before the fetch.
     */
    public Category L$0;
    public int label;
    public final LanguageModelManager this$0;

    public TranslateWithLangTask(Context context, Category from, LanguageModelManager manager, Category to, List<String> textList, LanguageCallback listener, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$from = from;
        this.this$0 = manager;
        this.$to = to;
        this.$textList = textList;
        this.$listener = listener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TranslateWithLangTask(this.$context, this.$from, this.this$0, this.$to, this.$textList, this.$listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TranslateWithLangTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A callee returns this sentinel when it suspended, and returning it upward pauses this
        // coroutine until it is resumed with the result in obj.
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        List<String> textList = this.$textList;
        LanguageCallback listener = this.$listener;
        LanguageModelManager manager = this.this$0;

        switch (i) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The registry is initialized only on the first entry.
                ModelRegistry.INSTANCE.initialize(this.$context);
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            case 2:
            case 3:
                break;
            default:
                throw new IllegalStateException(Strings.decode("", ""));
        }

        try {
            Object result;
            if (i == 3) {
                // At label 3, obj is the fetchLanguages outcome, and a failure in it is rethrown
                // into the catch below.
                ResultKt.throwOnFailure(obj);
                result = obj;
            } else {
                Category source = null;
                Category target;
                boolean detecting;
                Object detected = null;
                if (i == 2) {
                    // resumed after the source language was detected
                    target = this.L$0;
                    ResultKt.throwOnFailure(obj);
                    detected = obj;
                    detecting = true;
                } else {
                    // The analytics session starts only on the first entry, and every exit path
                    // below logs another screen event.
                    AnalyticsLogger.start();
                    AnalyticsLogger.logScreen(Strings.decode("", ""));
                    source = this.$from;
                    if (source == null) {
                        source = manager.settings.defaultSource();
                    }
                    target = this.$to;
                    if (target == null) {
                        target = manager.settings.defaultTarget();
                    }
                    // an automatic source language has to be detected first
                    detecting = source == Category.AUTO;
                    if (detecting) {
                        // The target and label are stored before the call, so a resume restores
                        // the target in the label 2 branch.
                        this.L$0 = target;
                        this.label = 2;
                        detected = manager.fetchLanguageData(String.join("\n", textList), this);
                        if (detected == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                }
                if (detecting) {
                    // The detected language replaces AUTO as the source, and a null detection
                    // reports -104 and returns without the pending-queue check.
                    source = (Category) detected;
                    if (source == null) {
                        manager.scheduled = false;
                        listener.onError(-104, Strings.decode("", ""));
                        AnalyticsLogger.logScreen(Strings.decode("", ""));
                        return unit;
                    }
                }
                DynamiteDescriptor cVar = DynamiteDescriptor.INSTANCE;
                String str = source.key;
                String str2 = target.key;
                // The saved target is no longer needed after this point, so L$0 is cleared before
                // suspending at label 3.
                this.L$0 = null;
                this.label = 3;
                result = cVar.fetchLanguages(str, str2, textList, this);
                if (result == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }

            // The result must be an ArrayList of strings, or the cast throws and the catch reports
            // -103.
            ArrayList list4 = (ArrayList) result;
            boolean hasText = false;
            for (Object item : list4) {
                if (!StringUtils.isBlank((String) item)) {
                    hasText = true;
                    break;
                }
            }
            // With ["", "Hola"] the full list, blank entry included, goes to onResult, while with
            // ["", " "] no entry has text, so -103 is reported.
            if (hasText) {
                listener.onResult(list4);
            } else {
                listener.onError(-103, Strings.decode("", ""));
            }
            AnalyticsLogger.logScreen(Strings.decode("", ""));
        } catch (Throwable e) {
            Logger.error(Strings.decode("", ""), e);
            // Any Throwable, including a failed resume or cast, is logged and reported as -103
            // with its message.
            listener.onError(-103, "exception : " + e.getMessage());
            AnalyticsLogger.logScreen(Strings.decode("", ""));
        }

        // Clearing scheduled lets a new request start. The queued load then uses the original from
        // and to values, which may be null.
        manager.scheduled = false;
        List pendingModels = manager.pendingModels;
        if (pendingModels != null && !pendingModels.isEmpty() && manager.pendingCallback != null) {
            manager.loadLanguagesAsync(this.$context, manager.pendingModels, manager.pendingCallback, this.$from, this.$to);
        }
        return unit;
    }
}
