package nativeads;

import android.content.Context;
import android.content.res.Configuration;

/// Chooses the native-ad layout by the screen's size class.
public final class AdLayoutChooser {
    private AdLayoutChooser() {
    }

    public static boolean isSmallScreen(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_SMALL;
    }
}
