/*
 * Coroutine body that downloads one row's language and then rebuilds the list. On its first run,
 * with label 0, it calls LanguageHelper.downloadLanguage and returns COROUTINE_SUSPENDED if that
 * call suspends. When resumed with label 1 it checks the result. Either way it then submits
 * host.buildItems() to the adapter. Any exception on the way is logged and not rethrown.
 */
package app.language.download;



import app.coroutine.Category;
import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.Strings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import helper.LanguageHelper;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import logging.Logger;
import model.DownloadInfo;

import translate.photo.translator.all.language.voice.translation.free.app.page.settings.language.DownLanguageActivity;

public final class LanguageDownloadCoroutine extends LambdaImpl implements Function2<Object, Object, Object> {
    public final LanguageAdapter adapter;
    /**
     * Resume point: 0 before the download and 1 after it.
     */
    public int label;
    public final LanguageItem item;

    public LanguageDownloadCoroutine(LanguageItem languageItem, LanguageAdapter languageAdapter, Continuation continuation) {
        super(2, continuation);
        this.item = languageItem;
        this.adapter = languageAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LanguageDownloadCoroutine(this.item, this.adapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made for each call, so every launch starts at label 0.
        return ((LanguageDownloadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i11 = this.label;
        if (i11 != 0) {
            if (i11 != 1) {
                // Only labels 0 and 1 are valid. Any other value means the body was resumed when
                // it should not have been.
                throw new IllegalStateException(Strings.decode("", ""));
            }
        } else {
            // On the first run a failed input result is rethrown before any work starts.
            ResultKt.throwOnFailure(obj);
        }
        try {
            if (i11 == 1) {
                // Resumed after the download finished.
                ResultKt.throwOnFailure(obj);
            } else {
                DownloadInfo downloadInfo = this.item.downloadInfo;
                // If the row has no download info this throws. The catch below then logs it and
                // the list is not rebuilt.
                Intrinsics.checkNotNull(downloadInfo);
                Category category = downloadInfo.category;
                // The label is set before the call, so that when the call resumes the coroutine it
                // goes into the branch for label 1.
                this.label = 1;
                // If the download finishes without suspending, the code goes straight on to
                // rebuild the list in this same call.
                if (LanguageHelper.downloadLanguage(category, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            this.adapter.submitList(((DownLanguageActivity) this.adapter.host).buildItems());
        } catch (Exception e12) {
            Logger.logError(Strings.decode("", ""), e12);
        }
        return Unit.INSTANCE;
    }
}
