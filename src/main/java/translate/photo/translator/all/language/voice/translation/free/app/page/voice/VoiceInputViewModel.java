/*
 * Serves voice input by implementing both LanguageManager and LanguageSyncService on top of
 * ViewModelConfig and forwarding each call to one of two injected delegates. Queries and setters
 * for language choice, voice info, history, settings and recognizer state go to textTranslator;
 * loading, downloading, installing, fetching, syncing, updating and availability checks go to
 * speechTranslator. Beyond the delegates the only state is a LiveData that starts in the loading
 * state, and the static newIntent builds a launch Intent without needing an instance.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.voice;


import app.conversation.LoadingStateEvent;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import app.core.BaseApplication;

import app.coroutines.job.Strings;

import kotlinx.coroutines.flow.SharedFlow;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import app.base2.ViewModelConfig;

import settings.AppSettings;

import app.language.LanguageManager;
import app.language.LanguageCallback;
import app.language.LanguageSyncService;

import ads.AdInstanceHolder;

import app.coroutine.Category;

import model.LanguageItem;

import app.ocr.LanguageStatus;

import app.photo.ui.OcrResultContinuation;

import kotlin.jvm.internal.Intrinsics;

import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class VoiceInputViewModel extends ViewModelConfig implements LanguageManager, LanguageSyncService {

    public final LanguageManager textTranslator;
    public final LanguageSyncService speechTranslator;
    /**
     * Starts holding LoadingStateEvent.INSTANCE; no method in this class writes to it afterwards.
     */
    public final MutableLiveData stateLiveData;

    /**
     * settings and adInstanceHolder reach super before being null-checked, while both delegates
     * are checked before they are stored, so a null delegate fails construction instead of sitting
     * in a field.
     */
    public VoiceInputViewModel(AppSettings settings, AdInstanceHolder adInstanceHolder, LanguageManager languageManager, LanguageSyncService languageSyncService) {
        super(settings, adInstanceHolder);
        Intrinsics.checkNotNull(settings, Strings.decode("", ""));
        Intrinsics.checkNotNull(adInstanceHolder, Strings.decode("", ""));
        Intrinsics.checkNotNull(languageManager, Strings.decode("", ""));
        Intrinsics.checkNotNull(languageSyncService, Strings.decode("", ""));
        this.textTranslator = languageManager;
        this.speechTranslator = languageSyncService;
        this.stateLiveData = new MutableLiveData(LoadingStateEvent.INSTANCE);
    }

    /**
     * Puts the same languageName under four separate extras alongside a fixed string extra, a true
     * flag and the number 5, so every reader of those four keys sees one language.
     */
    public static Intent newIntent(String languageName) {
        Intrinsics.checkNotNull(languageName, Strings.decode("", ""));
        Intent intent = new Intent(Strings.decode("", ""));
        intent.putExtra(Strings.decode("", ""), Strings.decode("", ""));
        intent.putExtra(Strings.decode("", ""), languageName);
        intent.putExtra(Strings.decode("", ""), languageName);
        intent.putExtra(Strings.decode("", ""), languageName);
        intent.putExtra(Strings.decode("", ""), languageName);
        String string = Strings.decode("", "");
        // BaseApplication.instance may still be null, in which case the prompt extra is stored as
        // null rather than the speak_now text.
        Context appContext = BaseApplication.instance;
        intent.putExtra(string, appContext != null ? appContext.getString(R.string.speak_now) : null);
        intent.putExtra(Strings.decode("", ""), true);
        intent.putExtra(Strings.decode("", ""), 5);
        return intent;
    }

    /**
     * Only context is null-checked; the list, callback and both categories pass to
     * speechTranslator unchecked.
     */
    @Override
    public final void loadLanguagesAsync(Context context, List languages, LanguageCallback languageCallback, Category languageFrom, Category languageTo) {
        Intrinsics.checkNotNull(context, Strings.decode("", ""));
        Strings.decode("", "");
        Strings.decode("", "");
        speechTranslator.loadLanguagesAsync(context, languages, languageCallback, languageFrom, languageTo);
    }

    /**
     * The Continuation is handed on unchanged, so suspension and the returned object are entirely
     * speechTranslator's.
     */
    @Override
    public final Object fetchLanguageData(String str, Continuation callback) {
        return speechTranslator.fetchLanguageData(str, callback);
    }

    /**
     * Availability comes from speechTranslator even though getLanguageInfo and getVoiceInfo for
     * the same categories come from textTranslator.
     */
    @Override
    public final boolean isLanguageAvailable(Context context, Category from, Category to) {
        Intrinsics.checkNotNull(context, Strings.decode("", ""));
        Intrinsics.checkNotNull(from, Strings.decode("", ""));
        Intrinsics.checkNotNull(to, Strings.decode("", ""));
        return speechTranslator.isLanguageAvailable(context, from, to);
    }

    @Override
    public final Object installLanguage(Context context, String str, List list, Continuation callback) {
        return speechTranslator.installLanguage(context, str, list, callback);
    }

    @Override
    public final LanguageStatus getLanguageInfo(Category category) {
        Intrinsics.checkNotNull(category, Strings.decode("", ""));
        return textTranslator.getLanguageInfo(category);
    }

    /**
     * Unlike loadLanguagesAsync and updateLanguages, no argument here is null-checked before
     * reaching speechTranslator.
     */
    @Override
    public final void downloadLanguages(Context context, List list, LanguageCallback languageCallback, Category category, Category category2) {
        Strings.decode("", "");
        Strings.decode("", "");
        Strings.decode("", "");
        speechTranslator.downloadLanguages(context, list, languageCallback, category, category2);
    }

    /**
     * Takes an OcrResultContinuation rather than a plain Continuation and returns
     * speechTranslator's result as is.
     */
    @Override
    public final Object syncLanguage(String str, String str2, ArrayList arrayList, OcrResultContinuation ocrResultContinuation) {
        return speechTranslator.syncLanguage(str, str2, arrayList, ocrResultContinuation);
    }

    /**
     * Hands back textTranslator's flow object itself, so collectors here see the same emissions as
     * collectors of the delegate.
     */
    @Override
    public final SharedFlow getSettings() {
        return textTranslator.getSettings();
    }

    @Override
    public final void setLanguage(Category language) {
        Intrinsics.checkNotNull(language, Strings.decode("", ""));
        textTranslator.setLanguage(language);
    }

    @Override
    public final LanguageItem getVoiceInfo(Category category) {
        Intrinsics.checkNotNull(category, Strings.decode("", ""));
        return textTranslator.getVoiceInfo(category);
    }

    @Override
    public final List getSupportedLanguages() {
        return textTranslator.getSupportedLanguages();
    }

    /**
     * Checks language before asking textTranslator; the index's range and its value for an unknown
     * language are the delegate's.
     */
    @Override
    public final int getLanguageIndex(Category language) {
        Intrinsics.checkNotNull(language, Strings.decode("", ""));
        return textTranslator.getLanguageIndex(language);
    }

    @Override
    public final Category getSourceLanguage() {
        return textTranslator.getSourceLanguage();
    }

    /**
     * category must be non-null; enabled and index are forwarded with no range check on index.
     */
    @Override
    public final void setListening(boolean enabled, Category category, int index) {
        Intrinsics.checkNotNull(category, Strings.decode("", ""));
        textTranslator.setListening(enabled, category, index);
    }

    /**
     * Both categories are checked before forwarding, so a null from or to leaves textTranslator's
     * pair untouched.
     */
    @Override
    public final void setLanguagePair(Category from, Category to, boolean talkSourceLeft, boolean talkSourceRight) {
        Intrinsics.checkNotNull(from, Strings.decode("", ""));
        Intrinsics.checkNotNull(to, Strings.decode("", ""));
        textTranslator.setLanguagePair(from, to, talkSourceLeft, talkSourceRight);
    }

    @Override
    public final void updateLanguages(Context context, List list, LanguageCallback languageCallback, Category source, Category target) {
        Intrinsics.checkNotNull(context, Strings.decode("", ""));
        Strings.decode("", "");
        Strings.decode("", "");
        speechTranslator.updateLanguages(context, list, languageCallback, source, target);
    }

    @Override
    public final List getHistory() {
        return textTranslator.getHistory();
    }

    @Override
    public final Category getTargetLanguage() {
        return textTranslator.getTargetLanguage();
    }

    @Override
    public final SharedFlow getRecognizerState() {
        return textTranslator.getRecognizerState();
    }
}
