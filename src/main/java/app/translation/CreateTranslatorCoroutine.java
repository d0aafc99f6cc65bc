package app.translation;

import android.os.SystemClock;

import ads.AdInstanceHolder;
import app.callables.IndexedCallable;
import app.common.ExecutorHolder;
import app.components.AppComponents;
import app.components.CloseGuard;
import app.components.ResourceCleaner;
import app.config.AppConfig;
import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import app.coroutines.job.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.Strings;
import kotlin.ResultKt;
import app.flutter.Coroutines;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.lazy.LazyHolder;
import app.logging.AdLogCallbackHolder;
import app.ocr.ListenerAdapter;
import app.pages.ResumeWithResult;
import app.tasks.Task2;
import app.tasks.TaskExecutors;
import app.translate.TextTranslator;
import app.translate.TranslationOptions;
import app.translator.CancellationHolder;
import app.translator.LoggerSource;
import app.translator.TranslationStatsListener;
import app.translator.TranslatorFactory;

import com.google.android.gms.internal.mlkit_common.zzss;
import com.google.android.gms.internal.mlkit_common.zztd;
import com.google.android.gms.internal.mlkit_translate.zzpo;
import com.google.android.gms.internal.mlkit_translate.zzpq;
import com.google.android.gms.internal.mlkit_translate.zzqe;
import com.google.android.gms.internal.mlkit_translate.zztp;
import com.google.android.gms.internal.mlkit_translate.zzuq;
import com.google.android.gms.internal.mlkit_translate.zzus;
import com.google.android.gms.internal.mlkit_translate.zzwn;
import com.google.android.gms.internal.mlkit_translate.zzwp;
import com.google.android.gms.internal.mlkit_translate.zzxo;
import com.google.mlkit.nl.translate.internal.TranslateJni;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 创建翻译器
 */
public final class CreateTranslatorCoroutine extends LambdaImpl implements Function2 {
    public final String sourceLanguage;
    public final String targetLanguage;
    public final String inputText;
    public int label;
    public CreateTranslatorCoroutine(String source, String target, String text, Continuation continuation) {
        super(2, continuation);
        this.sourceLanguage = source;
        this.targetLanguage = target;
        this.inputText = text;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CreateTranslatorCoroutine(this.sourceLanguage, this.targetLanguage, this.inputText, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateTranslatorCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        TranslatorImpl translatorImpl;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                String source = this.sourceLanguage;
                String target = this.targetLanguage;
                String inputText = this.inputText;
                this.label = 1;
                CancellableContinuation continuation = new CancellableContinuation(1, Coroutines.intercepted(this));
                continuation.initCancellability();

                // Reuse the cached translator when it was built for the same language pair
                LazyHolder translatorCache = AdInstanceHolder.translatorCache;
                TextTranslator cachedTranslator;
                if (translatorCache.getValue().translator != null
                        && Objects.equals(translatorCache.getValue().sourceLanguage, source)
                        && Objects.equals(translatorCache.getValue().targetLanguage, target)) {
                    cachedTranslator = translatorCache.getValue().translator;
                } else {
                    cachedTranslator = null;
                }
                if (cachedTranslator == null) {
                    // Build a new on-device translator and store it in the cache
                    AppConfig.requireNonNull(source);
                    AppConfig.requireNonNull(target);
                    TranslationOptions options = new TranslationOptions(source, target, null);
                    Strings.join("", "");
                    TranslatorFactory factory = (TranslatorFactory) AppComponents.getInstance().get(TranslatorFactory.class);
                    zzuq languagePairBuilder = new zzuq();
                    languagePairBuilder.zza(source);
                    languagePairBuilder.zzb(target);
                    zzus languagePair = languagePairBuilder.zzc();
                    LoggerSource loggerSource = factory.loggerSource;
                    zzwp loggerConfig = loggerSource.loggerConfig;
                    zzwn logger = loggerSource.logger;
                    AdLogCallbackHolder translationLogger = new AdLogCallbackHolder(logger, loggerConfig, languagePair);
                    TranslateJni jni = (TranslateJni) factory.jniProvider.get(options);
                    Executor executor = (Executor) factory.executors.provider.get();
                    CancellationHolder cancellationHolder = factory.cancellationHolder;
                    TranslatorImpl newTranslator = new TranslatorImpl(jni, translationLogger, executor, cancellationHolder);
                    androidx.activity.e_2 closeAction = new androidx.activity.e_2(newTranslator, 25);
                    ResourceCleaner cleaner = factory.cleanerHolder.cleaner;
                    zzss commonLogger = zztd.zzb("common");
                    newTranslator.e = new CloseGuard(newTranslator, cleaner, closeAction, commonLogger);
                    ((AtomicInteger) ((TranslateJni) newTranslator.a.get()).b).incrementAndGet();
                    AdLogCallbackHolder implLogger = newTranslator.b;
                    zzpq zzpq = new zzpo().zzd();
                    zztp zztp1 = new zztp();
                    zztp1.zze((zzus) implLogger.languagePair);
                    zztp1.zzb(zzpq);
                    implLogger.logEvent(zztp1, zzqe.ON_DEVICE_TRANSLATOR_CREATE);
                    factory.usageStats.logger.zza(zzxo.zza);
                    translatorCache.getValue().sourceLanguage = source;
                    translatorCache.getValue().targetLanguage = target;
                    translatorCache.getValue().translator = newTranslator;
                    cachedTranslator = newTranslator;
                }
                translatorImpl = (TranslatorImpl) cachedTranslator;
                AppConfig.checkNotNull(inputText, "Input can't be null");

                TranslateJni jniTranslator = (TranslateJni) translatorImpl.a.get();

                AppConfig.checkState("Translator has been closed", jniTranslator != null);

                long startTime = SystemClock.elapsedRealtime();

                boolean shouldEstimateInputLanguage = !((AtomicBoolean) jniTranslator.c).get();

                Task2 translatorClass = jniTranslator.d(translatorImpl.c, new IndexedCallable(10, jniTranslator, inputText),
                        (ExecutorHolder) translatorImpl.d.token);

                translatorClass.addCompletionListener(new TranslationStatsListener(translatorImpl, inputText, shouldEstimateInputLanguage, startTime));

                ResumeWithResult resumeWithResult = new ResumeWithResult(continuation, 1);
                ListenerAdapter listenerAdapter = new ListenerAdapter(2, resumeWithResult);
                translatorClass.addOnSuccessListener(TaskExecutors.defaultExecutor, listenerAdapter);
                translatorClass.addOnFailureListener(new ExecutorHolder(continuation));

                result = continuation.getResult();
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:

                final String message = Strings.join("", "");

                throw new IllegalStateException(message);
        }

        return result;
    }
}
