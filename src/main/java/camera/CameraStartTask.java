/*
 * Runs as a background Callback and returns null on every path. The controller opens the camera
 * first; if no camera results, nothing else happens. Otherwise the chosen preview size is stored
 * on the controller and posted through its handler to a PreviewSizeSaver with the view and the
 * cached size, and then configureCamera runs.
 */
package camera;

import android.content.SharedPreferences;
import android.hardware.Camera;

import java.util.List;

import app.camera.CameraController;
import app.camera.PreviewSizeSaver;
import app.camera.Dimension;
import callbacks.Callback;
import logging.Logger;
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera.CameraView;

/// Worker body: opens the back camera, picks the preview size closest in shape to the visible frame, hands it to
/// the view (and the cache) on the UI thread, then configures the camera.
public final class CameraStartTask implements Callback {
    private final CameraController controller;
    private final int width;
    private final int height;
    private final CameraView view;
    private final int cachedWidth;
    private final int cachedHeight;
    private final SharedPreferences prefs;

    public CameraStartTask(CameraController controller, int width, int height, CameraView view, int cachedWidth, int cachedHeight, SharedPreferences prefs) {
        this.controller = controller;
        this.width = width;
        this.height = height;
        this.view = view;
        this.cachedWidth = cachedWidth;
        this.cachedHeight = cachedHeight;
        this.prefs = prefs;
    }

    @Override
    public Object invoke() {
        controller.openCamera();
        Camera camera = controller.camera;
        // openCamera can leave this field null, so the size search and the configuration are both
        // skipped.
        if (camera == null) {
            return null;
        }
        try {
            List<Camera.Size> sizes = camera.getParameters().getSupportedPreviewSizes();
            // Long side over short side, so orientation does not matter, and max(1, …) avoids
            // dividing by zero for a zero-sized frame; a 1080x1920 frame gives 1.778.
            float target = Math.max(width, height) * 1.0f / Math.max(1, Math.min(width, height));
            Camera.Size best = null;
            float bestDiff = Float.MAX_VALUE;
            for (Camera.Size s : sizes) {
                float ratio = Math.max(s.width, s.height) * 1.0f / Math.min(s.width, s.height);
                float diff = Math.abs(ratio - target);
                // A size wins when it is closer by more than 0.01, or when it is within 0.01 and
                // larger in area: for 1.778, 1920x1080 and 1280x720 both differ by 0, so 1920x1080
                // wins, and 640x480 (diff 0.444) loses.
                if (best == null || diff < bestDiff - 0.01f || (Math.abs(diff - bestDiff) <= 0.01f && s.width * s.height > best.width * best.height)) {
                    best = s;
                    // Keeping the smaller diff stops tie-breaks from raising the bar that later
                    // sizes are compared against.
                    bestDiff = Math.min(diff, bestDiff);
                }
            }
            if (best != null) {
                Dimension size = new Dimension(best.width, best.height);
                controller.previewSize = size;
                controller.handler.post(new PreviewSizeSaver(view, size, cachedWidth, cachedHeight, prefs));
            }
            // Runs even when no size was found.
            controller.configureCamera();
        } catch (RuntimeException e) {
            Logger.error("CameraStartTask", e);
        }
        return null;
    }
}
