/*
 * A single Runnable that picks one of six tasks by kind and casts first and second to the types
 * that branch needs, so a wrong pairing throws ClassCastException at run time. Kinds 0, 10, 18, 19
 * and 20 reset session, mail and rating flags, show the soft keyboard, swap a dialog for an ad,
 * open the permission hint screen, or hand off to photo preview. Any other kind reads the
 * clipboard. The secondary constructor builds that clipboard case.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Intent
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import ads.FullAdInstances
import app.base.BaseActivity
import app.coroutines.job.Strings
import app.permission.FloatingPermissionDialog
import app.camera.handlers.PhotoSaveListener
import app.rate.RateState
import app.camera.CameraController
import clipboard.ClipboardReader
import logging.Logger
import mail.MailState
import session.SessionManager
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import translate.photo.translator.all.language.voice.translation.free.app.page.permission.PermissionHintActivity

class TaskRunnable(val kind: Int, val first: Any, val second: Any) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val self = first as AppForeOrBackgroundHelper
                val activity = second as Activity
                with(self) {
                    Strings.decode("", "")
                    // mapValues keeps every key and sets every value to false. For example,
                    // {a=true, b=false} becomes {a=false, b=false}, and copying into a
                    // LinkedHashMap keeps the key order.
                    if (activity.javaClass.kotlin !in owner.ad.permissionActivities) {
                        SessionManager.flags = LinkedHashMap(SessionManager.flags.mapValues { false })
                        MailState.states = LinkedHashMap(MailState.states.mapValues { false })
                        RateState.ratingParams = LinkedHashMap(RateState.ratingParams.mapValues { false })
                    }
                }
            }

            10 -> {
                val self = first as EditText
                val the = second as Activity
                // Any exception from focusing or the input method is caught and printed, so the
                // runnable never throws from this branch.
                try {
                    with(self) {
                        isFocusable = true
                        isFocusableInTouchMode = true
                        requestFocus()
                        // If the service is null or is not an InputMethodManager, the is-check
                        // skips showing the keyboard.
                        the.getSystemService("input_method").let { service ->
                            if (service is InputMethodManager) {
                                service.showSoftInput(this, 0)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            18 -> {
                val self = first as AlertDialog
                val activity = second as BaseActivity
                with(self) {
                    // The dialog is dismissed before the open ad is shown.
                    dismiss()
                    FullAdInstances.openAd.get(activity).show(activity)
                }
            }

            19 -> {
                val self = first as FloatingPermissionDialog
                val the = second as Ref.BooleanRef
                with(self) {
                    // With no context, nothing is launched.
                    context?.let { context ->
                        context.startActivity(
                            Intent(
                                context, PermissionHintActivity::class.java
                            ).apply {
                                // Puts the BooleanRef's current element, read when the runnable
                                // runs rather than when it was built.
                                putExtra(
                                    Strings.decode("", ""), the.element
                                )
                                // Needed because the dialog's context may not be an Activity, and
                                // starting an activity from such a context requires a new task.
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            })
                    }
                }
            }

            20 -> {
                val self = first as CameraController
                val photoSaveListener = second as PhotoSaveListener
                with(self) {
                    // Cancels any pending orientation callback before the preview opens. A null
                    // callback is skipped.
                    orientationCallback?.cancel(CancellationException(Strings.decode("", "")))
                    photoSaveListener.openPhotoPreview(null)
                    delayStartPreview()
                }
            }

            else -> {
                val self = first as ClipboardReader
                val activity = second as Activity
                with(self) {
                    try {
                        // If the service is not a ClipboardManager, this cast throws and the catch
                        // below reports an empty result.
                        val manager = activity.getSystemService(Strings.decode("", "")) as ClipboardManager
                        // Every path reports through onClipboardRead. Only non-empty text gets the
                        // clip's timestamp; every failure reports 0L with an empty string.
                        if (!manager.hasPrimaryClip()) {
                            onClipboardRead(0L, "")
                        } else {
                            val clip = manager.primaryClip
                            if (clip != null && clip.itemCount >= 1) {
                                val item = clip.getItemAt(0)
                                if (item == null) {
                                    onClipboardRead(0L, "")
                                } else {
                                    // Null text is treated as empty and falls through to the empty
                                    // result.
                                    val text: CharSequence = item.text ?: ""
                                    if (TextUtils.isEmpty(text)) {
                                        onClipboardRead(0L, "")
                                    } else {
                                        onClipboardRead(clip.description.timestamp, text.toString())
                                    }
                                }
                            } else {
                                onClipboardRead(0L, "")
                            }
                        }
                    } catch (e: Exception) {
                        // The empty result is reported before the error is logged.
                        onClipboardRead(0L, "")
                        Logger.logError(Strings.decode("", ""), e)
                    }
                }
            }
        }
    }

    /**
     * Swaps the argument order so the callback becomes first and the activity second, which is
     * what the default branch casts expect. Kind 21 is not one of the listed kinds, so it reaches
     * that branch.
     */
    constructor(activity: Activity, callback: ClipboardReader) : this(21, callback, activity)

}
