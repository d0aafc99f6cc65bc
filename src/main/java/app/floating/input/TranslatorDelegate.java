/*
 * Implements LanguageSyncService by forwarding every call unchanged to a LanguageModelManager that
 * it builds itself from the given AppSettings and AdInstanceHolder. Some methods check chosen
 * arguments for null before forwarding, while fetchLanguageData, installLanguage and syncLanguage
 * forward without any checks. Results, including coroutine suspension markers, come straight back
 * from the manager.
 */
package app.floating.input;

import app.coroutines.job.Strings;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ads.AdInstanceHolder;
import app.coroutine.Category;
import app.photo.ui.OcrResultContinuation;
import settings.AppSettings;
import app.language.LanguageCallback;
import app.language.LanguageModelManager;
import app.language.LanguageSyncService;

/** Passes every call on to a {@link LanguageModelManager}. */
public final class TranslatorDelegate implements LanguageSyncService {

    /**
     * Each delegate owns its own manager, created in the constructor.
     */
    public final LanguageModelManager delegate;

    public TranslatorDelegate(AppSettings appSettings, AdInstanceHolder adInstanceHolder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appSettings, ed.w_2.j("", ""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adInstanceHolder, ed.w_2.j("", ""));
        // Both arguments are checked for null first, so a missing dependency fails here rather
        // than inside the manager.
        this.delegate = new LanguageModelManager(appSettings, adInstanceHolder);
    }

    @Override
    public final void loadLanguagesAsync(Context context, List list, LanguageCallback languageCallback, Category category, Category otherCategory) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, ed.w_2.j("", ""));
        ed.w_2.j("", "");
        ed.w_2.j("", "");
        this.delegate.loadLanguagesAsync(context, list, languageCallback, category, otherCategory);
    }

    @Override
    public final Object fetchLanguageData(String text, kotlin.coroutines.Continuation continuation) {
        // The continuation is passed through, so a COROUTINE_SUSPENDED return from the manager
        // reaches the caller unchanged.
        return this.delegate.fetchLanguageData(text, continuation);
    }

    @Override
    public final boolean isLanguageAvailable(Context context, Category category, Category otherCategory) {
        // context and both categories must be non-null; the answer comes from the manager.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, ed.w_2.j("", ""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, ed.w_2.j("", ""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otherCategory, ed.w_2.j("", ""));
        return this.delegate.isLanguageAvailable(context, category, otherCategory);
    }

    @Override
    public final Object installLanguage(Context context, String text, List list, kotlin.coroutines.Continuation continuation) {
        return this.delegate.installLanguage(context, text, list, continuation);
    }

    @Override
    public final void downloadLanguages(Context context, List list, LanguageCallback languageCallback, Category category, Category otherCategory) {
        ed.w_2.j("", "");
        // Only list is checked here; the other arguments go through unchecked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, ed.w_2.j("", ""));
        ed.w_2.j("", "");
        this.delegate.downloadLanguages(context, list, languageCallback, category, otherCategory);
    }

    @Override
    public final Object syncLanguage(String text, String otherText, ArrayList list, OcrResultContinuation continuation) {
        // The OCR continuation is handed on, so the manager drives any suspension.
        return this.delegate.syncLanguage(text, otherText, list, continuation);
    }

    @Override
    public final void updateLanguages(Context context, List list, LanguageCallback languageCallback, Category category, Category otherCategory) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, ed.w_2.j("", ""));
        ed.w_2.j("", "");
        ed.w_2.j("", "");
        this.delegate.updateLanguages(context, list, languageCallback, category, otherCategory);
    }
}
