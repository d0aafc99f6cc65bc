/*
 * Dispatches numbered actions of the photo preview screen, each working on the given
 * PhotoPreviewActivity. Most log an analytics start and then go back, reopen the camera, copy the
 * result text, open the translate result screen or send feedback. Action 5 ends the progress
 * animation, dismisses the progress view and disables the action buttons, while 6 cancels the view
 * model job and finishes. Action 7 builds an exit confirmation wired to 5 and 6, and 11 an error
 * dialog wired to 10.
 */
package app.photo.ui

import ads.FullAdPageListener
import app.callbacks.ContextAction
import app.coroutines.job.AppDispatchers
import app.coroutines.job.CoroutineScopes
import app.coroutines.job.Strings
import events.ImageLogEvent
import app.flutter.Coroutines
import app.flutter.FlutterMessenger
import app.launcher.LauncherHelper
import logging.Logger
import analytics.AnalyticsLogger
import feedback.FeedbackSender
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera.CameraActivity
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewActivity

// Actions 7, 11 and the default build dialogs; every other action runs and yields Unit.
class PhotoPreviewAction(val activity: PhotoPreviewActivity, val actionId: Int) : () -> Any {
    override fun invoke(): Any = when (actionId) {
        0 -> { AnalyticsLogger.logStart(Strings.decode("", "")); activity.handleBackPress(); Unit }
        1 -> { AnalyticsLogger.logStart(Strings.decode("", "")); CameraActivity.Companion.startCamera(activity, false, false); activity.finish(); Unit }
        2 -> { AnalyticsLogger.logStart(Strings.decode("", "")); Strings.copyToClipboard(activity, activity.getResultText()); FlutterMessenger.getInstance().showSuccessToast(activity); Unit }
        3 -> {
            AnalyticsLogger.logStart(Strings.decode("", ""))
            Logger.log(Strings.decode("", ""), Strings.decode("", ""))
            // Falls back to an empty string when any link from resultInfo down to the OCR text is
            // null, so the result screen still opens.
            val s = activity.resultInfo?.ocrResult?.data?.text ?: ""
            LauncherHelper.openTranslateResult(LauncherHelper.resultInstance, activity, 105, s, activity.getResultText(), null, false, false, activity.fromThirdShare, false, false, 880)
            activity.finish()
            Unit
        }
        4 -> { AnalyticsLogger.logStart(Strings.decode("", "")); FeedbackSender.sendFeedback(activity, activity.getViewModel().feedback); Unit }
        5 -> {
            // Skipped once the activity is finishing or destroyed, so no view work touches a dead
            // window; Unit is still returned.
            if (!activity.isFinishing && !activity.isDestroyed) {
                val dialog = activity.getProgressView()
                dialog.animator?.end()
                dialog.animator = null
                activity.getProgressView().dismiss()
                Coroutines.launch(CoroutineScopes.global, AppDispatchers.background, 0, ImageLogEvent(activity, Strings.decode("", ""), null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit, 2)
                activity.setActionButtonsEnabled(false)
                Coroutines.launch(CoroutineScopes.global, AppDispatchers.background, 0, ImageLogEvent(activity, Strings.decode("", ""), null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit, 2)
            }
            Unit
        }
        // Cancels the running view model job before finishing, so its work stops with the screen.
        6 -> { activity.getViewModel().job?.cancel(null); activity.finish(); Logger.log(Strings.decode("", ""), Strings.decode("", "")); FullAdPageListener.fromPreviewToCamera = true; Unit }
        // Passes action 5 and action 6 to the dialog as its two callbacks, in that order.
        7 -> ExitConfirmDialog(activity, PhotoPreviewAction(activity, 5), PhotoPreviewAction(activity, 6))
        8 -> { activity.progressDialog?.dismiss(); activity.handleBackPress(); Unit }
        9 -> { AnalyticsLogger.logStart(Strings.decode("", "")); activity.handleBackPress(); Unit }
        10 -> { Coroutines.launch(CoroutineScopes.global, AppDispatchers.background, 0, ImageLogEvent(activity, Strings.decode("", ""), null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit, 2); activity.handleBackPress(); Unit }
        // The error dialog gets action 10, which logs an image event in the background and then
        // goes back.
        11 -> TranslationErrorDialog(activity, PhotoPreviewAction(activity, 10))
        else -> LanguageSelectDialog(activity, ContextAction(activity, 3))
    }
}
