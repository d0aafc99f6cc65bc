/*
 * Suspend lambda that takes a still picture with the activity's CameraController and hands the
 * result to PhotoSaveListener. It snapshots the activity's orientation and sends the capture to a
 * PhotoCaptureCallback, together with a fixed cache path and the controller's preview, view and
 * picture sizes. It then schedules a 10 s fallback TaskRunnable on the controller's handler. It
 * never suspends, and it returns Unit whether or not a picture was requested.
 */
package app.camera.handlers;



import android.hardware.Camera;
import android.os.Handler;

import app.camera.CameraController;
import app.camera.PhotoCaptureCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.Strings;
import kotlin.jvm.functions.Function2;
import app.camera.Dimension;
import app.coroutine2.LambdaImpl;
import app.util.AppLogger;
import kotlin.ResultKt;
import logging.Logger;
import kotlin.Unit;
import unnamed.TaskRunnable;

import translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera.CameraActivity;

public final class TakePhotoCoroutine extends LambdaImpl implements Function2<Object, Object, Object> {
    public final CameraActivity activity;

    public TakePhotoCoroutine(CameraActivity cameraActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = cameraActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TakePhotoCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TakePhotoCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CameraActivity.Companion companion = CameraActivity.Companion;
        CameraActivity activity = this.activity;
        CameraController controller = activity.controller();
        // Every capture uses the same path, cacheDir/13.jpg.
        String filePath = activity.getCacheDir() + "/13.jpg";
        // The orientation is read once, before capture, so turning the device afterwards does not
        // change the value passed on. OrientationTracker only ever stores 0, 90, 180 or 270 here.
        int i = activity.orientation;
        PhotoSaveListener photoSaveListener = new PhotoSaveListener(activity);
        Handler handler = controller.handler;
        Intrinsics.checkNotNullParameter(filePath, Strings.text("", ""));

        Strings.text("", "");
        Camera camera = controller.camera;
        // Capture needs a camera, a camera id and all three sizes. If any of them is null, the
        // method returns without capturing, without calling the listener and without logging.
        if (camera != null) {
            Integer num = controller.cameraId;
            if (num != null) {
                int intValue = num.intValue();
                Dimension dimension = controller.previewSize;
                if (dimension != null) {
                    Dimension dimension2 = controller.viewSize;
                    if (dimension2 != null) {
                        Dimension dimension3 = controller.pictureSize;
                        if (dimension3 != null) {
                            try {
                                // The camera info is fetched and dropped; a failure here is only
                                // logged, and the capture still goes ahead.
                                Camera.getCameraInfo(intValue, new Camera.CameraInfo());
                            } catch (Throwable th) {
                                Logger.logError(Strings.text("", ""), th);
                            }
                            try {
                                camera.takePicture(null, null, new PhotoCaptureCallback(controller, intValue, filePath, i, dimension, dimension2, dimension3, photoSaveListener));
                                // Fallback in case the capture callback never fires.
                                TaskRunnable taskRunnable = new TaskRunnable(20, controller, photoSaveListener);
                                // The fallback is kept in controller.sensorListener so that it can
                                // be taken off the handler if the capture call fails.
                                controller.sensorListener = taskRunnable;
                                handler.postDelayed(taskRunnable, 10000L);
                            } catch (Throwable th2) {
                                // If takePicture or the scheduling throws, any queued fallback is
                                // removed and the preview opens at once with a null value, so the
                                // screen still moves on.
                                TaskRunnable taskRunnable2 = controller.sensorListener;
                                if (taskRunnable2 != null) {
                                    handler.removeCallbacks(taskRunnable2);
                                }
                                photoSaveListener.openPhotoPreview(null);
                                Logger.logError(Strings.text("", ""), th2);
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
