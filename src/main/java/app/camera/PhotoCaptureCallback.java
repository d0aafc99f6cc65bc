/*
 * Hands a captured picture off to background processing. The camera calls onPictureTaken with the
 * image bytes. The callback null-checks its captured fields, packs them with the bytes into a
 * PhotoProcessor and launches it in the controller's coroutine scope. The launch handle is kept in
 * the controller's orientationCallback field, which PhotoProcessor sets back to null after the
 * save returns.
 */
package app.camera;

import app.coroutines.job.w_2;

import android.hardware.Camera;

import app.coroutines.job.Strings;

import app.camera.handlers.PhotoSaveListener;

import app.camera.Dimension;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoCaptureCallback implements Camera.PictureCallback {

    public final CameraController controller;
    public final int cameraId;
    public final String filePath;
    public final int rotation;
    public final Dimension previewSize;
    public final Dimension pictureSize;
    public final Dimension thumbnailSize;
    public final int maxDimension;
    public final PhotoSaveListener resultCallback;

    public PhotoCaptureCallback(CameraController controller, int cameraId, String filePath, int rotation, Dimension previewSize, Dimension pictureSize, Dimension thumbnailSize, PhotoSaveListener resultCallback) {
        this.controller = controller;
        this.cameraId = cameraId;
        this.filePath = filePath;
        this.rotation = rotation;
        this.previewSize = previewSize;
        this.pictureSize = pictureSize;
        this.thumbnailSize = thumbnailSize;
        // maxDimension is not a constructor parameter. It is fixed at Integer.MAX_VALUE and
        // forwarded unchanged through PhotoProcessor to PhotoFileSaver and decodeAndCrop.
        this.maxDimension = Integer.MAX_VALUE;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onPictureTaken(byte[] data, Camera camera) {
        int cameraId = this.cameraId;
        int rotation = this.rotation;
        int maxDimension = this.maxDimension;
        String controllerTag = w_2.j("", "");
        CameraController controller = this.controller;
        // Each captured field is checked for null before use. A null throws immediately from this
        // camera callback, and no processing is launched.
        Intrinsics.checkNotNullParameter(controller, controllerTag);
        String filePathTag = w_2.j("", "");
        String filePath = this.filePath;
        Intrinsics.checkNotNullParameter(filePath, filePathTag);
        String previewSizeTag = w_2.j("", "");
        Dimension previewSize = this.previewSize;
        Intrinsics.checkNotNullParameter(previewSize, previewSizeTag);
        String pictureSizeTag = w_2.j("", "");
        Dimension pictureSize = this.pictureSize;
        Intrinsics.checkNotNullParameter(pictureSize, pictureSizeTag);
        String thumbnailSizeTag = w_2.j("", "");
        Dimension thumbnailSize = this.thumbnailSize;
        Intrinsics.checkNotNullParameter(thumbnailSize, thumbnailSizeTag);
        String resultCallbackTag = w_2.j("", "");
        PhotoSaveListener resultCallback = this.resultCallback;
        Intrinsics.checkNotNullParameter(resultCallback, resultCallbackTag);

        // The trailing null is the continuation, since this PhotoProcessor is a new coroutine body
        // rather than a resumed one.
        PhotoProcessor processor = new PhotoProcessor(controller, data, cameraId, filePath, rotation, previewSize, pictureSize, thumbnailSize, maxDimension, resultCallback, null);
        controller.orientationCallback = app.flutter.Coroutines.launch(controller.coroutinesScope, null, 0, processor, 3);
    }
}
