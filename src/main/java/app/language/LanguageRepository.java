/*
 * Keeps the app's language choices in AppSettings and its preferences, and announces changes on
 * two static shared flows. selectLanguage and changeLanguage decide which case applies, then
 * launch one of the Emit coroutines. Those coroutines call back into saveSelectedLanguage,
 * saveCurrentLanguage and the getters before emitting. Because they run on Coroutines.getScope(),
 * the public methods return before anything is saved or emitted.
 */
package app.language;

import app.coroutine.Category;
import app.coroutine.ProductType;
import app.coroutines.job.Strings;
import app.flutter.Coroutines;
import kotlinx.coroutines.BuildersKt;
import app.ocr.LanguageStatus;
import model.LanguageItem;
import locator.ServiceLocator;
import helper.LanguageHelper;
import analytics.AnalyticsLogger;
import prefs.Preferences;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import logging.Logger;
import common.Preconditions;
import settings.AppSettings;
import ads.AdInstanceHolder;

import java.util.List;
import java.util.Locale;

public final class LanguageRepository implements LanguageManager {
    public final AppSettings settings;
    public final AdInstanceHolder ranker;

    /**
     * Static, so every repository instance and collector share the same two flows:
     * EmitSelectedLanguage and EmitLanguageChange emit on selectedFlow, while EmitLoadedLanguage
     * and EmitLanguageChange emit on currentFlow.
     */
    public static final MutableSharedFlow selectedFlow = ServiceLocator.createSharedFlow();
    public static final MutableSharedFlow currentFlow = ServiceLocator.createSharedFlow();

    public LanguageRepository(AppSettings settings, AdInstanceHolder ranker) {
        this.settings = settings;
        this.ranker = ranker;
    }

    /**
     * Writes settings.currentLanguage and the KEY_CURRENT preference, with no check for NONE.
     */
    public final void saveSelectedLanguage(Category language) {
        AppSettings settings = this.settings;

        settings.currentLanguage = language;
        Preferences.putString(settings.preferences, AppSettings.KEY_CURRENT, language.value);
    }

    /**
     * Writes settings.selectedLanguage and KEY_SELECTED, but skips both when language is NONE, so
     * a NONE never overwrites a stored value.
     */
    public final void saveCurrentLanguage(Category language) {
        AppSettings settings = this.settings;

        if (language != Category.NONE) {
            settings.selectedLanguage = language;
            Preferences.putString(settings.preferences, AppSettings.KEY_SELECTED, language.value);
        }
    }

    @Override
    public final LanguageStatus getStatusFor(Category language) {
        // Chosen by enum ordinal, so reordering Category changes which language gets which status.
        // Unlisted languages are Latin only if ProductType.SECONDARY_ITEMS contains them,
        // otherwise null.
        switch (language.ordinal()) {
            case 18:
            case 19:
                return LanguageStatus.Chinese;
            case 53:
                return LanguageStatus.Japanese;
            case 60:
                return LanguageStatus.Korean;
            case 97:
                return LanguageStatus.Google;
            default:
                List items = ProductType.ITEMS;
                return ProductType.SECONDARY_ITEMS.contains(language) ? LanguageStatus.Latin : null;
        }
    }

    @Override
    public final SharedFlow getCurrentFlow() {
        return currentFlow;
    }

    @Override
    public final void clearLanguage(Category language) {
        String code = language.value;

        // Logs the language's code, then marks it through LanguageHelper with a null second
        // argument.
        AnalyticsLogger.logValidatedEvent(code);
        LanguageHelper.markDownloaded(language, null);
    }

    @Override
    public final LanguageItem createLanguageItem(Category language) {
        return new LanguageItem(language, ranker.getLanguageState(language));
    }

    @Override
    public final List getRecentLanguages() {
        return settings.getRecent(5);
    }

    @Override
    public final int getLanguagePriority(Category language) {
        return ranker.getLanguageState(language);
    }

    @Override
    public final Category getCurrentLanguage() {
        return settings.getCurrent();
    }

