/*
 * Combines two delegates: a LanguageManager for choosing and listing languages, and a
 * LanguageSyncService for loading, downloading, installing, syncing and checking language data.
 * ViewModelConfig takes the settings and ad holder. Most methods forward to one delegate
 * unchanged. canTranslate instead reads the current source and target from the manager and passes
 * them to the service's availability check. Methods that take a Continuation and return Object are
 * Kotlin suspending calls, so they must be driven from a coroutine. Null checks differ from method
 * to method.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.text;


import android.content.Context;

import app.base2.ViewModelConfig;
import kotlin.jvm.internal.Intrinsics;
import app.coroutines.job.Strings;
import app.coroutine.Category;
import app.language.LanguageCallback;
import app.language.LanguageManager;
import app.language.LanguageSyncService;
import app.photo.ui.OcrResultContinuation;

import model.LanguageItem;

import kotlinx.coroutines.flow.SharedFlow;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import app.ocr.LanguageStatus;

import settings.AppSettings;
import ads.AdInstanceHolder;
public final class TextTranslateViewModel extends ViewModelConfig implements LanguageManager, LanguageSyncService {

    /**
     * Handles language data work: loading, downloading, installing, updating, syncing and
     * availability checks.
     */
    public final LanguageSyncService translationSource;
    /**
     * Source of the selected, target and recent languages and of both shared flows.
     */
    public final LanguageManager languageSource;

    public TextTranslateViewModel(AppSettings as, AdInstanceHolder ac, LanguageManager ls, LanguageSyncService tl) {
        // The super call runs before the null checks, so ViewModelConfig receives its arguments
        // unchecked.
        super(as, ac);
        Intrinsics.checkNotNullParameter(as, Strings.decode("", ""));
        Intrinsics.checkNotNullParameter(ac, Strings.decode("", ""));
        Intrinsics.checkNotNullParameter(ls, Strings.decode("", ""));
        Intrinsics.checkNotNullParameter(tl, Strings.decode("", ""));
        this.languageSource = ls;
        this.translationSource = tl;
    }

    @Override
    public final void loadLanguagesAsync(Context context, List langs, LanguageCallback callback, Category s, Category t) {
        Intrinsics.checkNotNullParameter(context, Strings.decode("", ""));
        Strings.decode("", "");
        Strings.decode("", "");
        // Only the context is checked here. The list, callback and both categories pass through as
        // given.
        translationSource.loadLanguagesAsync(context, langs, callback, s, t);
    }

    @Override
    public final Object fetchLanguageData(String code, Continuation continuation) {
        // The delegate's result is returned directly. When the call suspends, this is the
        // coroutine suspension marker rather than the data.
        return translationSource.fetchLanguageData(code, continuation);
    }

    /**
     * Combines both delegates. The manager's current source and target are sent to
     * isLanguageAvailable, and its boolean is returned unchanged. If the manager returns a null
     * category, the null check in isLanguageAvailable throws instead of returning false.
     */
    public final boolean canTranslate(Context context) {
        Intrinsics.checkNotNullParameter(context, Strings.decode("", ""));
        Category source = getSelectedLanguage();
        Category target = getTargetLanguage();
        return isLanguageAvailable(context, source, target);
    }

    @Override
    public final boolean isLanguageAvailable(Context context, Category s, Category t) {
        Intrinsics.checkNotNullParameter(context, Strings.decode("", ""));
        Intrinsics.checkNotNullParameter(s, Strings.decode("", ""));
        Intrinsics.checkNotNullParameter(t, Strings.decode("", ""));
        return translationSource.isLanguageAvailable(context, s, t);
    }

    @Override
    public final Object installLanguage(Context context, String code, List langs, Continuation continuation) {
        // No arguments are checked here; the code and list reach the delegate as given.
        return translationSource.installLanguage(context, code, langs, continuation);
    }

    @Override
    public final LanguageStatus getLanguage(Category code) {
        Intrinsics.checkNotNullParameter(code, Strings.decode("", ""));
        return languageSource.getLanguage(code);
    }

    @Override
    public final void downloadLanguages(Context context, List langs, LanguageCallback callback, Category s, Category t) {
        Strings.decode("", "");
        Strings.decode("", "");
        Strings.decode("", "");
        // Unlike loadLanguagesAsync and updateLanguages, this method checks none of its arguments,
        // not even the context.
        translationSource.downloadLanguages(context, langs, callback, s, t);
    }

    @Override
    public final Object syncLanguage(String sourceLang, String targetLang, ArrayList langs, OcrResultContinuation callback) {
        // Sync takes plain language strings and an ArrayList rather than Category values, and
        // reports through an OcrResultContinuation.
        return translationSource.syncLanguage(sourceLang, targetLang, langs, callback);
    }

    @Override
    public final SharedFlow getLanguageState() {
        return languageSource.getLanguageState();
    }

    @Override
    public final void selectLanguage(Category code) {
        Intrinsics.checkNotNullParameter(code, Strings.decode("", ""));
        languageSource.selectLanguage(code);
    }

    @Override
    public final LanguageItem getLanguageTranslation(Category code) {
        Intrinsics.checkNotNullParameter(code, Strings.decode("", ""));
        return languageSource.getLanguageTranslation(code);
    }

    @Override
    public final List getLanguages() {
        return languageSource.getLanguages();
    }

    @Override
    public final int getLanguagePosition(Category code) {
        Intrinsics.checkNotNullParameter(code, Strings.decode("", ""));
        return languageSource.getLanguagePosition(code);
    }

    @Override
    public final Category getSelectedLanguage() {
        return languageSource.getSelectedLanguage();
    }

    @Override
    public final void setLanguageSelected(boolean recentOnly, Category code, int position) {
        Intrinsics.checkNotNullParameter(code, Strings.decode("", ""));
        languageSource.setLanguageSelected(recentOnly, code, position);
    }

    // the detected-language hint's name for setLanguageSelected (ActivityActionLambda kind 7)
    public final void request(boolean isSource, Category code, int position) {
        // The call goes through this object's own setLanguageSelected, so the null check on code
        // applies. isSource becomes that method's first flag.
        setLanguageSelected(isSource, code, position);
    }

    @Override
    public final void swapLanguages(Category sourceCode, Category targetCode, boolean updateSelected, boolean updateTarget) {
        Intrinsics.checkNotNullParameter(sourceCode, Strings.decode("", ""));
        Intrinsics.checkNotNullParameter(targetCode, Strings.decode("", ""));
        // Both codes are checked before the manager swaps them; the two flags pass through
        // unchanged.
        languageSource.swapLanguages(sourceCode, targetCode, updateSelected, updateTarget);
    }

    @Override
    public final void updateLanguages(Context context, List langs, LanguageCallback callback, Category s, Category t) {
        Intrinsics.checkNotNullParameter(context, Strings.decode("", ""));
        Strings.decode("", "");
        Strings.decode("", "");
        // As with loadLanguagesAsync, only the context is checked before forwarding.
        translationSource.updateLanguages(context, langs, callback, s, t);
    }

    @Override
    public final List getRecentLanguages() {
        return languageSource.getRecentLanguages();
    }

    @Override
    public final Category getTargetLanguage() {
        // Together with getSelectedLanguage, this supplies the pair that canTranslate checks.
        return languageSource.getTargetLanguage();
    }

    @Override
    public final SharedFlow getLanguageFlow() {
        // This flow and getLanguageState are distinct flows from the manager. This class adds no
        // mapping or buffering.
        return languageSource.getLanguageFlow();
    }
}
