package app.camera.handlers;

/// Told of taps on the camera view (CameraController).
public interface CameraGestureListener {
}
