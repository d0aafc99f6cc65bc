/*
 * Translates a list of texts through LanguageModelManager.installLanguage and reports to a
 * LanguageCallback, written as a resumable coroutine state machine. label records where to resume:
 * 0 on a fresh start, 2 after source-language detection and 3 after installLanguage. L$0 holds
 * whatever must survive the pause. A null source or target falls back to the manager's settings,
 * and an AUTO source is first detected through fetchLanguageData. A failed detection gives error
 * -104, a failed installation or a bad result gives -105, and any other Throwable gives -103.
 * Apart from the -104 path, every finished run clears manager.scheduled and starts a queued
 * updateLanguages if pending models and a download callback are set.
 */
package app.language;


import android.content.Context;

import kotlin.Unit;
import analytics.AnalyticsLogger;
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

import java.util.List;

public final class TranslateFallbackTask extends LambdaImpl implements Function2<Object, Object, Object> {
    public final Context $context;
    public final Category $from;
    public final LanguageCallback $listener;
    public final Category $to;
    public final List<String> $textList;
    /**
     * Holds the target Category while suspended at label 2 and the listener while suspended at
     * label 3.
     */
    public Object L$0;
    public int label;
    public final LanguageModelManager this$0;

    public TranslateFallbackTask(Context context, Category from, LanguageModelManager manager, Category to, List<String> textList, LanguageCallback listener, Continuation continuation) {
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
        return new TranslateFallbackTask(this.$context, this.$from, this.this$0, this.$to, this.$textList, this.$listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TranslateFallbackTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A callee returns this sentinel when it suspended, and returning it upward pauses this
        // coroutine until it is resumed with the real result in obj.
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        List<String> textList = this.$textList;
        Context context = this.$context;
        LanguageCallback listener = this.$listener;
        LanguageModelManager manager = this.this$0;

        switch (i) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The model registry is initialized only on the first entry, not on resumption.
                ModelRegistry.INSTANCE.initialize(context);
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
        // Restores the state saved before suspending, picking the type by the resume point.
        LanguageCallback savedCallback = i == 3 ? (LanguageCallback) this.L$0 : null;
        Category savedTarget = i == 2 ? (Category) this.L$0 : null;

        try {
            LanguageCallback resultCallback = savedCallback;
            Object result = null;
            // failures of the server translation itself are reported with -105
            Exception failure = null;
            if (i == 3) {
                // At label 3, obj is the installLanguage outcome, and a failure wrapped in it is
                // caught here so it is reported as -105 rather than -103.
                try {
                    ResultKt.throwOnFailure(obj);
                    result = obj;
                } catch (Exception e) {
                    failure = e;
                }
            } else {
                Category target;
                boolean detecting;
                Object detected = null;
                if (i == 2) {
                    // resumed after the source language was detected
                    target = savedTarget;
                    ResultKt.throwOnFailure(obj);
                    detected = obj;
                    detecting = true;
                } else {
                    Category source = this.$from;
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
                        // The target and label are stored before the call, so a resume enters the
                        // label 2 branch with the target restored.
                        this.L$0 = target;
                        this.label = 2;
                        detected = manager.fetchLanguageData(String.join("\n", textList), this);
                        if (detected == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                }
                // A null detection result clears scheduled, resets analytics, reports -104 and
                // returns without running the pending-update check at the end.
                if (detecting && (Category) detected == null) {
                    manager.scheduled = false;
                    AnalyticsLogger.reset();
                    listener.onError(-104, Strings.decode("", ""));
                    return unit;
                }
                // Setting resultCallback here lets the result code below use the listener both on
                // a direct return and after a resume, where it comes from L$0.
                resultCallback = listener;
                try {
                    // Only the target key is passed to installLanguage, and the detected source is
                    // used only for the null check above.
                    String str2 = target.key;
                    this.L$0 = listener;
                    this.label = 3;
                    result = manager.installLanguage(context, str2, textList, this);
                    if (result == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                } catch (Exception e) {
                    failure = e;
                }
            }

            List list = null;
            if (failure == null) {
                try {
                    // A result that is not a List fails the cast and is also reported as -105.
                    list = (List) result;
                } catch (Exception e) {
                    failure = e;
                }
            }
            if (failure == null) {
                resultCallback.onResult(list);
            } else {
                failure.printStackTrace();
                resultCallback.onError(-105, "server translate failed: " + failure.getMessage());
            }
        } catch (Throwable e) {
            Logger.error(Strings.decode("", ""), e);
            listener.onError(-103, "exception : " + e.getMessage());
        }

        // Clearing scheduled lets a new request start. The queued update is then run with the
        // original from and to values, which may still be null.
        manager.scheduled = false;
        List pendingModels = manager.pendingModels;
        if (pendingModels != null && !pendingModels.isEmpty() && manager.pendingDownloadCallback != null) {
            manager.updateLanguages(this.$context, manager.pendingModels, manager.pendingDownloadCallback, this.$from, this.$to);
        }
        return unit;
    }
}
