/*
 * View model for the collection page: it passes the settings and ad holder to its base class and
 * exposes the app database as a public field.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.collection;

import com.solrelix.translator.db_lib.AppDatabase;

import ads.AdInstanceHolder;

import app.base2.ViewModelConfig;

import settings.AppSettings;

public final class CollectionViewModel extends ViewModelConfig {
    /**
     * Assigned once in the constructor and never replaced, so callers read the same database
     * instance for the view model's lifetime.
     */
    public final AppDatabase database;

    public CollectionViewModel(AppSettings appSettings, AdInstanceHolder adInstanceHolder, AppDatabase appDatabase) {
        super(appSettings, adInstanceHolder);
        this.database = appDatabase;
    }
}
