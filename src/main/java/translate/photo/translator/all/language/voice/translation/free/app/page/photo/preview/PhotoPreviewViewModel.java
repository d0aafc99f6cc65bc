/*
 * Backs the photo preview page. It runs text recognition on a photo, turns the recognized text
 * into translations, and passes ad and rating requests on to an injected helper. recognizeText and
 * translateOcrResult start coroutines in the view model's scope. Results go to the screen through
 * three shared flows that keep no values, so only collectors active at emit time see them.
 * translateOnce chooses between on-device translation, which needs models for both languages, and
 * translateToLanguage when either model is absent. Its result flag reports which path ran. The
 * language store, ad holder and sync service come from ResultViewModel2.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview;

import app.coroutines.job.w_2;

import android.app.Activity;
import android.content.Context;

import com.solrelix.translator.db_lib.AppDatabase;

import app.rate.DismissListener;
import app.rate.DialogListener;
import app.rate.RateListener;

import app.coroutines.job.Strings;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import app.coroutine.Category;

import app.photo.ui.OCRResult;
import app.photo.ui.OcrRecognizeCoroutine;
import app.photo.ui.OcrResultContinuation;
import app.photo.ui.OcrResultCoroutine;
import app.photo.ui.TranslateOnceResult;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlinx.coroutines.CoroutineDispatcher;

import app.base2.ResultViewModel2;

import app.ocr.LanguageStatus;
import app.ocr.OcrData;

import settings.AppSettings;

import app.language.ActivityAdHelper;
import app.language.LanguageManager;
import app.language.LanguageSyncService;

import ads.AdInstanceHolder;

import analytics.AnalyticsLogger;

import app.lambda.ModelRegistry;

import java.util.ArrayList;
import java.util.List;

import translate.photo.translator.all.language.voice.translation.free.app.debug.DebugAdActivity;

public final class PhotoPreviewViewModel extends ResultViewModel2 implements ActivityAdHelper {
    public static final int DEFAULT_VALUE = 0;
    public final ActivityAdHelper adHelper;
    /**
     * Job of the latest recognizeText launch; each call overwrites the reference.
     */
    public Job job;
    public boolean loading;
    /// Whether the "no text" dialog also logs its second event (nothing in the source sets it).
    public boolean trackRecognition;
    public final MutableSharedFlow ocrResultFlow;
    public OCRResult ocrResult;
    /// The on-device OCR result (OCRResult), for the toast.
    public final MutableSharedFlow localResultFlow;
    /// A detected source language to confirm (Category).
    public final MutableSharedFlow languageFlow;

    public PhotoPreviewViewModel(AppDatabase appDatabase, AdInstanceHolder adInstanceHolder, AppSettings appSettings, ActivityAdHelper adHelper, LanguageManager languageManager, LanguageSyncService languageSyncService) {
        super(appDatabase, adInstanceHolder, appSettings, languageManager, languageSyncService);
        Intrinsics.checkNotNullParameter(appSettings, Strings.j("", ""));
        Intrinsics.checkNotNullParameter(appDatabase, Strings.j("", ""));
        Intrinsics.checkNotNullParameter(adInstanceHolder, Strings.j("", ""));
        Intrinsics.checkNotNullParameter(languageManager, Strings.j("", ""));
        Intrinsics.checkNotNullParameter(languageSyncService, Strings.j("", ""));
        Intrinsics.checkNotNullParameter(adHelper, Strings.j("", ""));
        this.adHelper = adHelper;
        // No replay and no buffer: an emitter suspends until every active collector has taken the
        // value, and with no collector the value is dropped.
        this.ocrResultFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.languageFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.localResultFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // Called last, after adHelper and all three flows are assigned.
        initialize();
    }

    /**
     * Suspending translation of the recognized texts from category into the store's target
     * language. The result's flag is true when the texts went through translateToLanguage and
     * false when they went through translateBetween, whether or not that step succeeded. A failed
     * step gives an empty list. For example, with an on-device model for the source but not the
     * target, the first branch runs and a success returns (true, translated).
     */
    public static final Object translateOnce(PhotoPreviewViewModel photoPreviewViewModel, Context context, ArrayList arrayList, Category category, Continuation continuation) {
        // Throws NullPointerException right away if the view model is null.
        photoPreviewViewModel.getClass();
        OcrResultContinuation ocrResultContinuation;
        // reuse the continuation when resuming, otherwise start a new one
        resolved: {
            if (continuation instanceof OcrResultContinuation) {
                ocrResultContinuation = (OcrResultContinuation) continuation;
                int flags = ocrResultContinuation.resultFlags;
                // A set sign bit marks a resume of this same call and is cleared before the state
                // is read; any other continuation is wrapped in a fresh one.
                if ((flags & Integer.MIN_VALUE) != 0) {
                    ocrResultContinuation.resultFlags = flags - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            ocrResultContinuation = new OcrResultContinuation(photoPreviewViewModel, continuation);
        }
        Object result = ocrResultContinuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // 0 on first entry, 1 or 2 when resuming after the matching translation call suspended.
        int state = ocrResultContinuation.resultFlags;
        // state 1: translation to the target language only, state 2: translation between both languages
        singleFailed: {
            int singleFlag;
            singleDone: {
                pairFailed: {
                    int pairFlag;
                    if (state != 0) {
                        if (state == 1) {
                            // label carries the flag saved before suspending, so the result flag
                            // survives the suspension.
                            singleFlag = ocrResultContinuation.label;
                            try {
                                // A failed server translation rethrows here and goes to the
                                // failure return with flag true.
                                ResultKt.throwOnFailure(result);
                                break singleDone;
                            } catch (Throwable unused) {
                                break singleFailed;
                            }
                        }
                        // Any state other than 0, 1 or 2 is an error.
                        if (state != 2) {
                            throw new IllegalStateException(w_2.j("",
                                    ""));
                        }
                        pairFlag = ocrResultContinuation.label;
                        try {
                            ResultKt.throwOnFailure(result);
                        } catch (Throwable unused) {
                            break pairFailed;
                        }
                    } else {
                        // On first entry, a failure carried in result is thrown straight to the
                        // caller, outside every catch.
                        ResultKt.throwOnFailure(result);
                        // The source is the category argument; the target always comes from the
                        // language store.
                        Category category2 = photoPreviewViewModel.languageStore.getTargetLanguage();
                        AnalyticsLogger.INSTANCE.getClass();
                        AnalyticsLogger.begin();
                        ModelRegistry.INSTANCE.init(context);
                        AdInstanceHolder adInstanceHolder = photoPreviewViewModel.adInstanceHolder;
                        // The on-device path needs both models; missing either one sends the texts
                        // to translateToLanguage with only the target code.
                        if (!adInstanceHolder.hasModel(category) || !adInstanceHolder.hasModel(category2)) {
                            AnalyticsLogger.log(w_2.j("", ""));
                            try {
                                String targetCode = category2.code;
                                // label 1 and state 1 are stored before the call, so a resume
                                // lands in the state 1 branch with flag 1.
                                ocrResultContinuation.label = 1;
                                ocrResultContinuation.resultFlags = 1;
                                result = photoPreviewViewModel.translateToLanguage(context, targetCode, arrayList, ocrResultContinuation);
                                // When the call suspends, this method returns and is re-entered
                                // later with state 1.
                                if (result == suspended) {
                                    return suspended;
                                }
                                singleFlag = 1;
                                break singleDone;
                            } catch (Throwable unused) {
                                break singleFailed;
                            }
                        }
                        AnalyticsLogger.log(w_2.j("", ""));
                        try {
                            String sourceCode = category.code;
                            String targetCode = category2.code;
                            // label 0 and state 2 are stored before the call for the resume into
                            // the state 2 branch.
                            ocrResultContinuation.label = 0;
                            ocrResultContinuation.resultFlags = 2;
                            result = photoPreviewViewModel.translateBetween(sourceCode, targetCode, arrayList, ocrResultContinuation);
                            if (result == suspended) {
                                return suspended;
                            }
                            pairFlag = 0;
                        } catch (Throwable unused) {
                            break pairFailed;
                        }
                    }
                    try {
                        // A result that is not a List throws here and falls through to the empty
                        // result with flag false.
                        List translated = (List) result;
                        TranslateOnceResult translateOnceResult = new TranslateOnceResult(pairFlag != 0, translated);
                        AnalyticsLogger.INSTANCE.getClass();
                        AnalyticsLogger.log(w_2.j("", ""));
                        return translateOnceResult;
                    } catch (Throwable unused) {
                    }
                }
                // Failure of the on-device path: logged, then an empty list with flag false.
                AnalyticsLogger.INSTANCE.getClass();
                AnalyticsLogger.log(w_2.j("", ""));
                return new TranslateOnceResult(false, new ArrayList<>());
            }
            try {
                List translated = (List) result;
                TranslateOnceResult translateOnceResult = new TranslateOnceResult(singleFlag != 0, translated);
                AnalyticsLogger.INSTANCE.getClass();
                AnalyticsLogger.log(w_2.j("", ""));
                return translateOnceResult;
            } catch (Throwable unused) {
            }
        }
        // Failure of the server path uses logFailure instead of a plain log and keeps flag true.
        AnalyticsLogger.INSTANCE.getClass();
        AnalyticsLogger.logFailure();
        return new TranslateOnceResult(true, new ArrayList<>());
    }

    public final void recognizeText(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, Strings.j("", ""));
        Intrinsics.checkNotNullParameter(str, Strings.j("", ""));
        // Both arguments are checked for null before the coroutine starts; no dispatcher is given,
        // so the scope's own context applies.
        job = app.flutter.Coroutines.launch(Strings.viewModelScope(this), null, 0, new OcrRecognizeCoroutine(this, context, str, null), 3);
    }

    public final void translateOcrResult(Context context, OcrData ocrData, Category category) {
        CoroutineScope scope = Strings.viewModelScope(this);
        // Unlike recognizeText, this launch is pinned to the main dispatcher and its Job is not
        // kept.
        app.flutter.Coroutines.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), 0, new OcrResultCoroutine(this, context, ocrData, category, null), 2);
    }

    /// On-device OCR script of a language (null: no local model reads it).
    public final LanguageStatus scriptFor(Category language) {
        return languageStore.getStatus(language);
    }

    /// The language of a text (language identification), through the continuation.
    public final Object detectLanguage(String text, Continuation continuation) {
        return syncService.fetchLanguageData(text, continuation);
    }

    /// Translates the texts to the target language on the translation server.
    public final Object translateToLanguage(Context context, String targetCode, ArrayList texts, Continuation continuation) {
        return syncService.installLanguage(context, targetCode, texts, continuation);
    }

    /// Translates the texts with the on-device models of both languages.
    public final Object translateBetween(String sourceCode, String targetCode, ArrayList texts, OcrResultContinuation continuation) {
        return syncService.syncLanguage(sourceCode, targetCode, texts, continuation);
    }

    /**
     * Each ActivityAdHelper method below forwards to adHelper unchanged; the ones taking an
     * Activity or debug activity check it for null first.
     */
    @Override
    public final void showAd(Activity activity, DismissListener conversationItem) {
        Intrinsics.checkNotNullParameter(activity, Strings.j("", ""));
        this.adHelper.showAd(activity, conversationItem);
    }

    @Override
    public final boolean isAdReady() {
        return this.adHelper.isAdReady();
    }

    @Override
    public final void requestRating(Activity activity, RateListener rateListener, boolean z10) {
        Intrinsics.checkNotNullParameter(activity, Strings.j("", ""));
        this.adHelper.requestRating(activity, rateListener, z10);
    }

    @Override
    public final void openDebugPanel(DebugAdActivity debugAdActivity) {
        Intrinsics.checkNotNullParameter(debugAdActivity, Strings.j("", ""));
        this.adHelper.openDebugPanel(debugAdActivity);
    }

    @Override
    public final void showDialog(Activity activity, DialogListener dialogListener, boolean z10) {
        Intrinsics.checkNotNullParameter(activity, Strings.j("", ""));
        this.adHelper.showDialog(activity, dialogListener, z10);
    }

    @Override
    public final boolean shouldShowAd(Boolean bool, boolean z10) {
        // The boxed Boolean may be null and reaches adHelper as is.
        return this.adHelper.shouldShowAd(bool, z10);
    }

    @Override
    public final boolean isEnabled() {
        return this.adHelper.isEnabled();
    }

    @Override
    public final void notifyEvent(int i10) {
        this.adHelper.notifyEvent(i10);
    }

    @Override
    public final boolean isLoaded() {
        return this.adHelper.isLoaded();
    }
}
