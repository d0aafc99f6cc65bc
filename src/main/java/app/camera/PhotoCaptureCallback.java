package app.camera;

import android.hardware.Camera;

import app.coroutines.job.w_2;

import app.camera.handlers.PhotoSaveListener;

import me.Dimension;

import x8.Intrinsics;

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
        Intrinsics.v(controller, controllerTag);
        String filePathTag = w_2.j("", "");
        String filePath = this.filePath;
        Intrinsics.v(filePath, filePathTag);
        String previewSizeTag = w_2.j("", "");
        Dimension previewSize = this.previewSize;
        Intrinsics.v(previewSize, previewSizeTag);
        String pictureSizeTag = w_2.j("", "");
        Dimension pictureSize = this.pictureSize;
        Intrinsics.v(pictureSize, pictureSizeTag);
        String thumbnailSizeTag = w_2.j("", "");
        Dimension thumbnailSize = this.thumbnailSize;
        Intrinsics.v(thumbnailSize, thumbnailSizeTag);
        String resultCallbackTag = w_2.j("", "");
        PhotoSaveListener resultCallback = this.resultCallback;
        Intrinsics.v(resultCallback, resultCallbackTag);

        PhotoProcessor processor = new PhotoProcessor(controller, data, cameraId, filePath, rotation, previewSize, pictureSize, thumbnailSize, maxDimension, resultCallback, null);
        controller.orientationCallback = pb.a_2.F(controller.callback, null, 0, processor, 3);
    }
}
