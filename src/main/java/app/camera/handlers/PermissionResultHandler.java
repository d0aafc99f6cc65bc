/*
 * Handles four kinds of activity result for the camera screen, chosen by mode: a picked image Uri,
 * a result that re-checks the permission after a settings visit, a result that re-checks network
 * access, and the camera permission answer. A granted permission stops the preview and rebuilds
 * the camera through CameraSetupTask and startCameraFlow. A denial shows one of two dialogs. If
 * the permission is permanently refused, a dialog leads to app settings and sets
 * openSettingsPending. Otherwise a confirm dialog either requests the permission again or closes
 * the screen. Each step is logged by launching an ImageLogEvent on the IO dispatcher.
 */
package app.camera.handlers;


import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.util.NetworkKt;
import kotlin.Unit;
import app.flutter.Coroutines;
import kotlin.jvm.internal.Intrinsics;
import app.coroutines.job.AppDispatchers;
import app.coroutines.job.CoroutineScopes;
import app.coroutines.job.Strings;
import app.dialog.actions.ConfirmDialog;
import dialogs.PermissionRationaleDialog;
import kotlinx.coroutines.CoroutineDispatcher;
import events.ImageLogEvent;
import app.language.text.AppUtils;
import app.util.AppLogger;
import app.dialog.DismissibleDialog;
import logging.Logger;

import translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera.CameraActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewActivity;

public final class PermissionResultHandler implements ActivityResultCallback {
    public final int mode;
    public final CameraActivity activity;

    public PermissionResultHandler(CameraActivity cameraActivity, int i) {
        this.mode = i;
        this.activity = cameraActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        CoroutineScopes main = CoroutineScopes.main;
        int i = this.mode;
        CameraActivity cameraActivity = this.activity;
        switch (i) {
            case 0:
                Uri uri = (Uri) obj;
                CameraActivity.Companion companion = CameraActivity.Companion;
                Intrinsics.checkNotNullParameter(cameraActivity, Strings.text("", ""));
                // A null Uri leaves the camera screen as it is. Otherwise the preview opens with
                // the true flag and a 0f value, unlike PhotoSaveListener.openPhotoPreview, which
                // passes false.
                if (uri != null) {
                    AppUtils.logBeta("uri = " + uri);
                    PhotoPreviewActivity.Companion.getClass();
                    AppLogger.startPhotoPreview(cameraActivity, uri, true, Float.valueOf(0.0f), cameraActivity.showPreviewOnResume);
                }
                return;
            case 1:
                ActivityResult result = (ActivityResult) obj;
                CameraActivity.Companion companion2 = CameraActivity.Companion;
                Intrinsics.checkNotNullParameter(cameraActivity, Strings.text("", ""));
                // The re-check runs once per rationale dialog. openSettingsPending is set when
                // that dialog is shown and cleared here whatever the outcome, so later results in
                // this mode do nothing.
                if (cameraActivity.openSettingsPending) {
                    if (!cameraActivity.hasCameraPermission()) {
                        cameraActivity.requestCameraPermission();

                        String content = Strings.text("", "");
                        CoroutineDispatcher dispatcher = AppDispatchers.io;
                        Coroutines.launch(main, dispatcher, 0, new ImageLogEvent(cameraActivity, content, null), 2);
                    }
                    cameraActivity.openSettingsPending = false;
                }
                return;
            case 2:
                ActivityResult result2 = (ActivityResult) obj;
                CameraActivity.Companion companion3 = CameraActivity.Companion;
                Intrinsics.checkNotNullParameter(cameraActivity, Strings.text("", ""));
                // With no network, a dialog is shown whose action opens the network settings
                // through the activity; with a network, the result is ignored.
                if (!NetworkKt.isNetworkAvailable(cameraActivity)) {
                    new DismissibleDialog(cameraActivity, 1, () -> {
                        cameraActivity.openNetworkSettings();
                        return Unit.INSTANCE;
                    }).show();
                }
                return;
            default:
                Boolean isGranted = (Boolean) obj;
                CameraActivity.Companion companion4 = CameraActivity.Companion;
                Intrinsics.checkNotNullParameter(cameraActivity, Strings.text("", ""));
                // wasQuickPause is consumed here. ResetFlagCoroutine then clears
                // PermissionHolder.initialized 500 ms later, inside the activity's lifecycle
                // scope.
                if (cameraActivity.wasQuickPause) {
                    cameraActivity.wasQuickPause = false;
                    Coroutines.launch(Logger.lifecycleScope(cameraActivity), null, 0, new ResetFlagCoroutine(null), 3);
                }

                Intrinsics.checkNotNullExpressionValue(isGranted, Strings.text("", ""));
                if (isGranted.booleanValue()) {
                    String content2 = Strings.text("", "");
                    CoroutineDispatcher dispatcher2 = AppDispatchers.io;
                    Coroutines.launch(main, dispatcher2, 0, new ImageLogEvent(cameraActivity, content2, null), 2);

                    // The preview is stopped first. Setup mode 0 is then posted to the root view,
                    // and the delayed start (mode 2) follows 300 ms later on the main looper, so
                    // the controller is connected before the start is requested.
                    cameraActivity.controller().delayStopPreview();
                    View view = cameraActivity.rootView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Strings.text("", ""));
                        throw null;
                    }
                    view.post(new CameraSetupTask(cameraActivity, 0));
                    new Handler(Looper.getMainLooper()).postDelayed(new CameraSetupTask(cameraActivity, 2), 300L);
                    cameraActivity.startCameraFlow();
                } else {
                    // The logged flag is true when no rationale should be shown. The decision
                    // below also requires checkSelfPermission to return -1, which is
                    // PackageManager.PERMISSION_DENIED.
                    String content3 = "CameraActivity isCameraPermissionPermanentDenied: " + (!cameraActivity.shouldShowRequestPermissionRationale(Strings.text("", "")));
                    Intrinsics.checkNotNullParameter(content3, "content");
                    CoroutineDispatcher dispatcher3 = AppDispatchers.io;
                    Coroutines.launch(main, dispatcher3, 0, new ImageLogEvent(cameraActivity, content3, null), 2);

                    boolean isAlwaysDenied = cameraActivity.checkSelfPermission(Strings.text("", "")) == -1 && !cameraActivity.shouldShowRequestPermissionRationale(Strings.text("", ""));
                    if (isAlwaysDenied) {
                        String content4 = Strings.text("", "");
                        Coroutines.launch(main, dispatcher3, 0, new ImageLogEvent(cameraActivity, content4, null), 2);

                        // Setting openSettingsPending after showing the dialog lets the mode 1
                        // result re-check the permission after a trip to settings.
                        new PermissionRationaleDialog(cameraActivity, new SettingsRedirectListener(cameraActivity)).show();
                        cameraActivity.openSettingsPending = true;
                    } else {
                        String content5 = Strings.text("", "");
                        Coroutines.launch(main, dispatcher3, 0, new ImageLogEvent(cameraActivity, content5, null), 2);

                        // Otherwise, confirming in this dialog requests the permission again and
                        // cancelling finishes the activity.
                        new ConfirmDialog(cameraActivity, new PhotoSaveListener(cameraActivity)).show();
                    }
                }
                return;
        }
    }
}
