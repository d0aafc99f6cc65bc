package ads;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/// Helpers of the quick-translate window's fragments.
public final class AdCallbacks {
    private AdCallbacks() {
    }

    /// Tells the callback whether something covers the window's input; no ad is drawn over the floating window,
    /// so it is told false at once.
    public static void observe(FragmentActivity activity, Function1<? super Boolean, Unit> callback) {
        callback.invoke(Boolean.FALSE);
    }

    public static void copyToClipboard(Context context, String text) {
        app.coroutines.job.Strings.copyToClipboard(context, text);
    }
}
