/*
 * Holds the app's shared services as providers and builds screen view models from a
 * class-to-provider map. Each service is described by a construction lambda passed to
 * DoubleCheckProvider.wrapScoped. The constructor itself never calls those lambdas, so nothing
 * heavy, such as the Room database, is built here. AppComponent.get reaches the instance by
 * casting the application context to GeneratedComponentManager. Fragments get the same object back
 * as their component, so they see exactly the bindings that activities see.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import ads.AdInstanceHolder;
import settings.AppSettings;
import app.scoped.DoubleCheckProvider;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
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

/// The app's dependency component, created once by the application: it holds the singletons and builds the view
/// models. Activities reach it through app.di.ActivityComponentManager; it also serves as the fragment component
/// that Hilt's FragmentComponentManager asks for.
public final class AppComponent implements GeneratedComponent,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    public final Application application;

    /**
     * The language repository and the model manager take AppSettings from this provider instead of
     * constructing their own.
     */
    public final Provider appSettings;

    public final Provider adHolder;
    public final Provider languageManager;
    public final Provider languageSyncService;
    public final Provider database;
    public final Provider activityAdHelper;

    /**
     * Null until the first createViewModel call fills it. The field is public and mutable, so
     * other code can replace the map.
     */
    public Map<Class<?>, Provider> viewModels;

    public AppComponent(Application application) {
        this.application = application;
        this.appSettings = DoubleCheckProvider.wrapScoped(() -> new AppSettings(application));
        // adHolder and both language providers each call AdInstanceHolder.companion.get() directly
        // instead of going through adHolder.
        this.adHolder = DoubleCheckProvider.wrapScoped(() -> AdInstanceHolder.companion.get());
        this.languageManager = DoubleCheckProvider.wrapScoped(() -> new app.language.LanguageRepository((AppSettings) appSettings.get(), AdInstanceHolder.companion.get()));
        this.languageSyncService = DoubleCheckProvider.wrapScoped(() -> new app.language.LanguageModelManager((AppSettings) appSettings.get(), AdInstanceHolder.companion.get()));
        this.activityAdHelper = DoubleCheckProvider.wrapScoped(() -> new app.rate.RateManager(application));
        // Room's build runs only when this lambda runs, and AppDatabase.NAME names the database
        // file.
        this.database = DoubleCheckProvider.wrapScoped(() -> androidx.room.Room.databaseBuilder(application, com.solrelix.translator.db_lib.AppDatabase.class, com.solrelix.translator.db_lib.AppDatabase.NAME).build());
    }

    /// Hilt's fragment getContext() flag: none bound, so the library's default holds.
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    public static AppComponent get(Context context) {
        // Throws ClassCastException if the application does not implement
        // GeneratedComponentManager or if its component is not an AppComponent.
        return (AppComponent) ((GeneratedComponentManager) context.getApplicationContext()).generatedComponent();
    }

    /// The view model of an app screen, or null for a class that the component does not build.
    public <T extends ViewModel> T createViewModel(Class<T> modelClass) {
        // The ViewModelProviders and the map are built on the first request and reused for every
        // later one.
        if (viewModels == null) {
            ViewModelProviders p = new ViewModelProviders(this, new ApplicationContextModule(application));
            Map<Class<?>, Provider> map = new HashMap<>();
            map.put(CameraViewModel.class, p.cameraViewModelProvider);
            map.put(CollectionViewModel.class, p.collectionViewModelProvider);
            map.put(ConversationFragmentViewModel.class, p.conversationViewModelProvider);
            map.put(DebugViewModel.class, p.debugViewModelProvider);
            map.put(DownLanguageViewModel.class, p.downLanguageViewModelProvider);
            map.put(FloatViewModel.class, p.floatViewModelProvider);
            map.put(HistoryViewModel.class, p.historyViewModelProvider);
            map.put(HomeViewModel.class, p.homeViewModelProvider);
            map.put(PhotoPreviewViewModel.class, p.photoPreviewViewModelProvider);
            map.put(ResultViewModel.class, p.resultViewModelProvider);
            map.put(SettingViewModel.class, p.settingViewModelProvider);
            map.put(TextTranslateViewModel.class, p.textTranslateViewModelProvider);
            map.put(VoiceInputViewModel.class, p.voiceInputViewModelProvider);
            viewModels = map;
        }
        // The lookup matches the exact class, so a subclass of a listed view model also gets null.
        // cast throws if a provider returns the wrong type.
        Provider provider = viewModels.get(modelClass);
        return provider == null ? null : modelClass.cast(provider.get());
    }

    /// Serves as the fragment component too (Hilt fragments: FragmentComponentManager asks the activity's component).
    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // The builder ignores the fragment it is given, and build returns this component. Every
        // fragment therefore shares one set of bindings, with no per-fragment scope.
        return new dagger.hilt.android.internal.builders.FragmentComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                return AppComponent.this;
            }
        };
    }
}
