/*
 * Translates the recognized text of an OcrData into the given language and reports the outcome on
 * the view model's ocrResultFlow. Each block's text is collected in block order and passed to
 * translateOnce. If the joined translation is non-empty, a successful ImgTranslateResult carries
 * the translated lines and viewModel.ocrResult. Otherwise a failure carries 3988 when the
 * translation came from the server and 3987 when it did not. label is 0 on the first run and 1
 * when resuming after translateOnce suspended.
 */
package app.photo.ui;


import android.content.Context;

import app.coroutine.Category;
import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.Strings;
import app.lambda.ModelRegistry;
import app.ocr.OcrBlock;
import app.ocr.OcrData;

import locator.ServiceLocator;

import text.StringUtils;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewViewModel;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import app.sequence.IterableUtils;

import java.util.ArrayList;

public final class OcrResultCoroutine extends LambdaImpl implements Function2<Object, Object, Object> {
    public int label;
    public final PhotoPreviewViewModel viewModel;
    public final Context context;
    public final OcrData ocrData;
    public final Category language;

    public OcrResultCoroutine(PhotoPreviewViewModel photoPreviewViewModel, Context context, OcrData ocrData, Category category, Continuation continuation) {
        super(2, continuation);
        this.viewModel = photoPreviewViewModel;
        this.context = context;
        this.ocrData = ocrData;
        this.language = category;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance starts at label 0 with the same inputs; the scope argument is unused.
        return new OcrResultCoroutine(this.viewModel, this.context, this.ocrData, this.language, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OcrResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        PhotoPreviewViewModel photoPreviewViewModel = this.viewModel;
        if (i != 0) {
            if (i != 1) {
                String strJ = Strings.decode("", "");
                throw new IllegalStateException(strJ);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            ModelRegistry.INSTANCE.getClass();
            Iterable iterable = (Iterable) this.ocrData.blocks;
            // Capacity is the block count; one text string is added per block, in block order.
            ArrayList arrayList = new ArrayList(IterableUtils.count(iterable));
            for (OcrBlock ocrBlock : (Iterable<OcrBlock>) iterable) {
                arrayList.add(ocrBlock.text);
            }
            // Set before the call so that a suspended translateOnce resumes in the label-1 branch,
            // which only checks obj for failure.
            this.label = 1;
            Object objTranslateOnce = PhotoPreviewViewModel.translateOnce(photoPreviewViewModel, this.context, arrayList, this.language, this);
            if (objTranslateOnce == coroutineSingletons) {
                return coroutineSingletons;
            }
            // The immediate path and the resumed path both leave the TranslateOnceResult in obj.
            obj = objTranslateOnce;
        }
        TranslateOnceResult translateOnceResult = (TranslateOnceResult) obj;
        // Concatenates all result strings with no separator, prefix or limit. For example, ["",
        // ""] joins to "" and reports failure, while ["", "Hi"] joins to "Hi" and reports success.
        if (!StringUtils.isEmpty(CollectionsKt.joinToString((Iterable) translateOnceResult.result, "", "", "", -1, "...", null))) {
            ServiceLocator.emit(photoPreviewViewModel.ocrResultFlow, photoPreviewViewModel, new ImgTranslateResult(true, false, translateOnceResult.result, photoPreviewViewModel.ocrResult, null, 16));
            return Unit.INSTANCE;
        }
        MutableSharedFlow sharedFlow = photoPreviewViewModel.ocrResultFlow;
        ServiceLocator.emit(sharedFlow, photoPreviewViewModel, new ImgTranslateResult(false, false, null, null, new Integer(translateOnceResult.fromServer ? 3988 : 3987), 12));
        return Unit.INSTANCE;
    }
}
