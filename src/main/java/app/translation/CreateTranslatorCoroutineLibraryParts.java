package app.translation;

// CreateTranslatorCoroutine's translate body as first written, moved out of the build: a copy of ML Kit's internals
// (Translation.getClient and TranslatorImpl.translate: TranslateJni, the zz* loggers, the close guard, the task
// listeners), with the stores into AdInstanceHolder.translatorCache, which exists nowhere (nor in the first commit).
// The built class does the same through ML Kit's public Translator and keeps the last translator per language pair.
// Kept verbatim; this file is listed in build-excludes.txt.
final class CreateTranslatorCoroutineLibraryParts {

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
}
