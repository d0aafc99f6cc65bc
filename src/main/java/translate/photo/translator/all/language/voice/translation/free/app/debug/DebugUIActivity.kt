/*
 * A debug screen that opens the app's dialogs, toasts and guide pages on demand and exposes two
 * persisted debug switches. onCreate wires the back button and binds each switch to a
 * DebugSettings flag, reading the stored value and writing every change back. clickDebugUIView
 * dispatches on the clicked view's id and builds the matching dialog, mostly with empty callbacks,
 * so it can be viewed without side effects. commentState carries the result comment dialog's last
 * outcome from one show to the next.
 */
package translate.photo.translator.all.language.voice.translation.free.app.debug

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import camera.showCameraFeedback
import com.solrelix.d_verify_lib.EntranceCrashHandleActivity
import comment.ResultCommentDialog
import common.DebugSettings
import detail.FloatingDetailDialog
import feedback.showFeedbackThanks
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.coroutines.job.Strings
import app.dialog.DismissibleDialog as NetworkErrorDialog
import app.dialog.PickerDialog
import app.dialog.actions.ChannelHandler
import app.dialog.actions.ConversationItem
import app.flutter.Coroutines
import app.permission.FloatingPermissionDialog as PermissionGuideDialog
import app.permission.PermissionTipsDialog as FloatingPermissionGuideDialog
import app.photo.ui.ExitConfirmDialog as TranslatingDialog
import app.photo.ui.RetakeDialog as NoContentDialog
import app.photo.ui.TranslationErrorDialog as TranslateFailedDialog
import dialogs.ConfirmDialogListener
import dialogs.PermissionRationaleDialog
import language.LanguageDefaults
import support.SettingsResult
import translate.photo.translator.all.language.voice.translation.free.app.R
import translate.photo.translator.all.language.voice.translation.free.app.page.permission.PermissionHintActivity
import app.photo.ui.LanguageSelectDialog
import app.language.text.AppUtils

class DebugUIActivity : AppCompatActivity() {

    companion object

