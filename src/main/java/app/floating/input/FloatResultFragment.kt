/*
 * Shows a source text and its translation inside the floating window, with copy, speech and retry
 * actions for each side. initData binds every view and click action, listens to the view model's
 * language flows, and then either shows a translation already held by FloatViewModel or asks for a
 * new one. translateSource chooses an offline or online request based on network state, and its
 * callback hands the outcome to setState. setState switches the buttons, the error group and the
 * placeholder view, and passes the state on to FloatActivity. Two TextToSpeech engines, one per
 * side, are created in initViews; they are stopped on pause and shut down on destroy.
 */
package app.floating.input

import android.media.AudioManager
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import app.coroutine.Category
import app.coroutines.job.AppDispatchers
import app.coroutines.job.CoroutineScopes as AppScopes
import app.coroutines.job.Strings
import app.flutter.Coroutines
import app.flutter.FlutterMessenger
import app.language.store.FakeResultLayoutRunnable
import app.language.text.AppUtils
import app.language.LanguageChange
import app.util.isNetworkAvailable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import app.translator.db.TranslateResultEntity
import analytics.AnalyticsLogger
import locator.ServiceLocator
import ads.AdCallbacks
import com.airbnb.lottie.LottieAnimationView
import consent.ConsentChecker
import text.StringUtils
import checks.Preconditions
import events.ImageLogEvent

import logging.Logger
import java.util.Locale
import translate.photo.translator.all.language.voice.translation.free.app.R
import translate.photo.translator.all.language.voice.translation.free.app.page.floating.floatactivity.FloatActivity
import translate.photo.translator.all.language.voice.translation.free.app.page.floating.floatactivity.FloatViewModel
import translate.photo.translator.all.language.voice.translation.free.app.page.result.FakeTransResultView
import translate.photo.translator.all.language.voice.translation.free.app.page.result.ResultViewModel

/**
 * Every lateinit view below is assigned in initData, so any method that touches them must not run
 * before initData has finished.
 */
class FloatResultFragment : HiltChildFragment() {

    companion object {
        const val FIXED_ZERO = 0
    }

    private lateinit var tvSourceLanguage: AppCompatTextView
    private lateinit var ivCopyOrig: AppCompatImageView
    private lateinit var ivVoiceOrig: AppCompatImageView
    lateinit var tvSource: AppCompatTextView
    private lateinit var ivExpand: View
    lateinit var lavVoiceOrig: LottieAnimationView
    lateinit var viewDetectionLanguage: View
    private lateinit var tvDetectionLanguage: AppCompatTextView

    private lateinit var tvTranLanguage: AppCompatTextView
    private lateinit var ivCopyTran: AppCompatImageView
    private lateinit var ivVoiceTran: AppCompatImageView
    lateinit var tvTarget: AppCompatTextView
    lateinit var lavVoiceTran: LottieAnimationView
    private lateinit var fakeTransResultView: FakeTransResultView
    private lateinit var groupError: Group
    private lateinit var tvErrorRetry: AppCompatTextView
    private lateinit var tvErrorTitle: AppCompatTextView
    private lateinit var tvErrorContent: AppCompatTextView

    /**
     * One engine per side, so the source and the translation can each keep their own language.
     */
    @JvmField var sourceTts: TextToSpeech? = null
    @JvmField var targetTts: TextToSpeech? = null
    /**
     * Each flag is true only after its engine's init callback reported SUCCESS, or after a later
     * setLanguage call succeeded. speakText refuses to speak while the flag is false.
     */
    @JvmField var sourceTtsReady = false
    @JvmField var targetTtsReady = false
    private var isAutoSpeak = false
    private val viewModel by activityViewModels<ResultViewModel>()
    val floatViewModel by activityViewModels<FloatViewModel>()
    /**
     * Holds the last value passed to setState and starts as LOADING until the first setState call.
     */
    private var state = ErrorKind.LOADING
    @JvmField var startTime = 0L

    /**
     * Returns null while the view model holds no current item.
     */
    fun getCurrentResult(): TranslateResultEntity? = viewModel.currentItem

    fun getResultViewModel(): ResultViewModel = viewModel

