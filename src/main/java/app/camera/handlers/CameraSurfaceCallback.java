/*
 * Forwards the preview surface's lifecycle to the CameraController that CameraSetupTask installed
 * as the CameraView's listener. It keeps the controller's isSurfaceCreated flag in step and asks
 * the controller to start or stop the preview after its delay. Nothing happens while no listener
 * is set. Each callback casts the listener to CameraController, so any other listener type would
 * throw.
 */
package app.camera.handlers;


import android.view.SurfaceHolder;

import app.camera.CameraController;
import kotlin.jvm.internal.Intrinsics;
import app.coroutines.job.Strings;

import translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera.CameraView;

public final class CameraSurfaceCallback implements SurfaceHolder.Callback {
    public final CameraView cameraView;

    public CameraSurfaceCallback(CameraView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(surfaceHolder, Strings.text("", ""));
        CameraListener cameraListener = this.cameraView.cameraViewListener;
        if (cameraListener != null) {
            CameraController cameraController = (CameraController) cameraListener;
            // A size change starts the preview only when surfaceCreated has not already done so;
            // later changes leave the running preview alone.
            if (!cameraController.isSurfaceCreated) {
                cameraController.isSurfaceCreated = true;
                cameraController.delayStartPreview();
            }
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        Intrinsics.checkNotNullParameter(surfaceHolder, Strings.text("", ""));
        if (surfaceHolder.getSurface() == null) {
            return;
        }
        CameraListener cameraListener = this.cameraView.cameraViewListener;
        if (cameraListener != null) {
            CameraController cameraController = (CameraController) cameraListener;
            cameraController.isSurfaceCreated = true;
            // Clearing isCameraStartPreview marks the preview as not started for the new surface
            // before the delayed start is requested.
            cameraController.isCameraStartPreview = Boolean.FALSE;
            cameraController.delayStartPreview();
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        Intrinsics.checkNotNullParameter(surfaceHolder, Strings.text("", ""));
        CameraListener cameraListener = this.cameraView.cameraViewListener;
        if (cameraListener != null) {
            CameraController cameraController = (CameraController) cameraListener;
            cameraController.isSurfaceCreated = false;
            cameraController.delayStopPreview();
        }
    }
}
