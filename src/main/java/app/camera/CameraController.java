/*
 * Drives an android.hardware.Camera: it opens the first back-facing camera and sets its preview
 * size, picture size, focus mode and flash mode in one parameter pass. Preview start and stop are
 * posted as FocusResetTask runnables on a Handler. A tri-state flag keeps the same transition from
 * being posted twice in a row. It also maps normalized touch points to focus areas and works out
 * the crop rectangle, downscale factor and rotation for a captured JPEG. openCamera must run
 * before configureCamera, and previewSize must be set before configureCamera or that call applies
 * nothing.
 */
package app.camera;


import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Handler;

import app.coroutines.job.AppDispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.coroutines.job.Strings;

import app.base2.BaseActivity;
import app.camera.handlers.CameraGestureListener;
import app.camera.handlers.CameraListener;
import app.coroutine.context.ContextFolders;
import app.flutter.Coroutines;
import app.task.BackgroundTask;

import kotlin.math.MathKt;
import app.display.ConsentChecker;
import logging.Logger;
import app.camera.Dimension;
import app.size.SortComparator;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;

import app.frame.FrameBuffer;
import unnamed.TaskRunnable;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera.CameraActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera.CameraView;

public final class CameraController implements CameraListener, CameraGestureListener {

    public static final String LOG_TAG = Strings.text("", "");

    public static final String FOCUS_MODE_AUTO = Strings.text("", "");

    public static final String FLASH_MODE_AUTO = Strings.text("", "");

    public CameraView cameraView;
    public final BaseActivity activity;
    public final CoroutineScope coroutinesScope;
    public Camera camera;
    /**
     * Index given to Camera.open, or null when no back camera was found or opening failed; it is
     * cleared together with camera.
     */
    public Integer cameraId;
    /**
     * Written only by configureCamera: true only when the second focus-mode candidate is chosen,
     * false for the first or third, and left as it was when none match.
     */
    public boolean isFocusFixed;
    /**
     * Holds the runnable last posted by delayStartPreview so a repeat call can remove it before
     * posting a new one; stopPreviewTask does the same for delayStopPreview.
     */
    public FocusResetTask startPreviewTask;
    public FocusResetTask stopPreviewTask;
    public FocusResetTask pendingTask;
    public boolean flashEnabled;
    public boolean isSurfaceCreated;
    /**
     * Null before any start or stop, TRUE once a start is posted and FALSE once a stop is posted;
     * null lets either call proceed.
     */
    public Boolean isCameraStartPreview;
    public Job orientationCallback;
    /**
     * Created in the constructor, so it posts to the Looper of the thread that built this
     * controller.
     */
    public final Handler handler;
    public BackgroundTask focusState;
    public TaskRunnable sensorListener;
    public int orientation;

    public final FrameBuffer frameBuffer;

    public Dimension viewSize;

    public Dimension previewSize;

    public Dimension pictureSize;
    public long startTime;

    public CameraController(CameraActivity activity, CoroutineScope coroutinesScope) {
        Intrinsics.checkNotNull(activity, Strings.text("", ""));

        Strings.text("", "");
        this.activity = activity;
        this.coroutinesScope = coroutinesScope;
        this.handler = new Handler();
        this.frameBuffer = new FrameBuffer();
    }

