/*
 * Handles the feedback page. Selector 0 checks that reasons were chosen, builds the mail body from
 * the typed text plus one localized line per chosen reason, and adds photos to the activity's
 * attachment list. It then launches a send intent and falls back to a simpler one if that throws.
 * Any other selector focuses the input field and opens the keyboard. The activity's own fields are
 * read and changed directly.
 */
package app.feedback.mail

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.solrelix.translator.feedback_lib.FeedbackActivity
import com.solrelix.translator.feedback_lib.R
import analytics.AnalyticsLogger
import app.coroutines.job.Strings
import app.feedback2.FeedbackReasonItem
import kotlin.jvm.internal.Lambda
import mail.MailState

/**
 *
 *  action processor for the feedback page
 */
class SendFeedbackAction(private val feedbackActivity: FeedbackActivity, private val varCommon: Int) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (varCommon) {
            0 -> {
                AnalyticsLogger.logPause(Strings.decode("", ""))
                val selectedItems = feedbackActivity.reasonAdapter?.selectedItems
                // A null or empty selection shows the warning and stops. Nothing is sent or
                // flagged.
                if (selectedItems.isNullOrEmpty()) {
                    feedbackActivity.warningView?.visibility = View.VISIBLE
                    return
                }

                val feedbackContent = StringBuffer(feedbackActivity.inputEditText?.text.toString())
                // Each reason adds another newline before itself, so the typed text and the
                // reasons are separated by a blank line. For "Hi" with reasons R1 and R2, the body
                // is "Hi\n\nR1\nR2".
                feedbackContent.append("\n")

                val selecteds = ArrayList<FeedbackReasonItem>()
                // Reads the list again and keeps only items whose flag is set.
                feedbackActivity.reasonAdapter?.selectedItems?.forEach {
                    if (it.selected) {
                        selecteds.add(it)
                        val reason =
                            feedbackActivity.inputEditText?.context?.getString(it.strResId)
                        feedbackContent.append("\n")
                        feedbackContent.append(reason)
                        // Each known reason resource logs its own event, and other resources log
                        // nothing.
                        when (it.strResId) {
                            R.string.mail_reason_1 -> AnalyticsLogger.logPause(Strings.decode("", ""))
                            R.string.mail_reason_2 -> AnalyticsLogger.logPause(Strings.decode("", ""))
                            R.string.mail_reason_3 -> AnalyticsLogger.logPause(Strings.decode("", ""))
                            R.string.mail_reason_4 -> AnalyticsLogger.logPause(Strings.decode("", ""))
                            R.string.mail_reason_5 -> AnalyticsLogger.logPause(Strings.decode("", ""))
                        }
                    }
                }
                feedbackActivity.photoList.forEach {
                    // Only photo entries of type 2 become attachments. If fileList is null,
                    // nothing is added.
                    if (it.type == 2) {
                        feedbackActivity.fileList?.add(Uri.parse(it.uri))
                    }
                }
                // Set before any launch attempt, so it stays true even if both attempts fail.
                feedbackActivity.hasSentFeedback = true

                val content = feedbackContent.toString()
                // EXTRA_EMAIL takes a String array, so the single address is wrapped in one.
                val recipient = arrayOf(feedbackActivity.email)
                val recipent0 = recipient[0]
                val subject = feedbackActivity.subject
                val fileList = feedbackActivity.fileList

                try {
                    val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                    emailIntent.type = "application/octet-stream"
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, recipient)
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                    emailIntent.putExtra(Intent.EXTRA_TEXT, formatMailText(feedbackActivity, content))
                    emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileList)
                    // Lets the receiving app read and write the attached content URIs.
                    emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

                    // prefer Gmail, then the stock mail app, otherwise let the system choose
                    var packageinfo = try {
                        // The lookup throws when the package is absent, and that is turned into
                        // null.
                        feedbackActivity.packageManager.getPackageInfo(
                            "com.google.android.gm",
                            PackageManager.MATCH_UNINSTALLED_PACKAGES
                        )
                    } catch (e: Throwable) {
                        null
                    }
                    if (packageinfo != null) {
                        emailIntent.setPackage("com.google.android.gm")
                    } else {
                        packageinfo = try {
                            feedbackActivity.packageManager.getPackageInfo(
                                "com.android.email",
                                PackageManager.MATCH_UNINSTALLED_PACKAGES
                            )
                        } catch (e: Throwable) {
                            null
                        }
                        if (packageinfo != null) {
                            // If neither package is found, no target is set and the system
                            // resolves the intent.
                            emailIntent.setPackage("com.android.email")
                        }
                    }

                    // Request code 1 identifies this result when it returns to the activity.
                    feedbackActivity.startActivityForResult(emailIntent, 1)
                } catch (e: Exception) {
                    // The fallback rebuilds the intent without a target package or URI grant
                    // flags.
                    try {
                        val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                        emailIntent.type = "application/octet-stream"
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipent0))
                        emailIntent.putParcelableArrayListExtra(
                            Intent.EXTRA_STREAM,
                            fileList
                        )
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                        emailIntent.putExtra(Intent.EXTRA_TEXT, formatMailText(feedbackActivity, content))
                        feedbackActivity.startActivityForResult(emailIntent, 1)
                    } catch (e: Exception) {
                        // A second failure is only printed, and the flow continues.
                        e.printStackTrace()
                    }
                }
                // Recorded whether or not either launch succeeded.
                MailState.states["POST_FEEDBACK"] = true
            }
            else -> {
                // Focuses the field first so the keyboard request applies to a focused view.
                feedbackActivity.inputEditText?.requestFocus()
                (feedbackActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                    feedbackActivity.inputEditText, InputMethodManager.SHOW_IMPLICIT
                )
            }
        }
    }
}
