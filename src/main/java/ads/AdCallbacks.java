package ads;

import android.app.Activity;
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

    /// The text page came back to the front: the page-resume ad would show here; there is none in this build, so the
    /// page goes on at once.
    public static void onPageResume(Activity activity, kotlin.jvm.functions.Function0<kotlin.Unit> next) {
        next.invoke();
    }

    /// Whether the text page may open the result page although the pair cannot be translated yet (the ad gate): no ad
    /// gate in this build.
    public static boolean canProceed(Context context) {
        return true;
    }

    public static void copyToClipboard(Context context, String text) {
        app.coroutines.job.Strings.copyToClipboard(context, text);
    }
}
