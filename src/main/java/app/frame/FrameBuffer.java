package app.frame;

import android.hardware.Camera;

/// Camera zoom: a double tap (any negative value) toggles between no zoom and half of the maximum zoom.
public final class FrameBuffer {
    public void setZoom(Camera camera, float zoom) {
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported()) {
            return;
        }
        int max = parameters.getMaxZoom();
        int value;
        if (zoom < 0) {
            value = parameters.getZoom() == 0 ? max / 2 : 0;
        } else {
            value = Math.min(max, Math.round(zoom));
        }
        parameters.setZoom(value);
        camera.setParameters(parameters);
    }
}