    /// Makes the language the source language; the language flow then translates again.
    fun switchLanguage(language: Category) {
        viewModel.request(true, language, 0)
    }

    override fun getLayoutId() = R.layout.fragment_float_result


    /**
     * The engines are built in a coroutine on the view model's scope. If the fragment has no
     * context at this point, no engine is created, both ready flags stay false, and speakText only
     * shows a warning.
     */
    override fun initViews(hostActivity: FragmentActivity) {
        context?.let {
            Coroutines.launch(Strings.scopeOf(viewModel), null, 0, {
                sourceTts = TextToSpeech(it) { status ->
                    sourceTtsReady = status == TextToSpeech.SUCCESS
                }
                targetTts = TextToSpeech(it) { status ->
                    targetTtsReady = status == TextToSpeech.SUCCESS
                }
            }, 3)
        }
        // Resets the per-session flags each time the views are set up again.
        isAutoSpeak = false
        currentStep = 0
        isCopied = false
        isFirstLoad = true
    }

    override fun initData(hostActivity: FragmentActivity) {
        AnalyticsLogger.logResume(Strings.decode("", ""))
        // Every view is looked up here by id and cast to its widget type, so a layout whose ids or
        // types differ fails at this cast.
        tvSourceLanguage = findRootViewById(R.id.tv_source_language) as AppCompatTextView
        ivCopyOrig = findRootViewById(R.id.iv_copy_orig) as AppCompatImageView
        ivVoiceOrig = findRootViewById(R.id.iv_voice_orig) as AppCompatImageView
        tvSource = findRootViewById(R.id.tv_source) as AppCompatTextView
        ivExpand = findRootViewById(R.id.iv_expand)
        lavVoiceOrig = findRootViewById(R.id.lav_voice_orig) as LottieAnimationView
        viewDetectionLanguage = findRootViewById(R.id.view_detection_language)
        tvDetectionLanguage = findRootViewById(R.id.tv_detection_language) as AppCompatTextView

        tvTranLanguage = findRootViewById(R.id.tv_tran_language) as AppCompatTextView
        ivCopyTran = findRootViewById(R.id.iv_copy_tran) as AppCompatImageView
        ivVoiceTran = findRootViewById(R.id.iv_voice_tran) as AppCompatImageView
        tvTarget = findRootViewById(R.id.tv_target) as AppCompatTextView
        lavVoiceTran = findRootViewById(R.id.lav_voice_tran) as LottieAnimationView
        fakeTransResultView = findRootViewById(R.id.view_fake) as FakeTransResultView
        groupError = findRootViewById(R.id.group_error) as Group
        tvErrorRetry = findRootViewById(R.id.tv_error_retry) as AppCompatTextView
        tvErrorTitle = findRootViewById(R.id.tv_error_title) as AppCompatTextView
        tvErrorContent = findRootViewById(R.id.tv_error_content) as AppCompatTextView
        AppUtils.setOnClickAction(tvSource) {
            speakText(tvSource.text.toString(), true)
        }
        AppUtils.setOnClickAction(ivCopyOrig) {
            copyText(true)
        }
        AppUtils.setOnClickAction(ivVoiceOrig) {
            speakText(tvSource.text.toString(), true)
        }
        AppUtils.setOnClickAction(tvTarget) {
            speakText(tvTarget.text.toString(), false)
        }
        AppUtils.setOnClickAction(ivCopyTran) {
            copyText(false)
        }
        AppUtils.setOnClickAction(ivVoiceTran) {
            speakText(tvTarget.text.toString(), false)
        }
        // The expand and detection-language views get TranslationActionLambda actions keyed by a
        // number rather than inline lambdas.
        AppUtils.setOnClickAction(ivExpand, TranslationActionLambda(this, 8))
        AppUtils.setOnClickAction(tvErrorRetry) {
            translateSource()
        }
        // Translation actions start disabled until setState reaches the content branch.
        setButtonsEnabled(false)
        AppUtils.setOnClickAction(viewDetectionLanguage, TranslationActionLambda(this, 10))

        // Tapping the animation toggles it: while it plays, speech stops and auto-speak is
        // cleared; otherwise the source text is spoken.
        AppUtils.setOnClickAction(lavVoiceOrig) {
            if (lavVoiceOrig.isAnimating) {
                stopTts(false)
                isAutoSpeak = false
            } else speakText(tvSource.text.toString(), true)
        }

        AppUtils.setOnClickAction(lavVoiceTran) {
            if (lavVoiceTran.isAnimating) {
                stopTts(false)
                isAutoSpeak = false
            } else speakText(tvTarget.text.toString(), false)
        }

        // A change from resultFlow updates only the source-language label here; the merged
        // collector below also triggers the new translation.
        ServiceLocator.collectIn(viewModel.resultFlow() as Flow<LanguageChange>, viewLifecycleOwner) { change ->
            setDetectionLanguage(change.category)
        }

        // The category in a stateFlow change is shown as the target-language name, provided a
        // context is still attached.
        ServiceLocator.collectIn(viewModel.stateFlow() as Flow<LanguageChange>, viewLifecycleOwner) { change ->
            context?.let {
                tvTranLanguage.text = AppUtils.languageName(change.category, it)
            }
        }
        // Either flow emitting triggers a fresh translation of the current source text.
        ServiceLocator.collectIn(merge(viewModel.resultFlow(), viewModel.stateFlow()), viewLifecycleOwner) {
            translateSource()
        }


        val data = floatViewModel.content
        val pendingData = floatViewModel.translatedText

        // A non-empty translatedText means the result is already known, so it is handed to
        // translateNow and shown as content without a network or offline request.
        if (pendingData.isNotEmpty()) {
            viewModel.translateNow(data, pendingData)
            setDetectionLanguage(viewModel.getSourceLanguage())
            tvTranLanguage.text = AppUtils.languageName(viewModel.getTargetLanguage(), hostActivity)
            tvSource.text = data
            tvTarget.text = pendingData
            setState(ErrorKind.CONTENT)
        } else {

            setDetectionLanguage(viewModel.getSourceLanguage())
            tvTranLanguage.text = AppUtils.languageName(viewModel.getTargetLanguage(), hostActivity)
            tvSource.text = data
            // The white text colour is posted to tvSource's message queue, so it is applied after
            // the current pass rather than immediately.
            tvSource.post {
                tvTarget.setTextColor(
                    ContextCompat.getColor(
                        hostActivity,
                        R.color.white
                    )
                )
            }
            translateSource()
        }
        // Called after both branches, once the labels and texts are in place.
        viewModel.loadInitial()

    }

