package app.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import session.SessionManager;

/// A step of the floating permission checklist: opens the system page of that permission (0 = draw over other apps,
/// 1 = accessibility), then shows the guide over it.
public final class StepClickAction implements Function0<Unit> {
    public final FloatingPermissionDialog dialog;
    public final Handler handler;
    public final int step;

    public StepClickAction(FloatingPermissionDialog dialog, Handler handler, int step) {
        this.dialog = dialog;
        this.handler = handler;
        this.step = step;
    }

    @Override
    public Unit invoke() {
        Context context = dialog.getContext();
        Intent intent = step == 0
                ? new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()))
                : new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        SessionManager.markExternalLaunch();
        handler.postDelayed(new ViewStateUpdater(dialog, step == 0 ? 4 : 5), 200L);
        return Unit.INSTANCE;
    }
}
