/*
 * Gesture listener for the camera preview that turns taps into camera focus and metering requests.
 * A single tap inside the focus overlay, clipped to the preview size, is clamped so the indicator
 * fits and converted to a fraction of the overlay. That fraction goes to the CameraController,
 * which sets the focus mode and the focus and metering areas, then starts autofocus. The focus
 * indicator view is then centred on the tap, even when no gesture listener is set. A double tap
 * sends a fixed zoom value to the controller's frameBuffer.
 */
package app.camera.handlers;


import android.graphics.Rect;
import android.hardware.Camera;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.camera.AutoFocusListener;
import app.camera.CameraController;
import app.camera.FocusResetTask;
import kotlin.jvm.internal.Intrinsics;
import app.coroutines.job.Strings;
import overlay.FocusOverlay;
import kotlin.collections.ArraysKt;
import logging.Logger;

import java.util.List;

import translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera.CameraView;

public final class TapToFocusListener extends GestureDetector.SimpleOnGestureListener {
    public final FocusOverlay focusOverlay;
    /**
     * touchSlop serves as the side length, in pixels, of the square focus indicator, and as the
     * margin the indicator keeps from the overlay edges.
     */
    public final int touchSlop;
    public final CameraView view;

    public TapToFocusListener(CameraView cameraView, FocusOverlay focusOverlay, int i) {
        this.view = cameraView;
        this.focusOverlay = focusOverlay;
        this.touchSlop = i;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, Strings.text("", ""));
        CameraGestureListener cameraGestureListener = this.view.gestureListener;
        if (cameraGestureListener != null) {
            CameraController cameraController = (CameraController) cameraGestureListener;
            Camera camera = cameraController.camera;
            if (camera != null) {
                cameraController.frameBuffer.setZoom(camera, -10001.0F * 2);
            }
        }
        return super.onDoubleTap(motionEvent);
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, Strings.text("", ""));
        int tapMode = CameraView.tapMode;
        CameraView cameraView = this.view;
        cameraView.getClass();
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        FocusOverlay focusOverlay = this.focusOverlay;
        // The hit area is the overlay's bounds clipped to the view's size: a negative left or top
        // becomes 0, and right and bottom are capped at cameraView.size. An empty result, such as
        // a zero-width overlay, contains no point, so the tap is ignored.
        Rect rect = new Rect(Math.max(focusOverlay.getLeft(), 0), Math.max(focusOverlay.getTop(), 0), Math.min(focusOverlay.getRight(), cameraView.size.width), Math.min(focusOverlay.getBottom(), cameraView.size.height));

        if (rect.contains(x, y)) {
            int i = this.touchSlop;
            int i2 = i / 2;

            // Keep the focus indicator fully inside the overlay.
            if (rect.width() >= i) {
                // Clamping is skipped when the rect is narrower than touchSlop; the same rule
                // applies to the height below. For example, touchSlop 100 gives a half size of 50,
                // and with the rect spanning 0 to 1080, a tap at x 20 moves to 50 and one at x
                // 1070 moves to 1030.
                int minX = rect.left + i2;
                if (x >= minX) {
                    int maxX = rect.right - i2;
                    if (x > maxX) {
                        x = maxX;
                    }
                } else {
                    x = minX;
                }
            }
            if (rect.height() >= i) {
                int minY = rect.top + i2;
                if (y >= minY) {
                    int maxY = rect.bottom - i2;
                    if (y > maxY) {
                        y = maxY;
                    }
                } else {
                    y = minY;
                }
            }

            float left = (x - focusOverlay.getLeft()) * 1.0f;
            // Despite the names, right is the tap's x as a fraction of the overlay width and
            // bottom is its y as a fraction of the height. With the overlay spanning 0 to 1080, x
            // 540 gives 0.5. The values stay within 0 to 1 because the clamped point lies inside
            // the clipped rect.
            float right = left / (focusOverlay.getRight() - focusOverlay.getLeft());

            float top = (y - focusOverlay.getTop()) * 1.0f;
            float bottom = top / (focusOverlay.getBottom() - focusOverlay.getTop());

            CameraGestureListener gestureListener = cameraView.gestureListener;
            if (gestureListener != null) {
                CameraView cameraFocusCallback = cameraView;

                CameraController cameraController = (CameraController) gestureListener;
                Strings.text("", "");

                if (cameraController.camera != null) {
                    try {
                        // A focus reset queued by an earlier tap is removed and any running
                        // autofocus is cancelled, so the new request starts fresh.
                        FocusResetTask runnable = cameraController.pendingTask;
                        if (runnable != null) {
                            cameraController.handler.removeCallbacks(runnable);
                        }
                        Camera camera = cameraController.camera;
                        if (camera != null) {
                            camera.cancelAutoFocus();
                        }

                        Camera camera2 = cameraController.camera;
                        Intrinsics.checkNotNull(camera2);
                        Camera.Parameters parameters = camera2.getParameters();

                        // Of the two focus modes, the first supported one is preferred; if neither
                        // is supported, the current mode stays.
                        if (parameters.getSupportedFocusModes().contains(Strings.text("", ""))) {
                            parameters.setFocusMode(Strings.text("", ""));
                        } else if (parameters.getSupportedFocusModes().contains(Strings.text("", ""))) {
                            parameters.setFocusMode(Strings.text("", ""));
                        }

                        // Areas are set only when the camera supports at least one. Focus and
                        // metering both use a rect from calculateFocusArea with weight 1000, the
                        // maximum Camera.Area allows.
                        if (parameters.getMaxNumFocusAreas() > 0) {
                            Rect focusAreaRect = cameraController.calculateFocusArea(right, bottom);
                            List<Camera.Area> focusAreas = ArraysKt.asList(new Camera.Area[]{new Camera.Area(focusAreaRect, 1000)});
                            parameters.setFocusAreas(focusAreas);
                        }
                        if (parameters.getMaxNumMeteringAreas() > 0) {
                            Rect meteringAreaRect = cameraController.calculateFocusArea(right, bottom);
                            List<Camera.Area> meteringAreas = ArraysKt.asList(new Camera.Area[]{new Camera.Area(meteringAreaRect, 1000)});
                            parameters.setMeteringAreas(meteringAreas);
                        }

                        Camera camera3 = cameraController.camera;
                        if (camera3 != null) {
                            // The parameters take effect only here. autoFocus then reports to an
                            // AutoFocusListener holding the view and the controller; any failure
                            // in these calls is only logged.
                            camera3.setParameters(parameters);
                        }
                        Camera camera4 = cameraController.camera;
                        if (camera4 != null) {
                            camera4.autoFocus(new AutoFocusListener(cameraFocusCallback, cameraController));
                        }
                    } catch (Exception cause) {
                        Logger.logError(Strings.text("", ""), cause);
                    }
                }
            }

            View view = cameraView.focusIndicator;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Strings.text("", ""));
                throw null;
            }

            // The indicator is a touchSlop-wide square centred on the clamped point. For example,
            // (540, 800) with touchSlop 100 lays it out from 490,750 to 590,850.
            view.layout(x - i2, y - i2, x + i2, y + i2);

            View view2 = cameraView.focusIndicator;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Strings.text("", ""));
                throw null;
            }
            view2.setVisibility(View.VISIBLE);

            View view3 = cameraView.focusIndicator;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Strings.text("", ""));
                throw null;
            }

            view3.setSelected(false);
            // Clearing everything queued on the view's handler keeps work scheduled by an earlier
            // tap from acting on the newly shown indicator.
            cameraView.handler.removeCallbacksAndMessages(null);
        }

        return super.onSingleTapUp(motionEvent);
    }
}
