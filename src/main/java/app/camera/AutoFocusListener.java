package app.camera;

import android.hardware.Camera;
import android.view.View;

import androidx.activity.b_2;

import a0.f_2;

import app.coroutines.job.w_2;

import x8.Intrinsics;

import translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera.CameraView;

public final class AutoFocusListener implements Camera.AutoFocusCallback {

    public final f_2 view;
    public final CameraController controller;

    public AutoFocusListener(f_2 view, CameraController controller) {
        this.view = view;
        this.controller = controller;
    }

    @Override
    public final void onAutoFocus(boolean focused, Camera camera) {
        String viewTag = w_2.j("", "");
        f_2 view = this.view;
        Intrinsics.v(view, viewTag);
        String controllerTag = w_2.j("", "");
        CameraController controller = this.controller;
        Intrinsics.v(controller, controllerTag);

        CameraView cameraView = (CameraView) view.b;
        int cameraViewFlag = CameraView.flag;
        Intrinsics.v(cameraView, w_2.j("", ""));

        if (focused) {
            View focusIndicator = cameraView.focusIndicator;
            if (focusIndicator == null) {
                Intrinsics.Y(w_2.j("", ""));
                throw null;
            }
            focusIndicator.setSelected(true);
            cameraView.handler.postDelayed(new b_2(cameraView, 19), 3000L);
        } else {
            View focusIndicator = cameraView.focusIndicator;
            if (focusIndicator == null) {
                Intrinsics.Y(w_2.j("", ""));
                throw null;
            }
            focusIndicator.setVisibility(4);
        }

        FocusResetTask task = new FocusResetTask(controller, 2);
        controller.pendingTask = task;
        controller.handler.postDelayed(task, 3000L);
    }
}
