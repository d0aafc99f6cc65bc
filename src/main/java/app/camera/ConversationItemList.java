/*
 * Runs one camera step on a worker thread. It first waits for the previous camera task to finish.
 * In mode 0 it then points the preview at the camera view's surface and starts it; in any other
 * mode it stops the preview, releases the camera and clears controller.camera. Joining the
 * previous task stops a release from overtaking an earlier start on the shared controller.
 */
package app.camera;

import android.hardware.Camera;

import app.task.BackgroundTask;
import callbacks.Callback;
import logging.Logger;

/// Worker body: after the previous camera task, starts the preview on the camera view's surface (mode 0) or stops
/// it and releases the camera (mode 1).
public final class ConversationItemList implements Callback {
    private final BackgroundTask previous;
    private final CameraController controller;
    private final int mode;

    public ConversationItemList(BackgroundTask previous, CameraController controller, int mode) {
        this.previous = previous;
        this.controller = controller;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        if (previous != null) {
            try {
                previous.join();
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the camera step is skipped, because the
                // earlier task may not have finished.
                Thread.currentThread().interrupt();
                return null;
            }
        }
        Camera camera = controller.camera;
        // Once a stop has cleared the field, any later step finds null and does nothing, so a
        // second stop is harmless.
        if (camera == null) {
            return null;
        }
        try {
            if (mode == 0) {
                camera.setPreviewDisplay(controller.cameraView.getHolder());
                camera.startPreview();
            } else {
                camera.stopPreview();
                camera.release();
                // Clearing the field keeps later steps from touching a released camera.
                controller.camera = null;
            }
        } catch (Exception e) {
            // Camera errors are logged rather than thrown, so invoke always returns null.
            Logger.error("ConversationItemList", e);
        }
        return null;
    }
}
