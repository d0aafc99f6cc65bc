package app.language;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.internal.mlkit_language_id_common.zzhy;
import com.google.android.gms.internal.mlkit_language_id_common.zzhz;
import com.google.android.gms.internal.mlkit_language_id_common.zziu;
import com.google.android.gms.internal.mlkit_language_id_common.zzli;
import com.google.android.gms.internal.mlkit_language_id_common.zzll;
import com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl;

import async.CoroutineLauncher;
import callbacks.CallbackAdapter;
import kotlin.jvm.internal.Intrinsics;
import components.AppComponents;
import kotlin.coroutines.Continuation;
import app.coroutines.job.AppDispatchers;
import coroutines.PendingContinuation;
import app.coroutines.job.Strings;
import executors.ExecutorHolder;
import handlers.FailureListenerAdapter;
import identification.LanguageIdHandle;
import identification.LanguageIdOptions;
import identification.LanguageIdTask;
import languageid.LanguageIdConfig;
import app.coroutine.Category;
import ads.AdInstanceHolder;
import app.photo.ui.OcrResultContinuation;
import app.lambda.ModelRegistry;
import remote.DynamiteDescriptor;
import settings.AppSettings;
import tasklisteners.SuccessListenerAdapter;
import tasks.Task2;
import tasks.TaskRunners;
import text.StringUtils;
import validation.StateCheck;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class LanguageModelManager implements LanguageSyncService {
   public final AppSettings settings;
   public final AdInstanceHolder modelStore;
   public boolean scheduled;

   public List pendingModels;
   public LanguageCallback pendingCallback;
   public LanguageCallback pendingDownloadCallback;

   public LanguageModelManager(AppSettings settings, AdInstanceHolder modelStore) {
      Intrinsics.checkNotNullParameter(settings, Strings.decode("", ""));
      Intrinsics.checkNotNullParameter(modelStore, Strings.decode("", ""));
      this.settings = settings;
      this.modelStore = modelStore;
   }

   @Override
   public final void loadLanguagesAsync(Context context, List models, LanguageCallback callback, Category source, Category target) {
      Intrinsics.checkNotNullParameter(context, Strings.decode("", ""));
      Intrinsics.checkNotNullParameter(models, Strings.decode("", ""));
      Strings.decode("", "");
      // While a load is running, only the latest request is remembered.
      if (this.scheduled) {
         this.pendingModels = models;
         this.pendingCallback = callback;
      } else {
         this.pendingModels = null;
         this.scheduled = true;
         CoroutineLauncher.launch(CoroutineLauncher.defaultScope(), null, 0,
            new TranslateWithLangTask(context, source, this, target, models, callback, null), 3);
      }
   }

   // Identifies the language of the text; blank text yields null, digits only yield the undetermined language.
   @Override
   public final Object fetchLanguageData(String text, Continuation continuation) {
      PendingContinuation pending = new PendingContinuation(1, CoroutineLauncher.intercepted(continuation));
      pending.prepare();
      if (StringUtils.isBlank(text)) {
         pending.resumeWith(null);
      } else if (TextUtils.isDigitsOnly(text)) {
         pending.resumeWith(Category.UNDETERMINED);
      } else {
         LanguageResultHandler resultHandler = new LanguageResultHandler(pending);
         Strings.decode("", "");
         Strings.decode("", "");
         Float confidenceThreshold = 0.01F;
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

      return pending.awaitResult();
   }

   @Override
   public final boolean isLanguageAvailable(Context context, Category source, Category target) {
      Intrinsics.checkNotNullParameter(context, Strings.decode("", ""));
      Intrinsics.checkNotNullParameter(source, Strings.decode("", ""));
      Intrinsics.checkNotNullParameter(target, Strings.decode("", ""));
      Strings.decode("", "");
      Strings.decode("", "");
      Strings.decode("", "");
      String msg = Strings.decode("", "");
      AdInstanceHolder store = this.modelStore;
      Intrinsics.checkNotNullParameter(store, msg);
      ModelRegistry.instance.initialize(context);
      return store.hasModel(source) && store.hasModel(target);
   }

   @Override
   public final Object installLanguage(Context context, String text, List models, Continuation continuation) {
      PendingContinuation pending = new PendingContinuation(1, CoroutineLauncher.intercepted(continuation));
      pending.prepare();
      CoroutineLauncher.launch(CoroutineLauncher.defaultScope(), AppDispatchers.background, 0,
         new ServerTranslateTask(this, models, context, text, pending, null), 2);
      return pending.awaitResult();
   }

   @Override
   public final void downloadLanguages(Context context, List models, LanguageCallback callback, Category source, Category target) {
      Strings.decode("", "");
      Intrinsics.checkNotNullParameter(models, Strings.decode("", ""));
      Strings.decode("", "");
      AppSettings appSettings = this.settings;
      // Missing languages fall back to the saved source and target languages.
      Category sourceLanguage = source == null ? appSettings.sourceLanguage() : source;
      Category targetLanguage = target == null ? appSettings.targetLanguage() : target;
      if (this.isLanguageAvailable(context, sourceLanguage, targetLanguage)) {
         this.loadLanguagesAsync(context, models, callback, sourceLanguage, targetLanguage);
      } else {
         this.updateLanguages(context, models, callback, sourceLanguage, targetLanguage);
      }
   }

   @Override
   public final Object syncLanguage(String source, String target, ArrayList texts, OcrResultContinuation continuation) {
      return DynamiteDescriptor.INSTANCE.translateAll(source, target, texts, continuation);
   }

   @Override
   public final void updateLanguages(Context context, List models, LanguageCallback callback, Category source, Category target) {
      Intrinsics.checkNotNullParameter(context, Strings.decode("", ""));
      Intrinsics.checkNotNullParameter(models, Strings.decode("", ""));
      Strings.decode("", "");
      if (this.scheduled) {
         this.pendingModels = models;
         this.pendingDownloadCallback = callback;
      } else {
         this.pendingModels = null;
         this.scheduled = true;
         CoroutineLauncher.launch(CoroutineLauncher.defaultScope(), null, 0,
            new TranslateFallbackTask(context, source, this, target, models, callback, null), 3);
      }
   }
}