    private val viewModel by viewModels<DebugViewModel>()
    /**
     * Routes ViewModel creation through Coroutines.viewModelFactory, wrapping the default factory;
     * the viewModels delegate above uses this getter.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = Coroutines.viewModelFactory(this, super.defaultViewModelProviderFactory)
    /**
     * Stays null until the result comment dialog reports a value, which is then passed into the
     * next instance of that dialog.
     */
    var commentState: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug_ui)

        findViewById<View>(R.id.iv_toolbar_back)!!.setOnClickListener {
            finish()
        }

        findViewById<SwitchCompat>(R.id.sc_add_test_conversation)!!.let { sc ->
            DebugSettings.prepare(this)
            // The stored value is applied before the listener is attached, so restoring it does
            // not write the setting back.
            sc.isChecked = DebugSettings.addTestConversation
            sc.setOnCheckedChangeListener { _, isChecked ->
                DebugSettings.setAddTestConversation(this, isChecked)
            }
        }

        findViewById<SwitchCompat>(R.id.sc_open_block_index)!!.let { sc ->
            DebugSettings.prepare(this)
            sc.isChecked = DebugSettings.openBlockIndex
            sc.setOnCheckedChangeListener { _, isChecked ->
                DebugSettings.setOpenBlockIndex(this, isChecked)
            }
        }

    }

    /**
     * Ids not listed below fall through the when with no action, because it has no else branch.
     */
    fun clickDebugUIView(view: View) {
        when (view.id) {
            // The three rate entries each call a different rateManager method on the same view
            // model object.
            R.id.dialog_rate_us -> {
                viewModel.rateManager.loadAd(this, null, true)
            }

            R.id.dialog_rate_ask -> {
                viewModel.rateManager.showAdWithCallback(this, null, true)
            }

            R.id.dialog_rate_thanks -> {
                viewModel.rateManager.showAd(this, null)
            }

            R.id.dialog_feedback_camera_deny -> {
                // The boolean is the only difference between the deny and forbidden camera
                // feedback entries.
                showCameraFeedback(this, false, null)
            }

            R.id.dialog_feedback_camera_forbiden -> {
                showCameraFeedback(this, true, null)
            }

            R.id.dialog_feedback_select_image -> {
                PickerDialog(this, null).show()
            }

            R.id.dialog_feedback_thanks -> {
                showFeedbackThanks(this)
            }

            R.id.dialog_no_internet -> {
                // Same dialog class as the next entry; only the integer argument differs between
                // the two.
                NetworkErrorDialog(this, 1) { }.show()
            }

            R.id.dialog_translate_failed_network -> {
                NetworkErrorDialog(this, 2) { }.show()
            }

            R.id.dialog_translate_failed -> {
                TranslateFailedDialog(this) { }.show()
            }

            R.id.dialog_translate_lan_select -> {
                // updateLanguages runs before show, so the dialog opens with the default source,
                // target and auto languages.
                LanguageSelectDialog(this) { _, _ -> }.also {
                    it.updateLanguages(
                        LanguageDefaults.SOURCE,
                        LanguageDefaults.TARGET,
                        LanguageDefaults.AUTO
                    )
                }.show()
            }

            R.id.dialog_translate_no_content -> {
                NoContentDialog(this) { }.show()
            }

            R.id.dialog_translating -> {
                TranslatingDialog(this, { }, { }).show()
            }

            R.id.dialog_camera_permission_deny -> {
                ConversationItem(this, object : ConfirmDialogListener {
                    override fun onCancel() {}
                    override fun onConfirm() {}
                }).show()
            }

            R.id.dialog_camera_to_setting -> {
                PermissionRationaleDialog(this, object : ChannelHandler {
                    override fun onCancel() {}
                    override fun onSettings() {}
                }).show()
            }

            R.id.toast_voice_avilable -> {
                SettingsResult.showVoiceAvailableToast(this)
            }
            R.id.floating_permission_guide -> {
                FloatingPermissionGuideDialog(this, null).show()
            }
            R.id.floating_permission_open_guide_page ->{
                // The boolean extra is false here and true for the accessibility entry below, the
                // only difference between the two guide-page launches; NEW_TASK is added to the
                // intent.
                Intent(this, PermissionHintActivity::class.java).let { intent ->
                    intent.putExtra(Strings.decode("", ""), false)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }
            R.id.accessibility_permission_open_guide_page ->{
                Intent(this, PermissionHintActivity::class.java).let { intent ->
                    intent.putExtra(Strings.decode("", ""), true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }
            R.id.permission_guide_dialog -> {
                PermissionGuideDialog(this, null).show()
            }
            R.id.floating_detail_page -> {
                FloatingDetailDialog(this, null, null).show()
            }
            R.id.res_dialog -> {
                // A missing tag or country only logs an error; the activity still starts, with
                // empty strings in their place.
                if (AppUtils.cachedTag == null || AppUtils.cachedCountry == null) {
                    Log.e("VerifyLib", "VerifyUtil not init")
                }

                val pageName = AppUtils.cachedTag ?: ""
                val moduleName = AppUtils.cachedCountry ?: ""
                val intent = Intent(this, EntranceCrashHandleActivity::class.java)
                // EntranceCrashHandleActivity receives the tag under "es_e" and the country under
                // "es_es".
                intent.putExtra("es_e", pageName)
                intent.putExtra("es_es", moduleName)
                startActivity(intent)
            }
            R.id.result_comment_dialog -> {
                // The dialog receives the last stored state and its result replaces commentState
                // for the next show.
                ResultCommentDialog(this, commentState, onResultConsumer = {
                    commentState = it
                }).show()
            }
            R.id.voice_app_explain_dialog -> {
                // Built with no state and no result callback, so commentState is neither read nor
                // changed.
                ResultCommentDialog(this).show()
            }

        }
    }

}
