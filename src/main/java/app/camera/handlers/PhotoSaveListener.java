package app.camera.handlers;

import android.net.Uri;

import checks.Preconditions;
import app.coroutines.job.Strings;
import dialogs.ConfirmDialogListener;
import navigation.ActivityCompanion;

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
        ActivityCompanion companion = CameraActivity.Companion;
        this.activity.finish();
    }

    public void openPhotoPreview(Float f2) {
        CameraActivity activity = this.activity;
        File file = new File(activity.getCacheDir(), Strings.text("", ""));
        ActivityCompanion companion = PhotoPreviewActivity.Companion;
        Uri uri = Uri.fromFile(file);
        Preconditions.checkNotNullExpressionValue(uri, Strings.text("", ""));
        boolean z = activity.showPreviewOnResume;
        companion.getClass();
        ActivityCompanion.startPhotoPreview(activity, uri, false, f2, z);
    }

    @Override
    public void onConfirm() {
        ActivityCompanion companion = CameraActivity.Companion;
        this.activity.requestCameraPermission();
    }
}