    /**
     * Reads only the JPEG bounds, because inJustDecodeBounds decodes no pixels, then returns (crop
     * Rect in raw image coordinates, scale factor, rotation in degrees). Any Throwable, including
     * a null data array, is logged and yields a Triple of three nulls, so callers must check the
     * first element.
     */
    public static final Triple decodeAndCrop(CameraController controller, byte[] data, int cameraId, int orientation, Dimension frameSize, Dimension previewSize, Dimension viewSize, int maxOutputSize) {
        Triple cropRet;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int width = options.outWidth;
            int height = options.outHeight;
            int rotation = ConsentChecker.displayRotation(controller.activity, cameraId);
            float scale=1;
            float ratio;
            Rect rect;
            // For 90 or 270 degrees it works in the upright frame by swapping the image sides and
            // frameSize; the raw width and height are kept for mapping back later.
            if (rotation != 0 && rotation % 180 != 0) {
                ratio = height * 1.0F / width;
                rect = new Rect(0, 0, height, width);
                frameSize = new Dimension(frameSize.height, frameSize.width);
            } else {
                ratio = width * 1.0F / height;
                rect = new Rect(0, 0, width, height);
            }
            // This centre-crops to the frame aspect. For an upright 3000x4000 image (ratio 0.75)
            // and a frame aspect of 0.5625, blank = (3000 - 4000*0.5625)/2 = 375, giving the rect
            // 375,0 to 2625,4000.
            if (ratio > frameSize.aspectRatio()) {
                float blank = (rect.width() - rect.height() * frameSize.aspectRatio()) / 2.0F;
                int blankInt = (int) blank;
                rect.set(rect.left + blankInt, rect.top, rect.right - blankInt, rect.bottom);
            } else {
                float blank = (rect.height() - rect.width() / frameSize.aspectRatio()) / 2.0F;
                int blankInt = (int) blank;
                rect.set(rect.left, rect.top + blankInt, rect.right, rect.bottom - blankInt);
            }
            Dimension d;
            // d is the largest box with the frame aspect that fits inside previewSize; it is then
            // clamped to viewSize one axis at a time, so min1/min2 is the visible aspect.
            if (previewSize.aspectRatio() > frameSize.aspectRatio()) {
                int height2 = previewSize.height;
                d = new Dimension((int) (height2 * frameSize.aspectRatio()), height2);
            } else {
                int width2 = previewSize.width;
                d = new Dimension(width2, (int) (width2 / frameSize.aspectRatio()));
            }
            int min1 = d.width > viewSize.width ? viewSize.width : d.width;
            int min2 = d.height > viewSize.height ? viewSize.height : d.height;
            // When the visible area is relatively wider than the frame, only the bottom is trimmed
            // so the crop height becomes width / visible aspect, and the top edge stays fixed.
            if (frameSize.aspectRatio() < min1 * 1.0F / min2) {
                float outHeight = rect.height() - rect.width() / (min1 * 1.0F / min2);
                int heightInt = (int) outHeight;
                rect.set(rect.left, rect.top, rect.right, rect.bottom - heightInt);
            }
            // This maps the upright rect back into the raw image. At 90 degrees with a raw
            // 4000x3000 image, 375,0,2625,4000 becomes 0,375,4000,2625. Any other rotation value,
            // including 0, leaves the rect as is.
            switch (rotation) {
                case 90:
                    rect = new Rect(rect.top, height - rect.right, rect.bottom, height - rect.left);
                    break;
                case 180:
                    rect = new Rect(width - rect.right, height - rect.bottom, width - rect.left, height - rect.top);
                    break;
                case 270:
                    rect = new Rect(width - rect.bottom, rect.left, width - rect.top, rect.right);
                    break;
            }
            // This shrinks only when a side exceeds maxOutputSize, so the longer side then equals
            // it: 4000x2250 with a limit of 2000 gives 0.5. Otherwise the scale stays 1.
            if (rect.width() > maxOutputSize || rect.height() > maxOutputSize) {
                scale = maxOutputSize * 1.0F / (rect.width() < rect.height() ? rect.height() : rect.width());
            }

            // Display rotation plus orientation, wrapped at 360: 90 + 270 gives 0.
            cropRet = new Triple(rect, scale, (float) ((rotation + orientation) % 360));
        } catch (Throwable e) {
            Logger.error(Strings.text("", ""), e);
            cropRet = new Triple(null,  null, null);
        }
        return cropRet;
    }

    // Maps a normalized touch point to a clamped focus area in the camera's -1000..1000 space.
    public final Rect calculateFocusArea(float x, float y) {
        // Inputs in 0..1 map linearly onto -1000..1000: x = 0.25 gives -500 and x = 1 gives 1000.
        int x1 = (int) (2000 * x - 1000);
        int x2 = (int) (y * 2000 - 1000);
        int size = (int) (100 * 1.0f);
        // A fixed 100-unit square is centred on the point; each edge is clamped separately, so
        // near a border the area shrinks instead of moving. At x = 1 the left edge is 950 and the
        // right edge is clamped to 1000.
        Rect ret = new Rect(x1 - (size / 2), x2 - (size / 2), x1 + (size / 2), x2 + (size / 2));
        ret.left = (ret.left > 1000 ? 1000 : (ret.left < -1000 ? -1000 : ret.left));
        ret.top = (ret.top > 1000 ? 1000 : (ret.top < -1000 ? -1000 : ret.top));
        ret.right = (ret.right > 1000 ? 1000 : (ret.right < -1000 ? -1000 : ret.right));
        ret.bottom = (ret.bottom > 1000 ? 1000 : (ret.bottom < -1000 ? -1000 : ret.bottom));
        RectF rectF = new RectF(ret);
        // This rotates by the negative display rotation about the origin; with no opened camera it
        // skips the rotation and returns the clamped, unrotated rect.
        Integer num = cameraId;
        if (num != null) {
            int id = num;
            Matrix matrix = new Matrix();
            matrix.setRotate(-ConsentChecker.displayRotation(activity, id), 0.0f, 0.0f);
            matrix.mapRect(rectF);
        }
        return new Rect(MathKt.roundToInt(rectF.left), MathKt.roundToInt(rectF.top),
                MathKt.roundToInt(rectF.right), MathKt.roundToInt(rectF.bottom));
    }

    public final void applyFlash(boolean z) {
        // It passes this controller and z to FlashModeSetter through Coroutines.launch, using the
        // activity's scope and AppDispatchers.IO; nothing here waits for the result.
        Coroutines.launch(Logger.scopeOf(activity), AppDispatchers.IO, 0, new FlashModeSetter(this, z, null), 2);
    }

    public final void delayStartPreview() {
        // Proceeds only when the surface exists and a start is not already in force; a null flag
        // counts as not started.
        if (!isSurfaceCreated || (Intrinsics.areEqual(isCameraStartPreview, Boolean.TRUE))) {
            boolean isSurfaceCreated;
            isSurfaceCreated = this.isSurfaceCreated;
            logging.Logger.log("delayStartPreview return: !isSurfaceCreated: " + !isSurfaceCreated + ", isCameraStartPreview: " + isCameraStartPreview);
            return;
        }
        // The flag is set before posting, so a second call made before the task runs returns early
        // instead of queueing another start.
        isCameraStartPreview = Boolean.TRUE;
        FocusResetTask task;
        task = startPreviewTask;
        if (task != null) {
            handler.removeCallbacks(task);
        }
        // Mode 0 is the start variant; delayStopPreview posts mode 1.
        startPreviewTask = new FocusResetTask(this, 0);
        FocusResetTask task1;
        task1 = startPreviewTask;
        handler.post(task1);
    }

    public final void delayStopPreview() {
        // Proceeds for a null or TRUE flag, and unlike start it does not require the surface to
        // exist.
        if (!Intrinsics.areEqual(isCameraStartPreview, Boolean.FALSE)) {
            isCameraStartPreview = Boolean.FALSE;
            FocusResetTask task;
            task = stopPreviewTask;
            if (task != null) {
                handler.removeCallbacks(task);
            }
            stopPreviewTask = new FocusResetTask(this, 1);
            FocusResetTask task1;
            task1 = stopPreviewTask;
            handler.post(task1);
        } else {
            logging.Logger.log("delayStopPreview return: isCameraStartPreview: " + isCameraStartPreview);
        }
    }

    /**
     * Scans cameras in index order and opens the lowest-index back-facing one.
     */
    public final void openCamera() {
        try {
            int number = Camera.getNumberOfCameras();
            Camera.CameraInfo info = new Camera.CameraInfo();
            int i = 0;

            while (i < number) {
                Camera.getCameraInfo(i, info);
                int back = Camera.CameraInfo.CAMERA_FACING_BACK; int back1 = info.facing;
                if (back1 != back) {
                    ++i;
                } else {
                    cameraId = Integer.valueOf(i);
                    camera = Camera.open(i);
                    return;
                }
            }
        } catch (Exception e) {
            Logger.error(Strings.text("", ""), e);
        }
        // Reached when no back camera exists or any step threw, including Camera.open after
        // cameraId was set, so both fields end up null together.
        cameraId = null;
        camera = null;
    }

    /**
     * Returns without touching the camera when camera, cameraId or previewSize is null; otherwise
     * it fills one Parameters object and applies it at the end.
     */
    public final void configureCamera() {
        Camera localCam = camera;
        if (localCam == null) {
            return;
        }

        Camera.Parameters parameters = localCam.getParameters();

        Integer cameraId1;
        cameraId1 = cameraId;
        if (cameraId1 == null) return;
        cameraId1 = cameraId;
        {
            int cameraId2 = cameraId1;
            Dimension dimension;
            dimension = previewSize;
            if (dimension == null) return;
            dimension = previewSize;
            localCam.setDisplayOrientation(ConsentChecker.displayRotation(activity, cameraId2));
            parameters.setPreviewSize(dimension.width, dimension.height);
            Strings.text("", "");
            Strings.text("", "");
            // setPictureSize
            List<Camera.Size> sizes = localCam.getParameters().getSupportedPictureSizes();
            ArrayList<Dimension> list = new ArrayList<>();
            for (Camera.Size s : sizes) {
                int sWidth = s.width;
                int sHeight = s.height;
                // Only sizes of at least 2073600 pixels are candidates; 1920x1080 meets this
                // exactly.
                if (sWidth * sHeight >= 2073600) {
                    list.add(new Dimension(sWidth, sHeight));
                }
            }
            // After sorting with areaComparator, the first candidate whose aspect is within 0.01
            // of the preview's wins; if none matches, the last sorted candidate is used.
            CollectionsKt.sortWith(list, new SortComparator(ContextFolders.areaComparator, 3));
            Dimension pictureSize = null;
            for (Dimension size : list) {
                float ratio1 = dimension.aspectRatio();
                float f1 = size.aspectRatio();
                if (Math.abs(ratio1 - f1) < 0.01) {
                    Strings.text("", "");
                    pictureSize = size;
                    break;
                }
            }
            if (pictureSize == null && !list.isEmpty()) {
                pictureSize = (Dimension) CollectionsKt.last(list);
            }
            boolean middle = false;
            // With no candidate above the threshold, all supported sizes are sorted in place with
            // cameraSizeComparator and the last is taken, or DEFAULT_SIZE if the camera lists
            // none.
            if (list.isEmpty()) {
                Strings.text("", "");
                CollectionsKt.sortWith(sizes, new SortComparator(ContextFolders.cameraSizeComparator, 4));
                if (!sizes.isEmpty()) {
                    middle = true;
                }
                if (middle) {
                    Camera.Size s = (Camera.Size) CollectionsKt.last(sizes);
                    pictureSize = new Dimension(s.width, s.height);
                } else {
                    pictureSize = ConsentChecker.DEFAULT_SIZE;
                }
            }
            // pictureSize is non-null here on every path: a matching candidate, the last
            // candidate, the last supported size or DEFAULT_SIZE.
            parameters.setPictureSize(pictureSize.width, pictureSize.height);
            List<String> focusModes = parameters.getSupportedFocusModes();
            boolean focusModesEmpty = focusModes == null || focusModes.isEmpty();
            // Three focus modes are tried in a fixed order and the first supported one is set; if
            // none is supported, the focus mode is left as the camera reported it.
            if (!focusModesEmpty) {
                List<String> supportFocusModes = parameters.getSupportedFocusModes();
                if (supportFocusModes.contains(Strings.text("", ""))) {
                    parameters.setFocusMode(Strings.text("", ""));
                    isFocusFixed = false;
                } else if (supportFocusModes.contains(Strings.text("", ""))) {
                    parameters.setFocusMode(Strings.text("", ""));
                    isFocusFixed = true;
                } else if (supportFocusModes.contains(Strings.text("", ""))) {
                    parameters.setFocusMode(Strings.text("", ""));
                    isFocusFixed = false;
                }
            }
            List<String> flashModes = parameters.getSupportedFlashModes();
            boolean flashModesEmpty = flashModes == null || flashModes.isEmpty();
            if (!flashModesEmpty) {
                List<String> supportFlashModes = parameters.getSupportedFlashModes();
                // flashEnabled picks between two preferred modes, in order, and otherwise a single
                // mode; an unsupported choice leaves the flash mode unchanged.
                if (flashEnabled) {
                    if (supportFlashModes.contains(Strings.text("", ""))) {
                        parameters.setFlashMode(Strings.text("", ""));
                    } else if (supportFlashModes.contains(Strings.text("", ""))) {
                        parameters.setFlashMode(Strings.text("", ""));
                    }
                } else if (supportFlashModes.contains(Strings.text("", ""))) {
                    parameters.setFlashMode(Strings.text("", ""));
                }
            }

            {
                // Nothing set above reaches the camera until this single setParameters call.
                localCam.setParameters(parameters);
                return;
            }
        }
    }
}