    @Override
    public final void selectLanguage(boolean isManual, Category language, int mode) {
        if (!isManual) {
            if (getCurrentLanguage() == language) {
                // Asking for the language that is already current launches nothing; it only calls
                // Preconditions.callWithDefaults.
                Preconditions.callWithDefaults(this, null, null, true, 11);
                return;
            }
            // Fire-and-forget: the load runs later on the shared scope, so a caller reading
            // settings right after this returns may still see old values.
            BuildersKt.launch(Coroutines.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmitLoadedLanguage(this, language, mode, null));
        } else if (getCurrentLanguage() != Category.NONE) {
            // In the manual branches the comparison is with the default language, not the current
            // one.
            if (language == getDefaultLanguage()) {
                Preconditions.callWithDefaults(this, null, null, true, 11);
                return;
            }
            BuildersKt.launch(Coroutines.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmitSelectedLanguage(this, language, mode, null));
        } else {
            // With no current language, picking the default first replays a cached language
            // through EmitLoadedLanguage. The EmitSelectedLanguage launch below runs in every case
            // of this branch, and the two coroutines are independent jobs.
            if (language == getDefaultLanguage()) {
                AppSettings settings = this.settings;
                Category cachedValue;
                if (settings.cachedLanguage != null) {
                    cachedValue = settings.cachedLanguage;
                } else {
                    // Nothing cached yet: use the stored code, or the device locale when none is stored.
                    String key = AppSettings.KEY_CACHED;
                    String prefValue = Preferences.getString(settings.preferences, key);
                    int id;
                    if (prefValue.length() != 0) {
                        id = 0;
                    } else {
                        id = 1;
                    }
                    // id is 1 only for an empty stored string. In that case a device locale code
                    // known to ProductType.BY_VALUE is used, otherwise the empty string is parsed;
                    // for example, an empty preference and a locale code present in BY_VALUE give
                    // fromValue of that code.
                    if (id != 0) {
                        String defaultLang = Locale.getDefault().getLanguage();
                        List items = ProductType.ITEMS;
                        String lang = ProductType.BY_VALUE.containsKey(defaultLang) ? defaultLang : prefValue;
                        try {
                            // Neither this result nor UNKNOWN is written back to cachedLanguage,
                            // so the next call resolves it again.
                            cachedValue = ProductType.fromValue(lang);
                            if (cachedValue == null) {
                                cachedValue = Category.UNKNOWN;
                            }
                        } catch (Throwable th) {
                            String strP = Strings.format("", "");
                            Logger.logError(strP, th);
                            cachedValue = Category.UNKNOWN;
                        }
                    } else {
                        try {
                            cachedValue = ProductType.fromValue(prefValue);
                            if (cachedValue != null) {
                                // Only a non-null value parsed from the stored preference is
                                // cached in memory; null and exceptions fall back to UNKNOWN
                                // without caching.
                                settings.cachedLanguage = cachedValue;
                            } else {
                                cachedValue = Category.UNKNOWN;
                            }
                        } catch (Throwable th2) {
                            String strP2 = Strings.format("", "");
                            Logger.logError(strP2, th2);
                            cachedValue = Category.UNKNOWN;
                        }
                    }
                }
                BuildersKt.launch(Coroutines.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmitLoadedLanguage(this, cachedValue, mode, null));
            }
            BuildersKt.launch(Coroutines.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmitSelectedLanguage(this, language, mode, null));
        }
    }

    @Override
    public final void changeLanguage(Category newLanguage, Category oldLanguage, boolean isManual, boolean isAutomatic) {
        // Returns at once; saving and both emits happen inside EmitLanguageChange on the shared
        // scope.
        BuildersKt.launch(Coroutines.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmitLanguageChange(this, oldLanguage, newLanguage, isManual, isAutomatic, null));
    }

    @Override
    public final List getAvailableLanguages() {
        return settings.getAvailable(5);
    }

    @Override
    public final Category getDefaultLanguage() {
        return settings.getDefault();
    }

    @Override
    public final SharedFlow getSelectedFlow() {
        return selectedFlow;
    }
}
