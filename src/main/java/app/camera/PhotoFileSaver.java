/*
 * Coroutine body, run on the IO dispatcher by PhotoProcessor, that writes captured image bytes to
 * a file and then crops them. It makes sure the parent directory exists and writes the bytes. It
 * then tags the file with an EXIF orientation derived from the camera's mounting angle plus the
 * requested rotation. It returns whatever CameraController.decodeAndCrop yields for the same bytes
 * and sizes. A failure along the way is logged and turns into a null result, which PhotoProcessor
 * handles as having no crop data.
 */
package app.camera;

import app.coroutines.job.w_2;

import android.media.ExifInterface;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.Strings;

import java.io.File;
import java.io.FileOutputStream;

import app.display.ConsentChecker;

import logging.Logger;

import app.camera.Dimension;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class PhotoFileSaver extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CameraController controller;
    public final String filePath;
    public final byte[] data;
    public final int cameraId;
    public final int rotation;
    public final Dimension previewSize;
    public final Dimension pictureSize;
    public final Dimension thumbnailSize;
    public final int maxDimension;

    public PhotoFileSaver(int cameraId, int rotation, int maxDimension, String filePath, Continuation completion, CameraController controller, Dimension previewSize, Dimension pictureSize, Dimension thumbnailSize, byte[] data) {
        super(2, completion);
        this.controller = controller;
        this.filePath = filePath;
        this.data = data;
        this.cameraId = cameraId;
        this.rotation = rotation;
        this.previewSize = previewSize;
        this.pictureSize = pictureSize;
        this.thumbnailSize = thumbnailSize;
        this.maxDimension = maxDimension;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        CameraController controller = this.controller;
        String filePath = this.filePath;
        byte[] data = this.data;
        int cameraId = this.cameraId;
        int rotation = this.rotation;
        Dimension previewSize = this.previewSize;
        Dimension pictureSize = this.pictureSize;
        Dimension thumbnailSize = this.thumbnailSize;
        return new PhotoFileSaver(cameraId, rotation, this.maxDimension, filePath, completion, controller, previewSize, pictureSize, thumbnailSize, data);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PhotoFileSaver) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String filePath = this.filePath;
        CameraController controller = this.controller;
        kotlin.ResultKt.throwOnFailure(result);
        FileOutputStream stream = null;
        try {
            String logTag = CameraController.LOG_TAG;
            controller.getClass();
            
            File file = new File(filePath);
            File parentDir = file.getParentFile();
            // exists ends up true only when there is a parent path that does not yet exist, which
            // is the one case where directories are created.
            boolean exists = true;
            if (parentDir == null || parentDir.exists()) {
                exists = false;
            }
            if (exists) {
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
            }
            
            file.deleteOnExit();
            file.createNewFile();
            // The stream is held in the outer variable so the catch block can close it if writing
            // fails part way.
            stream = new FileOutputStream(file);
            stream.write(this.data);
            stream.flush();
            stream.close();
            
            // Example: a camera mounted at 90 degrees with rotation 90 gives 180. A mounting of
            // 270 plus rotation 90 gives 360 % 360 = 0, and no tag is written.
            int degrees = (ConsentChecker.getCameraOrientation(controller.activity, this.cameraId) + this.rotation) % 360;
            if (degrees != 0) {
                int exifOrientation = 0;
                if (degrees != 0) {
                    // These are the standard EXIF orientation codes: 3 for 180 degrees, 6 for 90
                    // and 8 for 270. Any other angle leaves 0.
                    if (degrees == 180) exifOrientation = 3;
                    else if (degrees == 90) exifOrientation = 6;
                    else if (degrees == 270) exifOrientation = 8;
                }
                
                // The tag is only written when the file is present on disk. ExifInterface opens it
                // by path, and saveAttributes writes the change back to that file.
                if (new File(filePath).exists()) {
                    ExifInterface exif = new ExifInterface(filePath);
                    exif.setAttribute(w_2.j("", ""), String.valueOf(exifOrientation));
                    exif.saveAttributes();
                }
            }
            
            // decodeAndCrop receives the in-memory bytes and the rotation directly rather than the
            // file path. PhotoProcessor casts its return value to a Triple.
            return CameraController.decodeAndCrop(this.controller, this.data, this.cameraId, this.rotation, this.previewSize, this.pictureSize, this.thumbnailSize, this.maxDimension);
            
        } catch (Throwable e) {
            Logger.error(w_2.j("", ""), e);
            if (stream != null) {
                try {
                    stream.close();
                } catch (Throwable e2) {
                    Logger.error(w_2.j("", ""), e2);
                }
            }
            return null;
        }
    }
}
