/*
 * When its callback completes, it starts a LanguageDownloadCoroutine for one row in the scope from
 * Coroutines.scope(), with an empty context and the default start mode. onComplete returns right
 * away and does not wait for the download.
 */
package app.language.download;

import app.flutter.Coroutines;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.language.dialog.DownloadCallback;

public final class LanguageDownloadListener implements DownloadCallback {
    public final LanguageAdapter adapter;
    public final LanguageItem item;

    public LanguageDownloadListener(LanguageItem languageItem, LanguageAdapter languageAdapter) {
        this.item = languageItem;
        this.adapter = languageAdapter;
    }

    @Override
    public final void onComplete() {
        CoroutineScope scope = Coroutines.scope();
        // The null continuation is never used to resume. launch calls create with its own
        // continuation.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LanguageDownloadCoroutine(this.item, this.adapter, null));
    }
}
