/*
 * Reacts to the camera's autofocus result by updating the on-screen focus indicator and scheduling
 * a focus reset. A successful focus marks the indicator selected and, 3000 ms later, posts an
 * ActionRunnable on the view's handler. A failed focus hides the indicator at once. In both cases
 * a FocusResetTask is posted on the controller's handler after 3000 ms and recorded as the
 * controller's pending task.
 */
package app.camera;

import app.coroutines.job.w_2;

import android.hardware.Camera;
import android.view.View;

import app.action.ActionRunnable;


import app.coroutines.job.Strings;

import kotlin.jvm.internal.Intrinsics;

import translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera.CameraView;

public final class AutoFocusListener implements Camera.AutoFocusCallback {

    public final CameraView view;
    public final CameraController controller;

    public AutoFocusListener(CameraView view, CameraController controller) {
        this.view = view;
        this.controller = controller;
    }

    @Override
    public final void onAutoFocus(boolean focused, Camera camera) {
        String viewTag = w_2.j("", "");
        CameraView view = this.view;
        Intrinsics.checkNotNullParameter(view, viewTag);
        String controllerTag = w_2.j("", "");
        CameraController controller = this.controller;
        Intrinsics.checkNotNullParameter(controller, controllerTag);

        CameraView cameraView = view;
        int cameraViewFlag = CameraView.flag;
        Intrinsics.checkNotNullParameter(cameraView, Strings.j("", ""));

        if (focused) {
            View focusIndicator = cameraView.focusIndicator;
            // A null indicator throws the uninitialized-property exception, so nothing below is
            // scheduled, including the focus reset.
            if (focusIndicator == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Strings.j("", ""));
                throw null;
            }
            focusIndicator.setSelected(true);
            cameraView.handler.postDelayed(new ActionRunnable(cameraView, 19), 3000L);
        } else {
            View focusIndicator = cameraView.focusIndicator;
            if (focusIndicator == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Strings.j("", ""));
                throw null;
            }
            focusIndicator.setVisibility(View.INVISIBLE);
        }

        // Mode 2 falls into the default branch of FocusResetTask, which re-selects a focus mode.
        // Storing the task in pendingTask keeps a reference to the scheduled runnable on the
        // controller.
        FocusResetTask task = new FocusResetTask(controller, 2);
        controller.pendingTask = task;
        controller.handler.postDelayed(task, 3000L);
    }
}
