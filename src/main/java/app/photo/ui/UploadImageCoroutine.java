/*
 * Sends an image to server OCR without suspending: invokeSuspend runs to completion at once, and
 * the outcome arrives later through ServerOcrCallback, which resumes the continuation passed in as
 * resultContinuation. The image at imageUri is loaded downsampled, saved as a JPEG named tmp.jpg
 * in the cache directory and uploaded through FlagConfig.uploadImage. The upload carries a
 * parameter map holding the package name and ActivityEventNames.APP_NAME, plus
 * ActivityEventNames.API_KEY. An image that fails to load is reported with code 200013, and any
 * exception thrown in the try block is reported with 200010.
 */
package app.photo.ui;


import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import kotlinx.coroutines.CoroutineScope;

import app.coroutines.job.Strings;

import app.language.text.AppUtils;

import text.StringUtils;

import logging.Logger;

import kotlin.Unit;

import config.FlagConfig;

import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewViewModel;

import events.ActivityEventNames;
import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import cloud.UploadCallback;

import java.io.File;
import java.util.HashMap;

public final class UploadImageCoroutine extends LambdaImpl implements Function2<Object, Object, Object> {
    public final Context context;
    public final String imageUri;
    public final PhotoPreviewViewModel viewModel;
    /**
     * Receives the OCRResult; it is separate from the coroutine's own continuation, which is
     * handed to the superclass.
     */
    public final Continuation continuation;

    public UploadImageCoroutine(Context context, String str, Continuation continuation, Continuation resultContinuation, PhotoPreviewViewModel photoPreviewViewModel) {
        super(2, continuation);
        this.context = context;
        this.imageUri = str;
        this.viewModel = photoPreviewViewModel;
        this.continuation = resultContinuation;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.context;
        String str = this.imageUri;
        PhotoPreviewViewModel photoPreviewViewModel = this.viewModel;
        return new UploadImageCoroutine(context, str, continuation, this.continuation, photoPreviewViewModel);
    }

    /**
     * Always returns Unit and discards the value returned by invokeSuspend.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UploadImageCoroutine uploadImageCoroutine = (UploadImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        uploadImageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The start time is taken before the bitmap is loaded, so the logged time cost covers
        // downsampling, saving and the upload.
        long currentTimeMillis = System.currentTimeMillis();
        Logger logger = Logger.INSTANCE;
        String strJ = Strings.decode("", "");
        logger.getClass();
        Logger.logInfo(strJ);
        ServerOcrCallback serverOcrCallback = new ServerOcrCallback(currentTimeMillis, this.viewModel, this.continuation);
        Intrinsics.checkNotNull(this.context, Strings.decode("", ""));
        Intrinsics.checkNotNull(this.imageUri, Strings.decode("", ""));
        Strings.decode("", "");
        try {
            HashMap map = new HashMap();
            String strJ2 = Strings.decode("", "");
            String packageName = this.context.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, Strings.decode("", ""));
            map.put(strJ2, packageName);
            String strJ3 = Strings.decode("", "");
            // An empty APP_NAME throws, and the catch below turns it into failure 200010.
            if (StringUtils.isEmpty(ActivityEventNames.APP_NAME)) {
                throw new NullPointerException(Strings.decode("", ""));
            }
            map.put(strJ3, ActivityEventNames.APP_NAME);
            Context context = this.context;
            String str = this.imageUri;
            String lastPathSegment = Uri.parse(str).getLastPathSegment();
            if (lastPathSegment == null) {
                lastPathSegment = "";
            }
            Bitmap bitmapLoadDownsampledBitmap = AppUtils.loadDownsampledBitmap(context, str, 1500);
            if (bitmapLoadDownsampledBitmap == null) {
                serverOcrCallback.reportFailure(200013, Strings.decode("", ""));
            } else {
                // The downsampled image is written to the cache dir before upload
                Context context2 = this.context;
                // The file name is fixed, so each upload writes over the previous tmp.jpg.
                String str2 = context2.getCacheDir() + "/tmp.jpg";
                File file = new File(str2);
                File parentFile = file.getParentFile();
                // The parent directory is created only when it is known to be missing; a null
                // parent skips creation.
                if (parentFile != null ? !parentFile.exists() : false) {
                    File parentFile2 = file.getParentFile();
                    if (parentFile2 != null) {
                        parentFile2.mkdirs();
                    }
                }
                file.deleteOnExit();
                // createNewFile returns false without error when the file already exists;
                // saveBitmapAsJpeg then writes the image to it.
                file.createNewFile();
                AppUtils.saveBitmapAsJpeg(bitmapLoadDownsampledBitmap, file);
                // The same empty-value check as for APP_NAME, applied to API_KEY after the file is
                // written.
                if (StringUtils.isEmpty(ActivityEventNames.API_KEY)) {
                    throw new NullPointerException(Strings.decode("", ""));
                }
                FlagConfig.uploadImage(context2, map, lastPathSegment, file, ActivityEventNames.API_KEY, new UploadCallback(this.context, serverOcrCallback, bitmapLoadDownsampledBitmap));
            }
        } catch (Exception e) {
            logging.Logger.logError(Strings.decode("", ""), e);
            serverOcrCallback.reportFailure(200010, Strings.decode("", ""));
        }
        return Unit.INSTANCE;
    }
}
