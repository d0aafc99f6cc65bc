package translate.photo.translator.all.language.voice.translation.free.app.page.floating.floatactivity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import analytics.EventLogger
import core.CoreUtils
import device.DeviceChecks
import ext.valueFlowOf
import floatbase.FloatBaseActivity
import floatbase.FloatState
import language.LanguageDefaults
import lanview.LanSwitchState
import scope.Scopes
import translate.photo.translator.all.language.voice.translation.free.app.R
import translate.photo.translator.all.language.voice.translation.free.app.page.result.ResultViewModel
import translate.photo.translator.all.language.voice.translation.free.app.view.SelectSourceTargetLanView
import utils.AppUtils

class FloatActivity : FloatBaseActivity() {
    companion object {
        val KEY_AUTO_DETECT = CoreUtils.decode("", "")
        val KEY_TEXT = CoreUtils.decode("", "")
        val KEY_TRANSLATED_TEXT = CoreUtils.decode("", "")
        val KEY_SHOW_RESULT = CoreUtils.decode("", "")
    }

    lateinit var selectView: SelectSourceTargetLanView
    lateinit var containerView: View
    lateinit var newTranslationView: View
    lateinit var rootView: View
    var showResult = false
    private val sourceLanguage by lazy {
        LanguageDefaults.SOURCE
    }
    private val targetLanguage by lazy {
        LanguageDefaults.TARGET
    }


    override fun getLayoutId(): Int =  R.layout.activity_float

    override fun initViews() {
        super.initViews()

        showResult = intent.getBooleanExtra(KEY_SHOW_RESULT, false)
        getViewModel().autoDetect = valueFlowOf(intent.getBooleanExtra(KEY_AUTO_DETECT, false))
        val runBlocking = intent.getCharSequenceExtra(CoreUtils.decode("", ""))
        if(!getViewModel().isShowingResult().value){
            getViewModel().sourceText = intent.getStringExtra(KEY_TEXT) ?: runBlocking?.toString() ?: ""
            getViewModel().translatedText = intent.getStringExtra(KEY_TRANSLATED_TEXT) ?: ""
        }

        if (intent.getBooleanExtra(CoreUtils.decode("", ""), false)) {
            EventLogger.log(CoreUtils.decode("", ""))
        }
    }

    override fun initData() {
        containerView = findViewById(R.id.container)
        selectView = findViewById(R.id.view_language_select)
        newTranslationView = findViewById(R.id.view_new_translation)
        rootView = findViewById(R.id.root_view)

        AppUtils.setOnSingleClick(rootView) {
            finish()
        }

        AppUtils.setOnSingleClick(newTranslationView) {
            getViewModel().reset()
        }

        selectView.setCustomSwitchClick {

        }

        val resultShownFlow = getViewModel().isShowingResult()
        val scope = Scopes.lifecycleScope(this)
        scope.launchWhenStarted {
            resultShownFlow.collect {
                updateState(getViewModel().floatState)
            }
        }
    }

    fun updateState(state: FloatState?) {
        if (!getViewModel().isShowingResult().value && state != null) {
            when (state) {
                FloatState.Content -> {
                    selectView.setCurState(
                        if (!resultViewModel.isReady(this) && !DeviceChecks.isSupported(this)) {
                            LanSwitchState.DISABLED
                        } else {
                            LanSwitchState.ENABLED
                        }
                    )
                }
                FloatState.Loading -> {
                    selectView.setCurState(LanSwitchState.LOADING)
                }
                FloatState.Voice,
                FloatState.Text -> {
                    selectView.setCurState(LanSwitchState.DISABLED)
                }
                else -> {}
            }
        } else {
            selectView.setCurState(LanSwitchState.ENABLED)
        }
    }
    private val floatViewModel by viewModels<FloatViewModel>()
    fun getViewModel(): FloatViewModel = floatViewModel
    private val resultViewModel: ResultViewModel by viewModels()

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        getViewModel().reset()
    }

}
