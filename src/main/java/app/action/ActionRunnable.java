/*
 * Runs one of several deferred UI actions, chosen by kind, on the single target given at
 * construction. The actions clear feedback files from the cache, start the open-ad flow, start an
 * endless bobbing animation on a guide hint, hide the camera overlay, dismiss a preview's progress
 * view, or open PermissionHintActivity from an accessibility dialog or screen. The caller must
 * pair each kind with a target of the matching type, or the cast in run throws ClassCastException.
 * Kinds with no case fall out of the switch and do nothing. Fields are read when run executes, so
 * each action sees the target's state at that moment.
 */
package app.action;

import strings.StringDecoder;


import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.accessibility.AccessibilityPermissionDialog;

import kotlin.jvm.internal.Intrinsics;

import com.solrelix.translator.feedback_lib.FeedbackActivity;

import app.home.action.GuideOverlayView;

import java.io.File;

import app.coroutines.job.Strings;

import app.adloading.UiThreadTimerTask;

import translate.photo.translator.all.language.voice.translation.free.app.ad.openad.OpenAdLoadingActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.permission.PermissionHintActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera.CameraView;
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.accessibility.AccessibilityDialogActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.accessibility.AccessibilityRetentionDialogActivity;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch taken in run; set once at construction.
     */
    public final int kind;

    /**
     * Receiver of the action, cast in run to whatever type the kind expects.
     */
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Passes the cache directory itself to deleteFeedbackFiles, which does the deleting.
            case 6:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                // A null target fails here with a NullPointerException instead of deeper inside
                // the action; every case below guards the same way.
                Intrinsics.checkNotNull(feedbackActivity, "");
                File cacheDir = feedbackActivity.getCacheDir();
                Intrinsics.checkNotNullExpressionValue(cacheDir, "cacheDir");
                feedbackActivity.deleteFeedbackFiles(cacheDir);
                return;
            // Hands the loading screen over to its ad flow through the static launchAdFlow.
            case 15:
                OpenAdLoadingActivity openAdLoadingActivity = (OpenAdLoadingActivity) this.target;
                int i3 = UiThreadTimerTask.DEFAULT_FLAG;
                Intrinsics.checkNotNull(openAdLoadingActivity, Strings.decode("", ""));
                OpenAdLoadingActivity.launchAdFlow(openAdLoadingActivity);
                return;
            case 18:
                GuideOverlayView guideOverlayView = (GuideOverlayView) this.target;
                int i6 = GuideOverlayView.DEFAULT_MODE;
                Intrinsics.checkNotNull(guideOverlayView, Strings.decode("", ""));
                View view4 = guideOverlayView.hintView;
                // Without a hint view the action ends quietly and nothing animates.
                if (view4 != null) {
                    String propertyName = StringDecoder.decode("", "");
                    Context overlayContext = guideOverlayView.getContext();
                    Intrinsics.checkNotNullExpressionValue(overlayContext, Strings.decode("", ""));
                    // Animates from 0 to 5 dp in pixels, rounded by adding 0.5 before truncating.
                    // At density 2.75 that is 13.75 + 0.5 = 14.25, so the end value is 14 px.
                    ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view4, propertyName, 0.0f, (float) ((int) ((overlayContext.getResources().getDisplayMetrics().density * 5.0f) + 0.5d)));
                    ofFloat.setDuration(1500L);
                    // -1 is ValueAnimator.INFINITE and mode 2 is REVERSE, so the hint drifts out
                    // and back forever. Each leg takes 1500 ms, so one full cycle takes 3 s.
                    ofFloat.setRepeatCount(-1);
                    ofFloat.setRepeatMode(2);
                    ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
                    ofFloat.start();
                    return;
                }
                return;
            case 19:
                CameraView cameraView = (CameraView) this.target;
                int i7 = CameraView.MODE;
                Intrinsics.checkNotNull(cameraView, Strings.decode("", ""));
                View view5 = cameraView.overlayView;
                // INVISIBLE hides the overlay but keeps its layout space, so nothing around it
                // moves.
                if (view5 != null) {
                    view5.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    // A never-set overlay is reported as an uninitialized lateinit property, which
                    // throws UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
                    throw null;
                }
            case 20:
                PhotoPreviewActivity photoPreviewActivity = (PhotoPreviewActivity) this.target;
                Intrinsics.checkNotNull(photoPreviewActivity, Strings.decode("", ""));
                photoPreviewActivity.getProgressView().dismiss();
                return;
            // Cases 22 and 24 are identical: both open the permission hint from the dialog's
            // context with the extra set to true.
            case 22:
                AccessibilityPermissionDialog accessibilityPermissionDialog = (AccessibilityPermissionDialog) this.target;
                Intrinsics.checkNotNull(accessibilityPermissionDialog, Strings.decode("", ""));
                Context context = accessibilityPermissionDialog.getContext();
                // A null context skips the launch without any error.
                if (context != null) {
                    Intent intent = new Intent(context, PermissionHintActivity.class);
                    intent.putExtra(StringDecoder.decode("", ""), true);
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which a start from a
                    // non-activity context requires.
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                    return;
                }
                return;
            case 23:
                AccessibilityDialogActivity accessibilityDialogActivity = (AccessibilityDialogActivity) this.target;
                Intrinsics.checkNotNull(accessibilityDialogActivity, Strings.decode("", ""));
                // Here the activity is the context, yet the same new-task flag is still added.
                Intent intent2 = new Intent(accessibilityDialogActivity, PermissionHintActivity.class);
                intent2.putExtra(StringDecoder.decode("", ""), true);
                intent2.addFlags(268435456);
                accessibilityDialogActivity.startActivity(intent2);
                return;
            case 24:
                AccessibilityPermissionDialog accessibilityPermissionDialog2 = (AccessibilityPermissionDialog) this.target;
                Intrinsics.checkNotNull(accessibilityPermissionDialog2, Strings.decode("", ""));
                Context context2 = accessibilityPermissionDialog2.getContext();
                if (context2 != null) {
                    Intent intent3 = new Intent(context2, PermissionHintActivity.class);
                    intent3.putExtra(StringDecoder.decode("", ""), true);
                    intent3.addFlags(268435456);
                    context2.startActivity(intent3);
                    return;
                }
                return;
            case 25:
                AccessibilityRetentionDialogActivity accessibilityRetentionDialogActivity = (AccessibilityRetentionDialogActivity) this.target;
                Intrinsics.checkNotNull(accessibilityRetentionDialogActivity, Strings.decode("", ""));
                Intent intent4 = new Intent(accessibilityRetentionDialogActivity, PermissionHintActivity.class);
                intent4.putExtra(StringDecoder.decode("", ""), true);
                intent4.addFlags(268435456);
                accessibilityRetentionDialogActivity.startActivity(intent4);
                return;
            case 26:
                android.app.Dialog permissionDialog = (android.app.Dialog) this.target;
                Intrinsics.checkNotNull(permissionDialog, Strings.decode("", ""));
                Context context3 = permissionDialog.getContext();
                if (context3 != null) {
                    Intent intent5 = new Intent(context3, PermissionHintActivity.class);
                    // This path alone passes false for the extra; the other launches pass true.
                    intent5.putExtra(StringDecoder.decode("", ""), false);
                    intent5.addFlags(268435456);
                    context3.startActivity(intent5);
                    return;
                }
                return;
        }
    }
}
