/*
 * A zero-argument callback whose behaviour is picked by flag, with p1 and p2 cast to whatever
 * types that branch needs. invoke sends flags 0 through 8 to runAction, which toggles a record's
 * collected state, opens a system screen and posts a delayed follow-up on a Handler, starts a text
 * translation request, or copies record text. Flag 9 yields CreationExtras, and any larger flag
 * yields a ViewModel provider factory. If the constructor arguments don't match the flag, the
 * casts throw ClassCastException.
 */
package app.action

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import analytics.Analytics
import app.coroutine.ResultCallback
import app.coroutines.job.Strings as ClipboardHelper
import app.flutter.FlutterMessenger as ToastHelper
import app.conversation.ConversationViewHolder as RecordViewHolder
import app.conversation.ConversationTranslateAdapterEntity as RecordDetailAdapter
import app.dialog3.OverlayPermissionDialog
import app.accessibility.AccessibilityPermissionDialog
import app.translator.db.Favorites as CollectionFlags
import app.translator.db.TranslateResultEntity as TranslationRecord
import resume.ResumeGuard
import app.coroutines.job.Strings
import views.ViewUtils

import java.util.Locale

import kotlin.jvm.internal.Lambda

import translate.photo.translator.all.language.voice.translation.free.app.page.settings.SettingsActivity
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.accessibility.AccessibilityRetentionDialogActivity
import translate.photo.translator.all.language.voice.translation.free.app.page.text.TextTranslateActivity

/**
 * 按 flag 分派的界面操作回调
 * @param flag 分支类型
 * @param p1 Any
 * @param p2 Any
 */
class ActivityActionLambda(val flag: Int, val p1: Any?, val p2: Any?) : Lambda<Any?>(0),
    () -> Any? {


    /**
     * 执行操作
     */
    fun runAction() {
        // Flags 1, 2, 6 and 8 have no branch of their own, so they fall through to the copy
        // branch, as does any flag of 9 or more when runAction is called directly.
        when (flag) {
            // p1 must be a TranslationRecord and p2 a CollectionAdapter; the listener is notified
            // after the write, so it sees the inverted state.
            0 -> (p1 as TranslationRecord).let { base ->
                // 切换收藏状态
                CollectionFlags.setCollected(base, !CollectionFlags.isCollected(base))
                // 操作反馈
                (this@ActivityActionLambda.p2 as CollectionAdapter).collectListener.onCollectChanged(base)
            }
            // p1 is the permission dialog and p2 must be a Handler; the two dialog variants differ
            // only in the logged event and in the listener step below.
            3 -> with(p1 as AccessibilityPermissionDialog) {
                when {
                    isOverlayPermissionDialog -> {
                        Analytics.logPermissionEvent(Strings.decrypt("", ""))
                    }
                    else -> {
                        Analytics.logSettingsEvent(Strings.decrypt("", ""))
                    }
                }
                val permissionIntent = Intent(Strings.decrypt("", ""))
                // NEW_TASK is needed because the dialog's context need not be an Activity, and
                // starting an activity from a non-Activity context requires it.
                permissionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(permissionIntent)
                val manufacturer = Build.BRAND.lowercase(Locale.ROOT)
                // The delay is 500 ms only when both the lowercased brand and the exact model
                // match the decrypted strings; every other device gets 200 ms.
                val post = if (manufacturer == Strings.decrypt("", "") && Build.MODEL == Strings.decrypt("", "")) {
                    500L
                } else {
                    200L
                }
                (this@ActivityActionLambda.p2 as Handler).postDelayed(ActionRunnable(this, 24), post)
                // Only the overlay variant marks the listener's activity as having requested
                // accessibility and tells ResumeGuard to skip the next resume.
                if (isOverlayPermissionDialog) {
                    onPermissionCheckListener?.let {
                        val activity = it.activity
                        SettingsActivity.refreshAccessibilityState(activity)
                        activity.accessibilityRequested = true
                    }
                    ResumeGuard.skipNext()
                }
                // The dialog is dismissed after the runnable is queued, so the follow-up still
                // runs with a reference to the dismissed dialog.
                dismiss()
            }
            // Same sequence as flag 3, but p1 is the activity itself; finish comes last, after the
            // follow-up has been posted.
            4 -> with(p1 as AccessibilityRetentionDialogActivity) {
                Analytics.logSettingsEvent(Strings.decrypt("", ""))
                val accessibilityIntent = Intent(Strings.decrypt("", ""))
                accessibilityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(accessibilityIntent)
                val manufacturer = Build.BRAND.lowercase(Locale.ROOT)
                val post = if (manufacturer == Strings.decrypt("", "") && Build.MODEL == Strings.decrypt("", "")) {
                    500L
                } else {
                    200L
                }
                (this@ActivityActionLambda.p2 as Handler).postDelayed(ActionRunnable(this, 25), post)
                finish()
            }
            // The settings screen is targeted at this app through a "package:" URI, and the
            // follow-up delay is a fixed 500 ms on every device.
            5 -> {
                Analytics.logPermissionEvent(Strings.decrypt("", ""))
                with(p1 as OverlayPermissionDialog) {
                    val intent = Intent(Strings.decrypt("", ""), Uri.parse("package:" + hostActivity.packageName))
                    hostActivity.startActivity(intent)
                    (this@ActivityActionLambda.p2 as Handler).postDelayed(ActionRunnable(this, 26), 500L)
                    onPermissionCheckListener?.let {
                        val activity = it.activity
                        SettingsActivity.refreshOverlayState(activity)
                        activity.overlayRequested = true
                    }
                    ResumeGuard.skipNext()
                    dismiss()
                }
            }
            // p2 must be a ResultCallback that receives the request result; the keyboard is hidden
            // after the request is issued.
            7 -> {
                Analytics.logTranslateEvent(Strings.decrypt("", ""))
                with(p1 as TextTranslateActivity) {
                    viewModel().request(true, this@ActivityActionLambda.p2 as ResultCallback, 2)
                    ViewUtils.hideInput(inputView)
                }
            }
            else -> {
                // p2 must be a RecordDetailAdapter; a missing current record or text copies an
                // empty string, and the copied toast is shown either way.
                Analytics.logCopyEvent(Strings.decrypt("", ""))
                with(p1 as RecordViewHolder) {
                    val text = (this@ActivityActionLambda.p2 as RecordDetailAdapter).currentRecord?.text ?: ""
                    ClipboardHelper.copy(view.context, text)
                    ToastHelper.showCopied(view.context)
                }
            }
        }
    }

    /**
     * Flags 0 to 8 return Unit, flag 9 returns CreationExtras, and anything else returns a
     * ViewModelProvider.Factory.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (flag) {
        in 0..8 -> {
            runAction()
            Unit
        }
        // p1 is an optional producer of extras; the Lazy in p2 is only resolved when the producer
        // is absent or returns null, and an owner without defaults falls back to
        // CreationExtras.Empty.
        9 -> {
            // 优先使用外部提供的 CreationExtras
            val producer = p1 as (() -> Any?)?
            val produced = producer?.invoke() as CreationExtras?
            if (produced != null) {
                produced
            } else {
                val owner = (p2 as Lazy<*>).value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        }
        else -> {
            // The owner's own default factory wins; only an owner without one falls back to the
            // factory of the Fragment passed as p1.
            val owner = (p2 as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (p1 as Fragment).defaultViewModelProviderFactory
        }
    }
}