    /**
     * The flag becomes true for results of LANG_AVAILABLE or better, meaning the language, country
     * or variant is available. A missing engine counts as LANG_NOT_SUPPORTED, so it gives false.
     * Only the source engine's flag is touched.
     */
    fun setSourceLanguage(languageTag: String) {
        sourceTtsReady =
            (sourceTts?.setLanguage(Locale.forLanguageTag(languageTag)) ?: TextToSpeech.LANG_NOT_SUPPORTED) >= TextToSpeech.LANG_AVAILABLE
    }

    /**
     * Runs on AppDispatchers.main because Lottie views must be changed on the main thread. It
     * stops both speaking animations.
     */
    fun updateOnMain() {
        Coroutines.launch(Strings.scopeOf(viewModel), AppDispatchers.main, 0, {
            lavVoiceOrig.cancelAnimation()
            lavVoiceTran.cancelAnimation()
        }, 2)
    }

    /**
     * A disabled button is drawn at half alpha. The source-side copy and voice buttons are never
     * changed here.
     */
    private fun setButtonsEnabled(enabled: Boolean) {
        if (enabled) {
            ivCopyTran.isEnabled = true
            ivVoiceTran.isEnabled = true
            ivExpand.isEnabled = true
            ivCopyTran.alpha = 1.0f
            ivVoiceTran.alpha = 1.0f
            ivExpand.alpha = 1.0f
        } else {
            ivCopyTran.isEnabled = false
            ivVoiceTran.isEnabled = false
            ivExpand.isEnabled = false
            ivCopyTran.alpha = 0.5f
            ivVoiceTran.alpha = 0.5f
            ivExpand.alpha = 0.5f
        }
    }

