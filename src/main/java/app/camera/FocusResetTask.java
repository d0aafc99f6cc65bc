/*
 * Runnable whose behaviour depends on mode. Modes 0 and 1 build a ConversationItemList from the
 * controller's current focusState, start it as a BackgroundTask and store that task as the new
 * focusState, so each run is built from the task the previous run left. Any other mode, such as
 * the 2 used by AutoFocusListener, reapplies a focus mode on the open camera. It picks the first
 * supported of three candidates and records in isFocusFixed whether the chosen mode counts as
 * fixed.
 */
package app.camera;

import app.coroutines.job.w_2;

import android.hardware.Camera;

import app.task.BackgroundTask;

import app.coroutines.job.Strings;

import java.util.Collection;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class FocusResetTask implements Runnable {

    public final int mode;
    public final CameraController controller;

    public FocusResetTask(CameraController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        CameraController controller = this.controller;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(controller, Strings.j("", ""));
                // The previous task is read here and passed into the new item list before
                // focusState is replaced at the end of this case.
                BackgroundTask focusState = controller.focusState;
                ConversationItemList items = new ConversationItemList(focusState, controller, 0);
                BackgroundTask task = new BackgroundTask(items, 1);
                task.start();
                controller.focusState = task;
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(controller, Strings.j("", ""));
                BackgroundTask focusState = controller.focusState;
                // Same as mode 0, except that 1 is passed to ConversationItemList.
                ConversationItemList items = new ConversationItemList(focusState, controller, 1);
                BackgroundTask task = new BackgroundTask(items, 1);
                task.start();
                controller.focusState = task;
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(controller, Strings.j("", ""));
                Camera camera = controller.camera;
                if (camera != null) {
                    try {
                        Camera.Parameters parameters = camera.getParameters();
                        boolean empty = false;
                        Collection<String> supportedFocusModes = parameters.getSupportedFocusModes();
                        // When the camera reports no focus modes, no mode is chosen and
                        // isFocusFixed keeps its previous value, though the parameters are still
                        // written back.
                        if (supportedFocusModes == null || supportedFocusModes.isEmpty()) {
                            empty = true;
                        }
                        if (!empty) {
                            // Candidates are checked in a fixed priority order. Only the second
                            // one sets isFocusFixed to true, and if none is supported the mode and
                            // the flag stay unchanged.
                            if (parameters.getSupportedFocusModes().contains(w_2.j("", ""))) {
                                parameters.setFocusMode(w_2.j("", ""));
                                controller.isFocusFixed = false;
                            } else if (parameters.getSupportedFocusModes().contains(w_2.j("", ""))) {
                                parameters.setFocusMode(w_2.j("", ""));
                                controller.isFocusFixed = true;
                            } else if (parameters.getSupportedFocusModes().contains(w_2.j("", ""))) {
                                parameters.setFocusMode(w_2.j("", ""));
                                controller.isFocusFixed = false;
                            }
                        }
                        camera.setParameters(parameters);
                        return;
                    } catch (Exception e) {
                        Logger.error(w_2.j("", ""), e);
                        return;
                    }
                }
                return;
            }
        }
    }
}
