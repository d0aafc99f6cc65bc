/*
 * Loads, checks and installs translation language models and identifies the language of a text.
 * The scheduled flag is shared by loadLanguagesAsync and updateLanguages: the first call launches
 * a coroutine task and sets the flag, and later calls only record the request in the pending
 * fields. downloadLanguages fills missing languages from settings, then calls loadLanguagesAsync
 * if both models are in modelStore, or updateLanguages otherwise. fetchLanguageData and
 * installLanguage turn callback results into a suspending result through a
 * CancellableContinuationImpl that wraps the caller's continuation.
 */
package app.language;


import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.nl.languageid.LanguageIdentification;
import com.google.mlkit.nl.languageid.LanguageIdentificationOptions;

import app.flutter.Coroutines;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import app.coroutines.job.AppDispatchers;
import kotlinx.coroutines.CancellableContinuationImpl;
import app.coroutines.job.Strings;
import app.coroutine.Category;
import ads.AdInstanceHolder;
import app.photo.ui.OcrResultContinuation;
import app.lambda.ModelRegistry;
import app.translate.DynamiteDescriptor;
import settings.AppSettings;
import text.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class LanguageModelManager implements LanguageSyncService {
   public final AppSettings settings;
   public final AdInstanceHolder modelStore;
   /**
    * Shared by both launch paths, so a running load also makes an update call wait, and the other
    * way round; this class only ever sets it to true.
    */
   public boolean scheduled;

   /**
    * Holds whichever request came last from either path, while the two callback fields below stay
    * separate, so a queued load and a queued update each keep their own callback.
    */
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
         // Set before the launch so a call that arrives while the task is starting is queued
         // instead of starting a second task.
         this.scheduled = true;
         Coroutines.launch(Coroutines.getScope(), null, 0,
            new TranslateWithLangTask(context, source, this, target, models, callback, null), 3);
      }
   }

   // Identifies the language of the text; blank text yields null, digits only yield the undetermined language.
   @Override
   public final Object fetchLanguageData(String text, Continuation continuation) {
      // getResult returns the value at once if the pending continuation was already resumed, as in
      // the blank and digits-only branches, and otherwise suspends until the result handler
      // resumes it.
      CancellableContinuationImpl pending = new CancellableContinuationImpl(Coroutines.intercepted(continuation), 1);
      pending.initCancellability();
      if (StringUtils.isBlank(text)) {
         pending.resumeWith((Object) null);
      } else if (TextUtils.isDigitsOnly(text)) {
         pending.resumeWith(Category.UNDETERMINED);
      } else {
         LanguageResultHandler resultHandler = new LanguageResultHandler(pending);
         // With a 0.01 threshold, ML Kit reports nearly any candidate language instead of its
         // undetermined code.
         Float confidenceThreshold = 0.01F;
         Task<String> task = LanguageIdentification.getClient(
            new LanguageIdentificationOptions.Builder().setConfidenceThreshold(confidenceThreshold).build()).identifyLanguage(text);
         task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, resultHandler::handleIdentified);
         // Without an executor the Tasks API also runs this failure listener on the main thread,
         // matching the success listener.
         task.addOnFailureListener(resultHandler::handleIdentifyFailure);
      }

      return pending.getResult();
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
      // The registry is initialized on every check, before either model is looked up.
      ModelRegistry.instance.initialize(context);
      // Both languages must have a model; if source is missing, target is not looked up.
      return store.hasModel(source) && store.hasModel(target);
   }

   @Override
   public final Object installLanguage(Context context, String text, List models, Continuation continuation) {
      CancellableContinuationImpl pending = new CancellableContinuationImpl(Coroutines.intercepted(continuation), 1);
      pending.initCancellability();
      // The task runs on the IO dispatcher and resumes pending through the result handler.
      Coroutines.launch(Coroutines.getScope(), AppDispatchers.IO, 0,
         new ServerTranslateTask(this, models, context, text, new LanguageResultHandler(pending), null), 2);
      return pending.getResult();
   }

   @Override
   public final void downloadLanguages(Context context, List models, LanguageCallback callback, Category source, Category target) {
      Strings.decode("", "");
      Intrinsics.checkNotNullParameter(models, Strings.decode("", ""));
      Strings.decode("", "");
      AppSettings appSettings = this.settings;
      // Missing languages fall back to the saved source and target languages.
      Category sourceLanguage = source == null ? appSettings.defaultSource() : source;
      Category targetLanguage = target == null ? appSettings.defaultTarget() : target;
      // For example, a null source and a given target become the saved default source plus that
      // target, and then those two decide between loading and updating.
      if (this.isLanguageAvailable(context, sourceLanguage, targetLanguage)) {
         this.loadLanguagesAsync(context, models, callback, sourceLanguage, targetLanguage);
      } else {
         this.updateLanguages(context, models, callback, sourceLanguage, targetLanguage);
      }
   }

   @Override
   public final Object syncLanguage(String source, String target, ArrayList texts, OcrResultContinuation continuation) {
      // The continuation is passed straight through, so whatever translateAll returns, including a
      // suspension marker, is returned here.
      return DynamiteDescriptor.INSTANCE.translateAll(source, target, texts, continuation);
   }

   @Override
   public final void updateLanguages(Context context, List models, LanguageCallback callback, Category source, Category target) {
      Intrinsics.checkNotNullParameter(context, Strings.decode("", ""));
      Intrinsics.checkNotNullParameter(models, Strings.decode("", ""));
      Strings.decode("", "");
      if (this.scheduled) {
         this.pendingModels = models;
         // Only the download callback is replaced; a callback queued by loadLanguagesAsync stays
         // in pendingCallback.
         this.pendingDownloadCallback = callback;
      } else {
         this.pendingModels = null;
         this.scheduled = true;
         Coroutines.launch(Coroutines.getScope(), null, 0,
            new TranslateFallbackTask(context, source, this, target, models, callback, null), 3);
      }
   }
}
