package app.camera.handlers;

/// Told of the camera view's surface (CameraController).
public interface CameraListener {
}
