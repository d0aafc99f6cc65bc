/*
 * Turns device rotation readings into the nearest right angle and stores it in the activity's
 * orientation field, which TakePhotoCoroutine reads when a photo is taken.
 */
package app.camera.handlers;

import android.view.OrientationEventListener;

import translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera.CameraActivity;

public final class OrientationTracker extends OrientationEventListener {
    public final CameraActivity activity;

    public OrientationTracker(CameraActivity cameraActivity) {
        // The rate 3 is SensorManager.SENSOR_DELAY_NORMAL.
        super(cameraActivity, 3);
        this.activity = cameraActivity;
    }

    // Snaps the sensor angle to a right angle; angles between the bands keep the last value.
    @Override // android.view.OrientationEventListener
    public final void onOrientationChanged(int i) {
        CameraActivity cameraActivity = this.activity;
        if (70 <= i && i < 111) {
            cameraActivity.orientation = 90;
        } else if (160 <= i && i < 201) {
            cameraActivity.orientation = 180;
        } else if (250 <= i && i < 291) {
            cameraActivity.orientation = 270;
        } else {
            // The -1 reported when the orientation is unknown, such as when the device lies flat,
            // also matches no band, so the stored value stays.
            boolean z = false;
            if (0 <= i && i < 21) {
                z = true;
            }
            if (z || 340 <= i && i < 361) {
                cameraActivity.orientation = 0;
            }
        }
    }
}
