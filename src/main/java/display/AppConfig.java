package display;

import android.content.Context;
import android.content.res.Resources;

/// Screen measures the photo preview needs.
public final class AppConfig {
    private AppConfig() {
    }

    /// Height of the system navigation bar in pixels, 0 when the system declares none.
    public static int navigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
