/*
 * Coroutine body that runs the whole post-capture step. It saves and crops the picture off the
 * main thread, then restores camera state and reports to the listener. invokeSuspend is a
 * two-state machine: state 0 starts PhotoFileSaver through withContext on the IO dispatcher, and
 * state 1 is where execution resumes with the saver's result if that call suspended. After the
 * save it clears the controller's capture job, cancels any pending sensor callback and reapplies
 * the flash setting. It then passes one value from the crop result to openPhotoPreview.
 */
package app.camera;

import app.coroutines.job.w_2;

import android.graphics.Rect;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.Strings;

import app.camera.handlers.PhotoSaveListener;

import app.camera.Dimension;

import kotlin.Triple;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import unnamed.TaskRunnable;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import kotlin.jvm.functions.Function2;

public final class PhotoProcessor extends SuspendLambda implements Function2<Object, Object, Object> {
    
    /**
     * 0 before the save is started, 1 once it has been handed to withContext.
     */
    public int state;
    public final CameraController controller;
    public final byte[] data;
    public final int cameraId;
    public final String filePath;
    public final int rotation;
    public final Dimension previewSize;
    public final Dimension pictureSize;
    public final Dimension thumbnailSize;
    public final int maxDimension;
    public final PhotoSaveListener resultCallback;

    public PhotoProcessor(CameraController controller, byte[] data, int cameraId, String filePath, int rotation, Dimension previewSize, Dimension pictureSize, Dimension thumbnailSize, int maxDimension, PhotoSaveListener resultCallback, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.data = data;
        this.cameraId = cameraId;
        this.filePath = filePath;
        this.rotation = rotation;
        this.previewSize = previewSize;
        this.pictureSize = pictureSize;
        this.thumbnailSize = thumbnailSize;
        this.maxDimension = maxDimension;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new PhotoProcessor(this.controller, this.data, this.cameraId, this.filePath, this.rotation, this.previewSize, this.pictureSize, this.thumbnailSize, this.maxDimension, this.resultCallback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PhotoProcessor) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        CameraController controller = this.controller;
        
        Object result;
        if (state != 0) {
            // Any state other than 0 or 1 means the machine was resumed out of order, so it fails
            // with IllegalStateException.
            if (state != 1) {
                throw new IllegalStateException(w_2.j("", ""));
            }
            kotlin.ResultKt.throwOnFailure(o);
            result = o;
        } else {
            kotlin.ResultKt.throwOnFailure(o);
            String dataTag = w_2.j("", "");
            byte[] bytes = this.data;
            Intrinsics.checkNotNullExpressionValue(bytes, dataTag);
            int cameraId = this.cameraId;
            String filePath = this.filePath;
            int rotation = this.rotation;
            Dimension previewSize = this.previewSize;
            Dimension pictureSize = this.pictureSize;
            Dimension thumbnailSize = this.thumbnailSize;
            int maxDimension = this.maxDimension;
            
            // The state is advanced before withContext so that, if the call suspends, the next
            // invokeSuspend call takes the resumption branch with the saver's result in o.
            this.state = 1;
            String logTag = CameraController.LOG_TAG;
            controller.getClass();
            
            PhotoFileSaver saver = new PhotoFileSaver(cameraId, rotation, maxDimension, filePath, null, controller, previewSize, pictureSize, thumbnailSize, bytes);
            result = app.flutter.Coroutines.withContext(kotlinx.coroutines.Dispatchers.getIO(), saver, this);
            
            // Returning the suspension marker hands control back to the coroutine machinery. The
            // saver's result arrives later through the resumption branch.
            if (result == suspended) {
                return suspended;
            }
        }
        
        // The saver returns a Triple, or null if saving failed. Each use below is guarded against
        // null.
        Triple cropResult = (Triple) result;
        // Clearing orientationCallback drops the job handle stored by PhotoCaptureCallback now
        // that the save has returned.
        controller.orientationCallback = null;
        
        TaskRunnable task = controller.sensorListener;
        if (task != null) {
            controller.handler.removeCallbacks(task);
        }
        
        try {
            // The assignment writes flashEnabled to itself, so this reapplies the current flash
            // setting after capture. If that throws, the error is logged and delayStartPreview is
            // called instead.
            controller.applyFlash(controller.flashEnabled = controller.flashEnabled);
        } catch (Throwable e) {
            Logger.error(w_2.j("", ""), e);
            controller.delayStartPreview();
        }
        
        Float f1 = null;
        if (cropResult != null) {
            Rect rect = (Rect) cropResult.getFirst();
        }
        
        Float f2 = f1;
        if (cropResult != null) {
            f2 = (Float) cropResult.getSecond();
        }
        
        // Only the third element reaches the listener. With a null crop result, openPhotoPreview
        // receives null.
        if (cropResult != null) {
            f1 = (Float) cropResult.getThird();
        }
        
        this.resultCallback.openPhotoPreview(f1);
        return Unit.INSTANCE;
    }
}
