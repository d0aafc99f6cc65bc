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
import common.BaseActivity
import common.DebugSettings
import core.CoreUtils
import detail.FloatingDetailDialog
import dialogs.NetworkErrorDialog
import ext.showRateAskDialog
import ext.showRateUsDialog
import feedback.showFeedbackThanks
import feedback.showSelectImageFeedback
import guide.FloatingPermissionGuideDialog
import guide.PermissionGuideDialog
import language.LanguageDefaults
import permission.PermissionDialog
import permissionresult.DeniedResult
import support.SettingsResult
import translate.photo.translator.all.language.voice.translation.free.app.R
import translate.photo.translator.all.language.voice.translation.free.app.page.permission.PermissionHintActivity
import app.photo.ui.LanguageSelectDialog
import translatedialog.NoContentDialog
import translatedialog.TranslateFailedDialog
import translatedialog.TranslatingDialog
import utils.AppUtils

class DebugUIActivity : BaseActivity() {

    companion object

    private val viewModel by viewModels<DebugViewModel>()
    var commentState: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug_ui)

        findViewById<View>(R.id.iv_toolbar_back).setOnClickListener {
            finish()
        }

        findViewById<SwitchCompat>(R.id.sc_add_test_conversation).let { sc ->
            DebugSettings.prepare(this)
            sc.isChecked = false
            sc.setOnCheckedChangeListener { _, isChecked ->
                DebugSettings.setAddTestConversation(this, isChecked)
            }
        }

        findViewById<SwitchCompat>(R.id.sc_open_block_index).let { sc ->
            DebugSettings.prepare(this)
            sc.isChecked = false
            sc.setOnCheckedChangeListener { _, isChecked ->
                DebugSettings.setOpenBlockIndex(this, isChecked)
            }
        }

    }

    fun clickDebugUIView(view: View) {
        when (view.id) {
            R.id.dialog_rate_us -> {
                showRateUsDialog(viewModel.rateManager, this)
            }

            R.id.dialog_rate_ask -> {
                showRateAskDialog(viewModel.rateManager, this)
            }

            R.id.dialog_rate_thanks -> {
                viewModel.rateManager.showThanks(this, null)
            }

            R.id.dialog_feedback_camera_deny -> {
                showCameraFeedback(this, false, null)
            }

            R.id.dialog_feedback_camera_forbiden -> {
                showCameraFeedback(this, true, null)
            }

            R.id.dialog_feedback_select_image -> {
                showSelectImageFeedback(this, null)
            }

            R.id.dialog_feedback_thanks -> {
                showFeedbackThanks(this)
            }

            R.id.dialog_no_internet -> {
                NetworkErrorDialog(this, 1) { }.show()
            }

            R.id.dialog_translate_failed_network -> {
                NetworkErrorDialog(this, 2) { }.show()
            }

            R.id.dialog_translate_failed -> {
                TranslateFailedDialog(this) { }.show()
            }

            R.id.dialog_translate_lan_select -> {
                LanguageSelectDialog(this) { }.also {
                    it.setLanguages(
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
                PermissionDialog(this, DeniedResult()).show()
            }

            R.id.dialog_camera_to_setting -> {
                PermissionDialog(this, SettingsResult()).show()
            }

            R.id.toast_voice_avilable -> {
                SettingsResult.showVoiceAvailableToast(this)
            }
            R.id.floating_permission_guide -> {
                FloatingPermissionGuideDialog(this, null).show()
            }
            R.id.floating_permission_open_guide_page ->{
                Intent(this, PermissionHintActivity::class.java).let { intent ->
                    intent.putExtra(CoreUtils.decode("", ""), false)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }
            R.id.accessibility_permission_open_guide_page ->{
                Intent(this, PermissionHintActivity::class.java).let { intent ->
                    intent.putExtra(CoreUtils.decode("", ""), true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }
            R.id.permission_guide_dialog -> {
                PermissionGuideDialog.create(this, null).show()
            }
            R.id.floating_detail_page -> {
                FloatingDetailDialog(this, null, null).show()
            }
            R.id.res_dialog -> {
                if (AppUtils.verifyPage == null || AppUtils.verifyModule == null) {
                    Log.e("VerifyLib", "VerifyUtil not init")
                }

                val pageName = AppUtils.verifyPage ?: ""
                val moduleName = AppUtils.verifyModule ?: ""
                val intent = Intent(this, EntranceCrashHandleActivity::class.java)
                intent.putExtra("", pageName)
                intent.putExtra("", moduleName)
                startActivity(intent)
            }
            R.id.result_comment_dialog -> {
                ResultCommentDialog(this, commentState, onResultConsumer = {
                    commentState = it
                }).show()
            }
            R.id.voice_app_explain_dialog -> {
                ResultCommentDialog(this).show()
            }

        }
    }

}