    /**
     * After updating its own views, the state is forwarded to the host when it is a FloatActivity;
     * any other host is ignored.
     */
    fun setState(s: ErrorKind) {
        state = s
        // 0: result shown, 1: translating, 2 and 3: error
        when (s.ordinal) {
            0 -> {
                setButtonsEnabled(true)
                setErrorVisible(false, false)
                setFakeLoadingVisible(false)
                AppUtils.show(tvTarget)
            }

            1 -> {
                setButtonsEnabled(false)
                setErrorVisible(false, false)
                setFakeLoadingVisible(true)
                AppUtils.invisible(tvTarget)
                AppUtils.gone(viewDetectionLanguage)
            }

            2, 3 -> {
                setButtonsEnabled(false)
                // The same error group shows two texts: FAILED gets the error title and content,
                // and the other error kind gets the empty title with the content hidden.
                setErrorVisible(true, s == ErrorKind.FAILED)
                setFakeLoadingVisible(false)
                AppUtils.gone(tvTarget)
            }
        }
        (activity as? FloatActivity)?.updateState(state)
    }

    /**
     * The source text is split on line breaks, so a two-line input becomes a list of two strings
     * for the translator. Nothing happens when the text is null or the fragment has no context.
     */
    fun translateSource() {

        val text = tvSource.text ?: return
        val rawText = text.toString()
        val textList = StringUtils.split(rawText, arrayOf("\n"))
        val context = context ?: return
        if (!isNetworkAvailable(context)) {
            AnalyticsLogger.logDefault()
            AnalyticsLogger.logScreen(Strings.decode("", ""))
            // With no network, translation goes through the offline path. The target text is not
            // cleared here, unlike in the online path below.
            setState(ErrorKind.LOADING)
            ConsentChecker.translateOffline(viewModel, context, textList) { code, result ->
                if (code == 1) setState(ErrorKind.FAILED) else showTranslation(result)
            }
            // Returns so that the online request is not also started.
            return
        }
        setState(ErrorKind.LOADING)
        // The old translation is cleared before the online request starts.
        tvTarget.text = ""
        // A result code of 1 means failure and switches to FAILED; any other code shows the
        // returned text.
        ConsentChecker.translateOnline(viewModel, context, textList) { code, result ->
            if (code == 1) setState(ErrorKind.FAILED) else showTranslation(result)
        }
    }

    private fun showTranslation(result: String?) {
        // The callback can arrive after the fragment's view is gone, so it is ignored then.
        if (view == null) return
        // A null result is shown as an empty string, but the state still becomes CONTENT.
        tvTarget.text = result ?: ""
        setState(ErrorKind.CONTENT)
    }

    /**
     * There are three label forms. AUTO shows the plain "detected" text. A concrete detected
     * language while the source setting is AUTO fills the "detected language" format with that
     * language's name. Otherwise only the language name is shown. A null category leaves the label
     * unchanged.
     */
    fun setDetectionLanguage(category: Category?) {
        if (category == null) return
        if (category == Category.AUTO) {
            tvSourceLanguage.text = getString(R.string.fullscreen_detected)
        } else if (viewModel.getSourceLanguage() == Category.AUTO) {
            val detectedLanguage = getString(R.string.fullscreen_detected_language)
            val context = context ?: return

            tvSourceLanguage.text = String.format(
                detectedLanguage,
                AppUtils.languageName(category, context)
            )
        } else {
            val context = context ?: return
            tvSourceLanguage.text = AppUtils.languageName(category, context)
        }
    }

    private fun setErrorVisible(visible: Boolean, error: Boolean) {
        if (visible) {
            AppUtils.show(groupError)
            if (error) {
                tvErrorTitle.text = getString(R.string.fullscreen_error_title)
                tvErrorContent.text = getString(R.string.fullscreen_error_content)
            } else {
                tvErrorTitle.text = getString(R.string.fullscreen_empty_title)
                AppUtils.gone(tvErrorContent)
            }
        } else {
            AppUtils.gone(groupError)
        }
    }

