package helper;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import ads.AdInstanceHolder;
import app.coroutine.Category;
import app.coroutine.PurchaseFailureListener;
import callback.ActivityRef;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/// Downloads and deletes a language's offline translation model (ML Kit's model manager); the model store tracks
/// the downloads in progress (pending) and the models on the device (downloaded).
public final class LanguageHelper {
    private LanguageHelper() {
    }

    /// Starts the download; the screen that asked (if any) is told of a failure.
    public static void markDownloaded(Category language, Object activity) {
        AdInstanceHolder store = AdInstanceHolder.companion.get();
        store.pending.add(language);
        RemoteModelManager.getInstance()
                .download(new TranslateRemoteModel.Builder(language.code).build(), new DownloadConditions.Builder().build())
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD, ignored -> {
                    store.downloaded.add(language);
                    store.pending.remove(language);
                })
                .addOnFailureListener(new PurchaseFailureListener(language,
                        activity instanceof ActivityRef ? (ActivityRef) activity : null));
    }

    /// Deletes the language's model (suspend form; it finishes at once).
    public static Object downloadLanguage(Category language, Continuation continuation) {
        AdInstanceHolder.companion.get().downloaded.remove(language);
        RemoteModelManager.getInstance().deleteDownloadedModel(new TranslateRemoteModel.Builder(language.code).build());
        return Unit.INSTANCE;
    }
}
