/*
 * Runs one of three camera-screen actions, chosen by mode, on whatever thread posts it. Mode 0
 * connects the activity's CameraView to its CameraController and sizes the capture and view areas
 * from the root view. It also restores any stored preview size and starts a CameraStartTask in the
 * background. Mode 1 animates the capture button back to full scale, and any other mode asks the
 * controller to start the preview after its delay. Once camera permission is granted,
 * PermissionResultHandler posts mode 0 on the root view and mode 2 on the main looper 300 ms
 * later.
 */
package app.camera.handlers;


import android.content.SharedPreferences;
import android.view.View;

import app.camera.CameraController;
import camera.CameraStartTask;
import kotlin.jvm.internal.Intrinsics;
import app.coroutines.job.Strings;
import app.camera.Dimension;
import app.util.AppLogger;
import app.task.BackgroundTask;
import translate.photo.translator.all.language.voice.translation.free.app.R;
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera.CameraActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera.CameraView;

public final class CameraSetupTask implements Runnable {
    public final int mode;
    public final CameraActivity activity;

    public CameraSetupTask(CameraActivity cameraActivity, int i) {
        this.mode = i;
        this.activity = cameraActivity;
    }

    @Override
    public final void run() {
        int i2 = 0;
        int i3 = this.mode;
        CameraActivity cameraActivity = this.activity;
        switch (i3) {
            case 0:
                CameraActivity.Companion companion = CameraActivity.Companion;
                Intrinsics.checkNotNullParameter(cameraActivity, Strings.text("", ""));
                float dimension = cameraActivity.getResources().getDimension(R.dimen.dp_120);
                CameraController controller = cameraActivity.controller();

                CameraView cameraView = cameraActivity.cameraView;
                // Each null check on cameraView or rootView stands for an uninitialized late-init
                // property: reading it before the activity assigns it throws instead of going on
                // with null.
                if (cameraView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Strings.text("", ""));
                    throw null;
                }
                View view = cameraActivity.rootView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Strings.text("", ""));
                    throw null;
                }
                int width = view.getWidth();
                View view2 = cameraActivity.rootView;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Strings.text("", ""));
                    throw null;
                }
                // The capture height is the root height minus the dp_120 dimension. For example, a
                // 1080×2000 root with dp_120 resolving to 360 px gives a picture size of
                // 1080×1640; the int cast truncates any fraction.
                int height = (int) (view2.getHeight() - dimension);
                View view3 = cameraActivity.rootView;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Strings.text("", ""));
                    throw null;
                }
                int width2 = view3.getWidth();
                View view4 = cameraActivity.rootView;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Strings.text("", ""));
                    throw null;
                }
                int height2 = view4.getHeight();

                controller.getClass();
                Strings.text("", "");
                // The controller becomes both the view listener and the gesture listener.
                // CameraSurfaceCallback and TapToFocusListener later cast those listeners back to
                // CameraController, so they must stay that type.
                controller.cameraView = cameraView;
                controller.pictureSize = new Dimension(width, height);
                controller.viewSize = new Dimension(width2, height2);
                cameraView.setUserSeePreviewSize(new Dimension(width, height));
                cameraView.setCameraViewListener(controller);
                cameraView.setGestureListener(controller);
                String logTag = CameraController.LOG_TAG;
                SharedPreferences sharedPreferences = controller.activity.getSharedPreferences(logTag, i2);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, Strings.text("", ""));
                // The preferences are opened with mode 0, which is private, and each read defaults
                // to 0 when the key is absent. A 0 in either value means nothing usable was saved,
                // so the view keeps its default preview size.
                int i4 = sharedPreferences.getInt(CameraController.FOCUS_MODE_AUTO, i2);
                int i5 = sharedPreferences.getInt(CameraController.FLASH_MODE_AUTO, i2);

                // Reuse the preview size stored from an earlier session, if any.
                if (!(i4 == 0 || i5 == 0)) {
                    cameraView.setCameraPreviewSize(new Dimension(i4, i5));
                }

                // CameraStartTask receives the capture size, the view, both stored values and the
                // preferences. It runs inside a started BackgroundTask, whose handle is kept in
                // controller.focusState.
                BackgroundTask backgroundTask = new BackgroundTask(
                        new CameraStartTask(controller, width, height, cameraView, i4, i5, sharedPreferences), 1);
                backgroundTask.start();
                controller.focusState = backgroundTask;
                return;
            case 1:
                CameraActivity.Companion companion2 = CameraActivity.Companion;
                Intrinsics.checkNotNullParameter(cameraActivity, Strings.text("", ""));
                View view5 = cameraActivity.captureButton;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Strings.text("", ""));
                    throw null;
                }
                view5.animate().scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
                return;
            default:
                CameraActivity.Companion companion3 = CameraActivity.Companion;
                Intrinsics.checkNotNullParameter(cameraActivity, Strings.text("", ""));
                cameraActivity.controller().delayStartPreview();
                return;
        }
    }
}
