package app.language;

// Part of LanguageModelManager.fetchLanguageData moved out of the build: ML Kit's LanguageIdentification.getClient and
// identifyLanguage as the compiler inlined them (LanguageIdentifierImpl, its handle, zz* loggers), a library copy; the
// built method makes the same call through ML Kit's public API. Kept verbatim; this file is listed in build-excludes.txt.
final class LanguageModelManagerLibraryParts {

         LanguageIdConfig config = new LanguageIdConfig(confidenceThreshold, null);
         Strings.decode("", "");
         LanguageIdOptions options = (LanguageIdOptions) AppComponents.getInstance().get(LanguageIdOptions.class);
         LanguageIdHandle handle = options.handle;
         Executor executor = (Executor) options.executorSource.provider.get();
         zzli logger = options.logger;
         LanguageIdentifierImpl identifier = new LanguageIdentifierImpl(config, handle, logger, executor);
         zzhz createEvent = new zzhz();
         createEvent.zzc(identifier.g);
         zziu optionsEvent = new zziu();
         optionsEvent.zzf(LanguageIdentifierImpl.e(confidenceThreshold));
         createEvent.zze(optionsEvent.zzi());
         logger.zzc(zzll.zzg(createEvent, 1), zzhy.ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE);
         AtomicReference handleRef = identifier.e;
         ((AtomicInteger) ((LanguageIdHandle) handleRef.get()).refCount).incrementAndGet();
         Strings.decode("", "");
         LanguageIdHandle currentHandle = (LanguageIdHandle) handleRef.get();
         StateCheck.check("LanguageIdentification has been closed", currentHandle != null);
         boolean notClosed = !((AtomicBoolean) currentHandle.closed).get();
         Task2 task = currentHandle.execute(executor, new LanguageIdTask(identifier, currentHandle, text, notClosed),
            (ExecutorHolder) identifier.f.a);
         CallbackAdapter callbackAdapter = new CallbackAdapter(resultHandler, 7);
         SuccessListenerAdapter successListener = new SuccessListenerAdapter(1, callbackAdapter);
         task.addSuccessListener(TaskRunners.mainThread, successListener);
         task.addFailureListener(new FailureListenerAdapter(resultHandler, 1));
}
