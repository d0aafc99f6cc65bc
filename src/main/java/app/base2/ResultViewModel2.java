package app.base2;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.solrelix.translator.db_lib.AppDatabase;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.AdInstanceHolder;
import app.coroutine.Category;
import app.language.ActivityAdHelper;
import app.language.LanguageCallback;
import app.language.LanguageManager;
import app.language.LanguageSyncService;
import app.translator.db.TranslateResultEntity;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import settings.AppSettings;

/// Base view model of the result-like screens: the chosen languages, the translate call and the shown result.
public abstract class ResultViewModel2 extends ViewModel {
    public final AppDatabase database;
    public final AdInstanceHolder adInstanceHolder;
    public final AppSettings settings;
    public final AppSettings feedback;
    public final LanguageManager languageStore;
    public final LanguageSyncService syncService;
    public final AtomicBoolean floatingEnabled = new AtomicBoolean(false);
    public final MutableStateFlow<ResultStateHolder> changeFlow = StateFlowKt.MutableStateFlow(null);
    public TranslateResultEntity currentItem;

    public ResultViewModel2(AppDatabase database, AdInstanceHolder adInstanceHolder, AppSettings settings,
                            LanguageManager languageManager, LanguageSyncService syncService) {
        this.database = database;
        this.adInstanceHolder = adInstanceHolder;
        this.settings = settings;
        this.feedback = settings;
        this.languageStore = languageManager;
        this.syncService = syncService;
    }

    public final Category getCurrentSourceCategory() {
        return languageStore.getSelectedLanguage();
    }

    public final Category getCurrentTargetCategory() {
        return languageStore.getTargetLanguage();
    }

    public final Category getSourceLanguage() {
        return getCurrentSourceCategory();
    }

    public final Category getTargetLanguage() {
        return getCurrentTargetCategory();
    }

    /// The detected source language of the shown result, or OTHER.
    public final Category getCategory() {
        Category detected = currentItem == null ? null : app.coroutine.ProductType.fromValue(currentItem.sourceDetectedLanCode);
        return detected == null ? Category.OTHER : detected;
    }

    public final Flow stateFlow() {
        return languageStore.getLanguageState();
    }

    public final Flow resultFlow() {
        return languageStore.getLanguageFlow();
    }

    public final void play(boolean isSource, Category category, int changeType) {
        languageStore.setLanguageSelected(isSource, category, changeType);
    }

    public final void save(boolean isSource, Category category, int changeType) {
        languageStore.setLanguageSelected(isSource, category, changeType);
    }

    public final void request(boolean isSource, Category category, int changeType) {
        languageStore.setLanguageSelected(isSource, category, changeType);
    }

    /// True when both on-device models of the current pair are there, so the translation runs offline.
    public final boolean isOffline(Context context) {
        return syncService.isLanguageAvailable(context, getCurrentSourceCategory(), getCurrentTargetCategory());
    }

    public final boolean canTranslate(Context context, Category from, Category to) {
        return syncService.isLanguageAvailable(context, from, to);
    }

    public final boolean checkLanguagePair(Context context, Category from, Category to) {
        return canTranslate(context, from, to);
    }

    public final void translate(Context context, String text, LanguageCallback callback, Category from, Category to) {
        syncService.downloadLanguages(context, Collections.singletonList(text), callback, from, to);
    }

    public final TranslateResultEntity getResultItemOrNull() {
        return currentItem;
    }

    /// Shows a ready translation of text and stores it in the history.
    public final void translateNow(String text, String result) {
        updateResult(text, result);
    }

    /// Makes (or updates) the shown result from text and its translation, stores it and tells the page.
    public final void updateResult(String text, String result) {
        long now = System.currentTimeMillis();
        TranslateResultEntity entity = currentItem != null && text.equals(currentItem.sourceText) ? currentItem
                : new TranslateResultEntity(0L, text, result, "", "", getCurrentSourceCategory().code, "",
                        getCurrentTargetCategory().code, now, now, 0L, true, 0L, 0L, 0L, "", "", "", "");
        entity.resultText = result;
        entity.targetLanCode = getCurrentTargetCategory().code;
        entity.editTimestamp = now;
        currentItem = entity;
        app.flutter.Coroutines.INSTANCE.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), (scope, cont) -> {
            if (entity.id == 0L) {
                entity.id = database.getTranslateResultDao().insertItem(entity);
            } else {
                database.getTranslateResultDao().updateItem(entity);
            }
            return kotlin.Unit.INSTANCE;
        });
        changeFlow.setValue(new ResultStateHolder(entity));
    }

    /// Shows the stored item (history or collection) again.
    public final void loadInitial() {
        if (currentItem != null) {
            changeFlow.setValue(new ResultStateHolder(currentItem));
        }
    }

    /// The star count chosen on the rate sheet; the rate manager stores it itself (its sheet listener), so the page's
    /// view model keeps nothing more.
    public void handleChoice(int stars) {
    }

    public boolean isBusy() {
        return false;
    }

    public boolean hasPendingRequest() {
        return false;
    }

    /// The photo preview's names: shows the stored item again; the exit gates of the rate flow (a sheet is up: leave at
    /// once; a pending thank-you; the ask sheet is due); the ask sheet on coming back.
    /// Called from the photo preview model's constructor; the base has nothing more to set up.
    public void initialize() {
    }

    /// The language the recognised text is translated from: the pair's source.
    public final Category getCurrentMode() {
        return getCurrentSourceCategory();
    }

    public final void prepare() {
        loadInitial();
    }

    public final boolean shouldSkipAd() {
        return isBusy();
    }

    public final boolean canShowExitAd() {
        return hasPendingRequest();
    }

    public final boolean canShowFullAd(Boolean choice, boolean onExit) {
        return shouldRedirect(choice, onExit);
    }

    public final void refresh(Context context, app.rate.DialogListener listener) {
        if (this instanceof ActivityAdHelper) {
            ((ActivityAdHelper) this).showDialog((android.app.Activity) context, listener, false);
        }
    }

    public final boolean shouldRedirect(Boolean choice, boolean onExit) {
        return this instanceof ActivityAdHelper && ((ActivityAdHelper) this).shouldShowAd(choice, onExit);
    }
}
