package app.display;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;

import app.camera.Dimension;

/// Camera orientation helpers.
public final class ConsentChecker {
    /// Picture size used when the camera lists none (the 2 MP size the picker looks for).
    public static final Dimension DEFAULT_SIZE = new Dimension(1920, 1080);

    private ConsentChecker() {
    }

    /// Degrees the camera image must turn to stand upright on the activity's display.
    public static int displayRotation(Activity activity, int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    public static int getCameraOrientation(Activity activity, int cameraId) {
        return displayRotation(activity, cameraId);
    }
}
