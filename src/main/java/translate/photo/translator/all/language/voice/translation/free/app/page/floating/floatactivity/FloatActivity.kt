/*
 * Drives a floating translation window: the intent's text, translated text and show-result flag
 * are copied into FloatViewModel. initData binds the views, makes a tap on the root finish the
 * activity and a tap on the new-translation view refresh the model, and collects the model's
 * state, handing each value to FloatFragmentLambda. updateState maps an error kind onto the
 * language selector's switch state, and onNewIntent refreshes the model.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.floating.floatactivity

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsLogger as EventLogger
import app.coroutines.job.Strings as CoreUtils
import app.floating.input.FloatFragmentLambda
import app.floating.input.FloatInputFragment
import app.floating.input.FloatResultFragment
import locator.ServiceLocator
import app.util.isNetworkAvailable
import app.floating.input.HiltActivity
import app.floating.input.ErrorKind as FloatState
import language.LanguageDefaults
import app.lang.select.SwitchState as LanSwitchState
import translate.photo.translator.all.language.voice.translation.free.app.R
import translate.photo.translator.all.language.voice.translation.free.app.page.result.ResultViewModel
import translate.photo.translator.all.language.voice.translation.free.app.view.SelectSourceTargetLanView
import app.language.text.AppUtils

class FloatActivity : HiltActivity() {
    companion object {
        /**
         * Keys for the extras read in initViews, decoded once when the companion is initialized.
         */
        val KEY_AUTO_DETECT = CoreUtils.decode("", "")
        val KEY_TEXT = CoreUtils.decode("", "")
        val KEY_TRANSLATED_TEXT = CoreUtils.decode("", "")
        val KEY_SHOW_RESULT = CoreUtils.decode("", "")
    }

    lateinit var selectView: SelectSourceTargetLanView
    lateinit var containerView: View
    lateinit var newTranslationView: View
    lateinit var rootView: View
    /**
     * Copied from the KEY_SHOW_RESULT extra; it decides whether a non-blank text moves the state
     * to false.
     */
    @JvmField var showResult = false
    @JvmField val inputFragmentLazy = lazy { FloatInputFragment() }
    @JvmField val resultFragmentLazy = lazy { FloatResultFragment() }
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
        val runBlocking = intent.getCharSequenceExtra(CoreUtils.decode("", ""))
        // Extras are copied only while the state is true. Content falls back from the KEY_TEXT
        // string to the char-sequence extra, then to an empty string; with showResult set and,
        // say, content "hi", the state becomes false.
        if(getViewModel().state.value){
            getViewModel().content = intent.getStringExtra(KEY_TEXT) ?: runBlocking?.toString() ?: ""
            getViewModel().translatedText = intent.getStringExtra(KEY_TRANSLATED_TEXT) ?: ""
            if (showResult && getViewModel().content.isNotBlank()) getViewModel().state.value = false
        }

        // The analytics event is logged only when this boolean extra is present and true.
        if (intent.getBooleanExtra(CoreUtils.decode("", ""), false)) {
            EventLogger.logEvent(CoreUtils.decode("", ""))
        }
    }

    override fun initData() {
        containerView = findViewById(R.id.container)!!
        selectView = findViewById(R.id.view_language_select)!!
        newTranslationView = findViewById(R.id.view_new_translation)!!
        rootView = findViewById(R.id.root_view)!!

        AppUtils.setOnClickAction(rootView) {
            finish()
        }

        AppUtils.setOnClickAction(newTranslationView) {
            getViewModel().refresh()
        }

        selectView.setCustomSwitchClick {

        }

        // The collection is tied to this activity; each emitted state goes to a new
        // FloatFragmentLambda.
        ServiceLocator.collectIn(getViewModel().state, this) {
            FloatFragmentLambda(this@FloatActivity, null).invoke(it, null)
        }
    }

    fun updateState(state: FloatState?) {
        // When the state is true or no error kind is given, the selector falls back to NORMAL.
        if (!getViewModel().state.value && state != null) {
            when (state) {
                FloatState.CONTENT -> {
                    selectView.setCurState(
                        if (!resultViewModel.isOffline(this) && !isNetworkAvailable(this)) {
                            LanSwitchState.CUSTOM
                        } else {
                            LanSwitchState.NORMAL
                        }
                    )
                }
                FloatState.LOADING -> {
                    selectView.setCurState(LanSwitchState.LOADING)
                }
                FloatState.FAILED,
                FloatState.NETWORK -> {
                    selectView.setCurState(LanSwitchState.CUSTOM)
                }
                else -> {}
            }
        } else {
            selectView.setCurState(LanSwitchState.NORMAL)
        }
    }
    /**
     * Resolved lazily from this activity's ViewModelProvider, so repeated getViewModel calls
     * return the same instance.
     */
    private val floatViewModel by lazy { ViewModelProvider(this)[FloatViewModel::class.java] }
    fun getViewModel(): FloatViewModel = floatViewModel
    private val resultViewModel: ResultViewModel by lazy { ViewModelProvider(this)[ResultViewModel::class.java] }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only refreshes the model; the new intent's extras are not copied here.
        getViewModel().refresh()
    }

}
