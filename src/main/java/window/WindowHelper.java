package window;

import android.os.Build;
import android.view.WindowManager;

/// Window attribute helpers of the full-screen splash.
public final class WindowHelper {

    /// Lets the window draw into the display cut-out on the short edges.
    public static void applyCutoutMode(WindowManager.LayoutParams attrs) {
        if (Build.VERSION.SDK_INT >= 28) {
            attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }
}
