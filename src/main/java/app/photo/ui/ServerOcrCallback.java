/*
 * Resumes a continuation with the outcome of a server OCR request, logging the milliseconds
 * elapsed since startTime in either case. reportFailure passes the error code and message in a
 * failed OCRResult. reportSuccess builds a successful OCRResult whose text comes from the first
 * polygon item.
 */
package app.photo.ui;


import kotlin.coroutines.Continuation;
import app.coroutines.job.Strings;

import app.ocr.OcrData;

import logging.Logger;

import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewViewModel;

import kotlin.jvm.internal.Intrinsics;

import shapes.PolygonConfig;
import shapes.PolygonItem;

import java.util.ArrayList;
import java.util.List;

public final class ServerOcrCallback {
    public final long startTime;
    public final PhotoPreviewViewModel viewModel;
    public final Continuation continuation;

    public ServerOcrCallback(long j, PhotoPreviewViewModel photoPreviewViewModel, Continuation resultContinuation) {
        this.startTime = j;
        this.viewModel = photoPreviewViewModel;
        this.continuation = resultContinuation;
    }

    public final void reportFailure(int code, String msg) {
        // msg must be non-null; the check throws before anything is logged or resumed.
        Intrinsics.checkNotNull(msg, Strings.decode("", ""));
        long currentTimeMillis = System.currentTimeMillis();
        Logger logger = Logger.INSTANCE;
        String str = "[OCR] [SERVER]: failed, errorCode = " + code + ", msg = " + msg + ", time cost = " + (currentTimeMillis - this.startTime);
        logger.getClass();
        Logger.logInfo(str);
        this.continuation.resumeWith(new OCRResult(false, null, code, msg, 2));
    }

    public final void reportSuccess(PolygonConfig polygonConfig) {
        Strings.decode("", "");
        long currentTimeMillis = System.currentTimeMillis();
        Logger logger = Logger.INSTANCE;
        String str = "[OCR] [SERVER]: success, time cost = " + (currentTimeMillis - this.startTime);
        logger.getClass();
        Logger.logInfo(str);
        int i = PhotoPreviewViewModel.DEFAULT_VALUE;
        this.viewModel.getClass();
        List list = polygonConfig.items;
        // Only item 0 supplies text: with two items the second item's text is dropped, and an
        // empty item list gives empty text.
        String str2 = list.isEmpty() ? "" : ((PolygonItem) list.get(0)).first;
        // The OcrData gets an empty block list, so the text string carries the whole result.
        this.continuation.resumeWith(new OCRResult(true, new OcrData(str2, new ArrayList<>()), null, null, 12));
    }
}
