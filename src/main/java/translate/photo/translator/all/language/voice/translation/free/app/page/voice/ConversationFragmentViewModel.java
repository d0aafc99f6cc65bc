/*
 * Passes the database, ad holder, settings, language manager and language sync service straight to
 * ResultViewModel2 and adds only a constant of its own; the constructor then null-checks each
 * argument through Kotlin's Intrinsics.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.voice;


import com.solrelix.translator.db_lib.AppDatabase;

import app.coroutines.job.Strings;

import app.base2.ResultViewModel2;

import app.language.LanguageManager;

import app.language.LanguageSyncService;

import kotlin.jvm.internal.Intrinsics;

import settings.AppSettings;

import ads.AdInstanceHolder;

public final class ConversationFragmentViewModel extends ResultViewModel2 {

    public static final int DEFAULT_INDEX = 0;

    public ConversationFragmentViewModel(AppDatabase appDatabase, AdInstanceHolder adInstanceHolder, AppSettings appSettings, LanguageManager languageManager, LanguageSyncService languageSyncService) {
        super(appDatabase, adInstanceHolder, appSettings, languageManager, languageSyncService);
        // These checks run only after the base constructor has already received every argument, so
        // a null is reported here rather than before super.
        String str = Strings.decode("", "");
        Intrinsics.checkNotNull(appSettings, str);
        String str2 = Strings.decode("", "");
        Intrinsics.checkNotNull(appDatabase, str2);
        String str3 = Strings.decode("", "");
        Intrinsics.checkNotNull(adInstanceHolder, str3);
        String str4 = Strings.decode("", "");
        Intrinsics.checkNotNull(languageManager, str4);
        String str5 = Strings.decode("", "");
        Intrinsics.checkNotNull(languageSyncService, str5);
    }
}
