/*
 * Responds to the confirm dialog shown after a camera permission refusal, and opens the photo
 * preview for a cached file. Confirming asks for the camera permission again and cancelling closes
 * the camera activity. openPhotoPreview starts the preview with a Uri for a file in the cache
 * directory, passing false and the activity's showPreviewOnResume.
 */
package app.camera.handlers;


import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import app.coroutines.job.Strings;
import dialogs.ConfirmDialogListener;
import app.util.AppLogger;

import java.io.File;

import translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera.CameraActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewActivity;

public final class PhotoSaveListener implements ConfirmDialogListener {
    public final CameraActivity activity;

    public PhotoSaveListener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public void onCancel() {
        CameraActivity.Companion companion = CameraActivity.Companion;
        this.activity.finish();
    }

    /**
     * TakePhotoCoroutine calls this with null when taking the picture throws, so the float may be
     * absent.
     */
    public void openPhotoPreview(Float f2) {
        CameraActivity activity = this.activity;
        File file = new File(activity.getCacheDir(), Strings.text("", ""));
        PhotoPreviewActivity.Companion companion = PhotoPreviewActivity.Companion;
        Uri uri = Uri.fromFile(file);
        Intrinsics.checkNotNullExpressionValue(uri, Strings.text("", ""));
        boolean z = activity.showPreviewOnResume;
        companion.getClass();
        AppLogger.startPhotoPreview(activity, uri, false, f2, z);
    }

    @Override
    public void onConfirm() {
        CameraActivity.Companion companion = CameraActivity.Companion;
        this.activity.requestCameraPermission();
    }
}
