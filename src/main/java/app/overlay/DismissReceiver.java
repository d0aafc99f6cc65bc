/*
 * Closes the given overlay on a matching broadcast: the intent's action must equal one looked-up
 * value, and its string extra must equal either of two others, both of which call dismiss.
 * Intrinsics.areEqual tolerates null, so a missing action or extra simply matches nothing.
 */
package app.overlay;


import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.coroutines.job.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class DismissReceiver extends BroadcastReceiver {
    public final LoadingOverlayView overlay;

    public DismissReceiver(LoadingOverlayView overlay) {
        super();
        this.overlay = overlay;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (Intrinsics.areEqual(intent.getAction(),
                Strings.get("", ""))) {
            String str = intent.getStringExtra(Strings.get("", ""));
            if (Intrinsics.areEqual(Strings.get("", ""), str)) {
                overlay.dismiss();
            } else if (Intrinsics.areEqual(Strings.get("", ""), str)) {
                overlay.dismiss();
            }
        }
    }
}
