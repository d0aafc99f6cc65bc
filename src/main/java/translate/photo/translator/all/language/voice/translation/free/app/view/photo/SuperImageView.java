package translate.photo.translator.all.language.voice.translation.free.app.view.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import app.image.ImageOptions;
import app.image.ImageSource;

/// A plain zoomable image view: pinch to zoom, drag to move, double tap to zoom in or back. The smallest scale
/// shows the whole image (minimum scale type 1) or fills the view from the top left (4).
public class SuperImageView extends View {
    /// The state to start from when the next image is laid out.
    public ImageOptions pendingState;
    /// The scale to take when the image is re-centred (see center).
    public float minScale;
    public float maxScale = 4f;
    /// Whether an image is set, so that it can be centred.
    public boolean shouldCenter;
    /// An image point to bring to the view's centre at the next draw (at scale minScale).
    public PointF center;

    private Bitmap bitmap;
    private int minimumScaleType = 1;
    private float scale;
    private final PointF translate = new PointF();
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public SuperImageView(Context context) {
        this(context, null);
    }

    public SuperImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                translate.offset(-dx, -dy);
                fitToBounds();
                invalidate();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float min = computeMinScale();
                zoomTo(scale > min * 1.01f ? min : Math.min(maxScale, min * 2), e.getX(), e.getY());
                return true;
            }
        });
    }

    public void setMinimumScaleType(int type) {
        minimumScaleType = type;
    }

    public void setImage(ImageSource source) {
        setImageWithOptions(source, null);
    }

    public void setImageWithOptions(ImageSource source, ImageOptions state) {
        bitmap = source.bitmap;
        shouldCenter = bitmap != null;
        pendingState = state;
        scale = 0;
        invalidate();
    }

    /// Width of the image shown (its own pixels).
    public int getViewWidth() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    /// Height of the image shown (its own pixels).
    public int getViewHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }

    /// The smallest scale: the whole image inside the view (type 1) or the view covered (type 4).
    public float computeMinScale() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return 1f;
        }
        float sx = getWidth() * 1f / bitmap.getWidth();
        float sy = getHeight() * 1f / bitmap.getHeight();
        return minimumScaleType == 4 ? Math.max(sx, sy) : Math.min(sx, sy);
    }

    private float limit(float value) {
        float min = computeMinScale();
        return Math.max(min, Math.min(Math.max(maxScale, min), value));
    }

    private void zoomTo(float newScale, float focusX, float focusY) {
        if (bitmap == null) {
            return;
        }
        float limited = limit(newScale);
        float imageX = (focusX - translate.x) / scale;
        float imageY = (focusY - translate.y) / scale;
        scale = limited;
        translate.set(focusX - imageX * scale, focusY - imageY * scale);
        fitToBounds();
        invalidate();
    }

    private void centerOn(PointF imagePoint) {
        translate.set(getWidth() / 2f - imagePoint.x * scale, getHeight() / 2f - imagePoint.y * scale);
    }

    /// Keeps the image over the view; a side smaller than the view is centred.
    private void fitToBounds() {
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        translate.x = w <= getWidth() ? (getWidth() - w) / 2f : Math.min(0, Math.max(getWidth() - w, translate.x));
        translate.y = h <= getHeight() ? (getHeight() - h) / 2f : Math.min(0, Math.max(getHeight() - h, translate.y));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scale = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (center != null) {
            scale = limit(minScale);
            centerOn(center);
            center = null;
            fitToBounds();
        } else if (scale == 0) {
            ImageOptions state = pendingState;
            pendingState = null;
            scale = limit(state != null ? state.scale : 0);
            if (state != null && state.center != null) {
                centerOn(state.center);
            } else {
                translate.set(0, 0);
            }
            fitToBounds();
        }
        matrix.setScale(scale, scale);
        matrix.postTranslate(translate.x, translate.y);
        canvas.drawBitmap(bitmap, matrix, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }
}
