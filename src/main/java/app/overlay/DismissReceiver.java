package app.overlay;

import checks.Preconditions;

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
        if (Preconditions.areEqual(intent.getAction(),
                Strings.get("", ""))) {
            String str = intent.getStringExtra(Strings.get("", ""));
            if (Preconditions.areEqual(Strings.get("", ""), str)) {
                overlay.dismiss();
            } else if (Preconditions.areEqual(Strings.get("", ""), str)) {
                overlay.dismiss();
            }
        }
    }
}
