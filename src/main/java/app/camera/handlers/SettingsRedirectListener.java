/*
 * Backs the rationale dialog shown after a permanent camera permission refusal. Cancelling
 * finishes the camera activity. The settings choice opens a screen for this app's package through
 * the activity's appSettingsLauncher and then calls SessionManager.markExternalLaunch.
 */
package app.camera.handlers;

import android.content.Intent;
import android.net.Uri;

import app.coroutines.job.Strings;
import app.dialog.actions.ChannelHandler;
import app.util.AppLogger;
import session.SessionManager;

import translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera.CameraActivity;

public final class SettingsRedirectListener implements ChannelHandler {
    public final CameraActivity activity;

    public SettingsRedirectListener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public final void onCancel() {
        CameraActivity.Companion companion = CameraActivity.Companion;
        this.activity.finish();
    }

    @Override
    public final void onSettings() {
        Intent intent = new Intent(Strings.text("", ""));
        // The Uri's scheme-specific part is this app's package name, with no fragment.
        intent.setData(Uri.fromParts(Strings.text("", ""), this.activity.getPackageName(), null));
        this.activity.appSettingsLauncher.launch(intent);
        SessionManager.markExternalLaunch();
    }
}