    /**
     * Placeholder lines are estimated at one per 20 source characters plus one, capped at 7. For
     * example, 45 characters give 45/20 + 1 = 3 lines, 200 characters give 11, which is capped to
     * 7, and empty text gives 1.
     */
    private fun setFakeLoadingVisible(visible: Boolean) {
        val visibleLine = tvSource.text.length / 20 + 1
        if (visible) {
            AppUtils.show(fakeTransResultView)
            fakeTransResultView.post(
                FakeResultLayoutRunnable(
                    fakeTransResultView,
                    if (visibleLine > 7) 7 else visibleLine
                )
            )
        } else {
            // Hiding cancels the placeholder's animator and removes its children, so the next show
            // rebuilds them through FakeResultLayoutRunnable.
            fakeTransResultView.animator.cancel()
            fakeTransResultView.removeAllViews()
            AppUtils.gone(fakeTransResultView)
        }
    }

    /**
     * The source copy takes the displayed text, while the translation copy takes resultText from
     * the view model's current item, or an empty string when there is none. The success toast is
     * shown in both cases.
     */
    fun copyText(isOriginal: Boolean) {
        val context = context ?: return
        if (isOriginal)
            AdCallbacks.copyToClipboard(context, tvSource.text.toString())
        else
            AdCallbacks.copyToClipboard(context, getCurrentResult()?.resultText ?: "")
        FlutterMessenger.getInstance().showSuccessToast(context)

    }

    /**
     * Reset to 0 in initViews.
     */
    @JvmField var currentStep = 0


    /**
     * Reset to false in initViews.
     */
    @JvmField var isCopied = false


    /**
     * Reset to true in initViews.
     */
    @JvmField var isFirstLoad = true

    /**
     * Any speech in progress is stopped first. Muted music volume shows a warning and returns. If
     * no AudioManager is returned, the volume is taken as -1, which is not treated as muted. Blank
     * text and an engine that is not ready also stop here.
     */
    fun speakText(text: String, isOriginal: Boolean) {
        stopTts(false)
        val context = context ?: return
        val audioManager = context.getSystemService(Strings.decode("", "")) as? AudioManager
        val currVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: -1
        val messenger = FlutterMessenger.getInstance()
        if (currVolume == 0) {
            messenger.showWarnToastNoText(context)
            return
        }
        if (StringUtils.isBlank(text)) return
        var value: Int? = null
        if (isOriginal) {
            if (!sourceTtsReady) {
                messenger.showWarnToast(context)
                return
            }
            // Queue mode 0 is QUEUE_FLUSH, which replaces anything queued. The utterance id joins
            // the side prefix with the text's hashCode.
            value = sourceTts?.speak(text, 0, null, Preconditions.concat("source_", text.hashCode()))
        } else {
            if (!targetTtsReady) {
                messenger.showWarnToast(context)
                return
            }
            value = targetTts?.speak(text, 0, null, Preconditions.concat("target_", text.hashCode()))
        }
        Logger.debug(Strings.decode("", ""), "textToSpeech speak status is $value, isSource is $isOriginal")
        // On ERROR, the failing engine's voice locale is read and an ImageLogEvent is launched on
        // the global scope on a background dispatcher. The failure is not reported to the user.
        if (value == TextToSpeech.ERROR) {
            val locale =
                if (isOriginal) sourceTts?.voice?.locale else targetTts?.voice?.locale
            Coroutines.launch(
                AppScopes.global,
                AppDispatchers.background,
                0,
                ImageLogEvent(
                    context,
                    "FloatResultActivity textToSpeech speak error, lan is $locale",
                    null
                ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
                2
            )
        }
    }

    /**
     * With clear set to false the engines are only silenced and stay reusable. With true they are
     * shut down and dropped, so later speak calls on them do nothing.
     */
    fun stopTts(clear: Boolean) {
        Logger.log("stopTTS: clear = $clear")
        sourceTts?.stop()
        targetTts?.stop()
        if (clear) {
            sourceTts?.shutdown()
            targetTts?.shutdown()
            sourceTts = null
            targetTts = null
        }
    }

    /**
     * Engines are released before the fragment is destroyed.
     */
    override fun onDestroy() {
        stopTts(true)
        super.onDestroy()
    }

    /**
     * Pausing only silences speech, so the engines can be reused when the fragment resumes.
     */
    override fun onPause() {
        super.onPause()
        stopTts(false)
    }
}
