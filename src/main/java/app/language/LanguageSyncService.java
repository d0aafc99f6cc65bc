/*
 * Interface for language-data operations that take a Context or language codes plus a from and to
 * Category pair. The first group reports through LanguageCallback; the last three use a
 * continuation instead.
 */
package app.language;

import android.content.Context;

import app.coroutine.Category;
import app.photo.ui.OcrResultContinuation;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

public interface LanguageSyncService {
    void downloadLanguages(Context context, List languages, LanguageCallback callback, Category from, Category to);
    void loadLanguagesAsync(Context context, List languages, LanguageCallback callback, Category from, Category to);
    boolean isLanguageAvailable(Context context, Category from, Category to);
    void updateLanguages(Context context, List languages, LanguageCallback callback, Category from, Category to);

    Object syncLanguage(String from, String to, ArrayList pair, OcrResultContinuation continuation);
    /**
     * Taking a Continuation and returning Object is the Java shape of a Kotlin suspend function:
     * the result, or COROUTINE_SUSPENDED.
     */
    Object installLanguage(Context context, String language, List list, Continuation continuation);
    Object fetchLanguageData(String language, Continuation continuation);
}
