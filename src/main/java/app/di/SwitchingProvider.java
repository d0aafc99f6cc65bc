/*
 * Single Provider class that builds each view model of the app, chosen by an integer id fixed at
 * construction. get() switches on that id, pulls the needed dependencies (settings, ad holder,
 * database, language manager, language sync service, activity ad helper) from the AppComponent's
 * own provider fields, and calls the view model constructor. A new view model is constructed on
 * every call; whether its dependencies are shared depends on the component's providers. Ids run
 * from 0 to 12 and must match the numbers ViewModelProviders assigns.
 */
package app.di;

import com.solrelix.translator.db_lib.AppDatabase;

import ads.AdInstanceHolder;
import settings.AppSettings;
import javax.inject.Provider;
import app.language.ActivityAdHelper;
import app.language.LanguageManager;
import app.language.LanguageSyncService;
import translate.photo.translator.all.language.voice.translation.free.app.debug.DebugViewModel;
import translate.photo.translator.all.language.voice.translation.free.app.page.collection.CollectionViewModel;
import translate.photo.translator.all.language.voice.translation.free.app.page.floating.floatactivity.FloatViewModel;
import translate.photo.translator.all.language.voice.translation.free.app.page.history.HistoryViewModel;
import translate.photo.translator.all.language.voice.translation.free.app.page.home.HomeViewModel;
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera.CameraViewModel;
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewViewModel;
import translate.photo.translator.all.language.voice.translation.free.app.page.result.ResultViewModel;
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.SettingViewModel;
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.language.DownLanguageViewModel;
import translate.photo.translator.all.language.voice.translation.free.app.page.text.TextTranslateViewModel;
import translate.photo.translator.all.language.voice.translation.free.app.page.voice.ConversationFragmentViewModel;
import translate.photo.translator.all.language.voice.translation.free.app.page.voice.VoiceInputViewModel;

public final class SwitchingProvider implements Provider {

    
    /**
     * Source of every dependency; each case reads its inputs through this component's provider
     * fields.
     */
    public final AppComponent component;

    
    /**
     * Selects the switch case in get(). For example, 7 yields a HomeViewModel, and any value
     * outside 0 to 12 makes get() throw.
     */
    public final int providerId;

    public SwitchingProvider(AppComponent component, int providerId) {
        this.component = component;
        this.providerId = providerId;
    }

    // Builds the view model selected by providerId; dependencies are fetched in a fixed order.
    @Override
    public final Object get() {
        final AppComponent component = this.component;
        final int providerId = this.providerId;
        switch (providerId) {
            // Camera: settings is fetched first, before the ad holder and language manager, though
            // it is the second constructor argument.
            case 0: {
                AppSettings appSettings = (AppSettings) component.appSettings.get();
                return new CameraViewModel((AdInstanceHolder) component.adHolder.get(), appSettings, (LanguageManager) component.languageManager.get());
            }
            // Collection: settings, ad holder and database, read in argument order.
            case 1:
                return new CollectionViewModel((AppSettings) component.appSettings.get(), (AdInstanceHolder) component.adHolder.get(), (AppDatabase) component.database.get());
            // Conversation needs both language parts plus database and ads; settings is read ahead
            // of the others.
            case 2: {
                AppSettings appSettings = (AppSettings) component.appSettings.get();
                return new ConversationFragmentViewModel((AppDatabase) component.database.get(), (AdInstanceHolder) component.adHolder.get(), appSettings, (LanguageManager) component.languageManager.get(), (LanguageSyncService) component.languageSyncService.get());
            }
            // Debug depends only on the activity ad helper.
            case 3:
                return new DebugViewModel((ActivityAdHelper) component.activityAdHelper.get());
            case 4:
                return new DownLanguageViewModel((AdInstanceHolder) component.adHolder.get(), (AppSettings) component.appSettings.get(), (LanguageManager) component.languageManager.get());
            case 5:
                return new FloatViewModel((AppSettings) component.appSettings.get(), (AdInstanceHolder) component.adHolder.get());
            case 6:
                return new HistoryViewModel((AppSettings) component.appSettings.get(), (AdInstanceHolder) component.adHolder.get(), (AppDatabase) component.database.get());
            case 7:
                return new HomeViewModel((ActivityAdHelper) component.activityAdHelper.get(), (AppSettings) component.appSettings.get(), (AdInstanceHolder) component.adHolder.get(), (LanguageManager) component.languageManager.get());
            // Photo preview takes six dependencies. The locals fetch settings, database, ad
            // holder, language manager and sync service in that order, with the ad helper read
            // last. The constructor instead receives database, ad holder, settings, helper,
            // language manager and sync service.
            case 8: {
                AppSettings appSettings = (AppSettings) component.appSettings.get();
                AppDatabase database = (AppDatabase) component.database.get();
                AdInstanceHolder adHolder = (AdInstanceHolder) component.adHolder.get();
                LanguageManager languageManager = (LanguageManager) component.languageManager.get();
                LanguageSyncService languageSyncService = (LanguageSyncService) component.languageSyncService.get();
                return new PhotoPreviewViewModel(database, adHolder, appSettings, (ActivityAdHelper) component.activityAdHelper.get(), languageManager, languageSyncService);
            }
            // Result takes the same six kinds as photo preview. They are fetched as database,
            // settings and helper first, then ad holder, language manager and sync service inline.
            case 9: {
                AppDatabase database = (AppDatabase) component.database.get();
                AppSettings appSettings = (AppSettings) component.appSettings.get();
                ActivityAdHelper activityAdHelper = (ActivityAdHelper) component.activityAdHelper.get();
                return new ResultViewModel(database, (AdInstanceHolder) component.adHolder.get(), appSettings, activityAdHelper, (LanguageManager) component.languageManager.get(), (LanguageSyncService) component.languageSyncService.get());
            }
            // The settings screen uses only settings and the activity ad helper, with no ad
            // holder.
            case 10:
                return new SettingViewModel((AppSettings) component.appSettings.get(), (ActivityAdHelper) component.activityAdHelper.get());
            // Text and voice input (case 12) share the same four dependencies in the same argument
            // order.
            case 11:
                return new TextTranslateViewModel((AppSettings) component.appSettings.get(), (AdInstanceHolder) component.adHolder.get(), (LanguageManager) component.languageManager.get(), (LanguageSyncService) component.languageSyncService.get());
            case 12:
                return new VoiceInputViewModel((AppSettings) component.appSettings.get(), (AdInstanceHolder) component.adHolder.get(), (LanguageManager) component.languageManager.get(), (LanguageSyncService) component.languageSyncService.get());
            // Unknown ids fail fast with an AssertionError carrying the id, rather than returning
            // null.
            default:
                throw new AssertionError(providerId);
        }
    }
}
