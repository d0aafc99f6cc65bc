/*
 * Stacks three children in the order they are added: a full-size SurfaceView with a
 * CameraSurfaceCallback on its holder, a FocusOverlay that setUserSeePreviewSize later resizes,
 * and a square focus indicator that starts hidden. Every touch goes through a GestureDetector that
 * uses TapToFocusListener. setCameraPreviewSize stores the camera's size and requests a layout,
 * and onLayout then stretches the surface to the preview's aspect ratio at the view's width. A
 * CameraController registers itself as both listeners through the two setters.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import app.camera.CameraController;
import app.camera.handlers.CameraGestureListener;
import app.camera.handlers.CameraListener;
import app.camera.handlers.CameraSurfaceCallback;
import app.camera.handlers.TapToFocusListener;
import app.camera.Dimension;
import overlay.FocusOverlay;

/// The camera preview: a SurfaceView the camera draws into, the frame the user sees (taps inside it focus there,
/// a double tap zooms) and the focus indicator.
public class CameraView extends FrameLayout {
    public static int flag;
    public static int tapMode;
    public static int MODE;

    public final SurfaceView surfaceView;
    public final FocusOverlay focusOverlay;
    /// The focus indicator (also read as overlayView).
    public View focusIndicator;
    public View overlayView;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /// This view's size.
    public Dimension size = new Dimension(0, 0);
    public CameraListener cameraViewListener;
    public CameraGestureListener gestureListener;
    private final GestureDetector gestureDetector;
    /**
     * Null until setCameraPreviewSize runs. Until then, onLayout leaves the surface where
     * FrameLayout put it.
     */
    private Dimension previewSize;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        // Added first, so the surface draws beneath the overlay and the indicator.
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        SurfaceHolder holder = surfaceView.getHolder();
        holder.addCallback(new CameraSurfaceCallback(this));
        focusOverlay = new FocusOverlay(context);
        addView(focusOverlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Converts 72 dp to pixels, with the cast truncating. At density 2.75, 72 × 2.75 gives 198
        // px.
        int indicatorSize = (int) (72 * getResources().getDisplayMetrics().density);
        focusIndicator = new View(context);
        focusIndicator.setBackground(indicatorDrawable());
        focusIndicator.setVisibility(View.INVISIBLE);
        addView(focusIndicator, new LayoutParams(indicatorSize, indicatorSize));
        // overlayView and focusIndicator refer to the same View object.
        overlayView = focusIndicator;
        gestureDetector = new GestureDetector(context, new TapToFocusListener(this, focusOverlay, indicatorSize));
    }

    private static StateListDrawable indicatorDrawable() {
        GradientDrawable focused = new GradientDrawable();
        focused.setStroke(3, Color.GREEN);
        GradientDrawable focusing = new GradientDrawable();
        focusing.setStroke(3, Color.WHITE);
        StateListDrawable states = new StateListDrawable();
        // StateListDrawable uses the first state set that matches. The selected (green) entry must
        // therefore come before the empty set, which matches every state; if the order were
        // swapped, the indicator would stay white. The stroke is 3 px in both states.
        states.addState(new int[] {android.R.attr.state_selected}, focused);
        states.addState(new int[0], focusing);
        return states;
    }

    public SurfaceHolder getHolder() {
        return surfaceView.getHolder();
    }

    public void setCameraViewListener(CameraController controller) {
        cameraViewListener = controller;
    }

    public void setGestureListener(CameraController controller) {
        gestureListener = controller;
    }

    /// The part of the preview the user sees (the frame above the bottom bar).
    public void setUserSeePreviewSize(Dimension frame) {
        // The cast holds because the overlay was added with FrameLayout.LayoutParams. Only the
        // width and height change, so the overlay keeps its top-left placement.
        LayoutParams params = (LayoutParams) focusOverlay.getLayoutParams();
        params.width = frame.width;
        params.height = frame.height;
        focusOverlay.setLayoutParams(params);
    }

    /// The camera's preview size: the surface keeps its aspect ratio (portrait) and covers the view's width.
    public void setCameraPreviewSize(Dimension preview) {
        previewSize = preview;
        // The new size takes effect only in onLayout, so a layout pass has to be requested.
        requestLayout();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        size = new Dimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Dimension preview = previewSize;
        // Skips stretching when the size is missing or has a zero or negative side, which also
        // keeps the division below from dividing by zero.
        if (preview != null && preview.width > 0 && preview.height > 0) {
            int width = right - left;
            // Using the long and short sides makes the result independent of how the camera
            // reports orientation. For example, a view 1080 px wide and a 1920 by 1080 preview
            // give 1080 × 1920 / 1080 = 1920. If the view is 2200 tall, the max keeps 2200.
            int longSide = Math.max(preview.width, preview.height);
            int shortSide = Math.min(preview.width, preview.height);
            int height = Math.max(bottom - top, width * longSide / shortSide);
            // Anchored at the top, so any height beyond the view extends past its bottom edge.
            surfaceView.layout(0, 0, width, height);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's result is ignored. Returning true consumes ACTION_DOWN, so the rest of
        // each gesture keeps arriving here.
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
