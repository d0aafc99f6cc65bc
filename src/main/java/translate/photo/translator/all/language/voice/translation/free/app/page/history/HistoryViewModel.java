/*
 * View model for the history page that adds only a database handle to the shared settings and ad
 * holder. The three arguments are null-checked and the database is kept for callers to query.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.history;


import com.solrelix.translator.db_lib.AppDatabase;

import app.base2.ViewModelConfig;

import app.coroutines.job.Strings;

import kotlin.jvm.internal.Intrinsics;

import settings.AppSettings;

import ads.AdInstanceHolder;

public final class HistoryViewModel extends ViewModelConfig {

    public final AppDatabase database;

    public HistoryViewModel(AppSettings appSettings, AdInstanceHolder adInstanceHolder, AppDatabase appDatabase) {
        super(appSettings, adInstanceHolder);
        // These checks run after super() has already received the first two arguments, so the
        // superclass constructor sees them unchecked.
        Intrinsics.checkNotNullParameter(appSettings, Strings.text("", ""));
        Intrinsics.checkNotNullParameter(adInstanceHolder, Strings.text("", ""));
        Intrinsics.checkNotNullParameter(appDatabase, Strings.text("", ""));

        database = appDatabase;
    }
}
