/*
 * Shows a single translation result: the source and target text, their language labels, copy and
 * speak buttons, a placeholder while loading, and an error panel. initViews reads the launch mode
 * and the share, shortcut and notification extras. initData then binds the views, wires their
 * actions and subscribes to the view model's flows. Finally it either loads a stored entity, shows
 * a result passed in the intent, or translates the source text. changeResultViewState turns one
 * ResultState into the enabled state of the toolbar and action buttons, the placeholder, the error
 * group and the language selector. A static weak reference makes each new instance finish the one
 * before it, and companion helpers handle back presses, copying, speech and refilling the source
 * field.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.result

import ads.ConversationItem
import ads.FullAdPageListener
import analytics.AnalyticsLogger
import analytics.AppConfig
import android.app.Activity
import android.content.Context
import app.launcher.LauncherHelper
import prefs.Preferences
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.media.AudioManager
import android.os.Parcelable
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import logging.Logger
import callback.ResumeCallback
import callback.RewardCallback
import ads.AdCallbacks
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import common.observeChanges
import common.observeFlow
import common.observeState
import common.runWhenAvailable
import common.runWhenReady
import common.observeEvents
import settings.AppSettings
import settings.RemoteConfigHolder
import session.SessionManager
import consent.ConsentChecker
import app.permission.PermissionTipsDialog
import app.coroutines.job.Strings as w_2
import integrity.SignatureCheck as FavoriteIntegrityGuard
import feedback.FeedbackSender
import events.ImageLogEvent
import integrity.SignatureCheck as HistoryIntegrityGuard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.coroutine.Category
import app.coroutine.ProductType
import loader.ResultLoader
import app.ui.util.AppUtils as AccessibilityChecker
import app.translator.db.TranslateResultEntity
import app.language.store.ResultActionTask as ConversationFragment
import app.language.store.FakeResultLayoutRunnable
import resultpage.FragmentComponent
import app.language.store.HiltActivityBaseAlt
import app.language.store.LikeIconCoroutine
import app.language.store.OverlayPermissionCheck
import app.language.store.ResultPlayCoroutine
import app.language.store.ResultRefreshCoroutine
import resultpage.ResultState
import app.language.store.TranslateResultCallback as ResultTranslateCallbackHolder
import app.language.store.ResultViewUpdater
import resultpage.SelectionMenu
import app.language.store.SourceLanChangedCoroutine
import app.language.store.TargetLanChangedCoroutine
import app.language.store.TranslateResultFlagSetter
import app.language.store.TranslateResultLifecycleStartCoroutine
import app.language.store.TranslateResultSaveCoroutine
import app.language.store.TranslateResultTextSizeRunnable
import app.language.store.TranslateResultTranslateCallback
import app.language.store.TtsSetupCoroutine
import scroll.OnScrollChangedListener
import app.lang.select.SwitchState
import share.ShareIntentParser
import app.flutter.FlutterMessenger
import translate.photo.translator.all.language.voice.translation.free.app.R
import translate.photo.translator.all.language.voice.translation.free.app.page.home.HomeActivity
import translate.photo.translator.all.language.voice.translation.free.app.page.voice.VoiceInputActivity
import translate.photo.translator.all.language.voice.translation.free.app.view.SelectSourceTargetLanView
import translate.photo.translator.all.language.voice.translation.free.app.view.result.ResultScrollView
import app.language.text.AppUtils.getLocalizedLanguageName
import app.language.text.AppUtils.hideView
import app.language.text.AppUtils.makeInvisible as setInvisible
import uikit.setOnClickAction
import uikit.setOnTapListener
import uikit.setSelectionActionCallback
import app.language.text.AppUtils.setStatusBarLight
import app.language.text.AppUtils.showView
import java.lang.ref.WeakReference

/**
 * The activity is its own scroll listener and registers itself on contentScrollView in initData.
 * The notification carry-over in initViews only sees the previous instance if it runs before
 * initData replaces sActivityRef.
 */
class TranslateResultActivity : HiltActivityBaseAlt(), OnScrollChangedListener {

    /**
     * Obtained through the viewModels delegate, so the same view model survives configuration
     * changes. Every helper that is handed this activity reaches state through it.
     */
    val viewModel: ResultViewModel by viewModels()

    /**
     * Used twice. initViews uses it to force external mode 106, and initData uses it to pull the
     * shared text out of the intent.
     */
    private val shareIntentParser = ShareIntentParser()

    /**
     * Every lateinit view below is assigned in initData through requireViewById, which throws if
     * an id is missing from the layout. Touching one of them before initData runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sourceLanguageView: AppCompatTextView
    lateinit var targetLanguageView: AppCompatTextView
    lateinit var detectionLanguageView: AppCompatTextView
    lateinit var sourceTextView: AppCompatTextView
    lateinit var targetTextView: AppCompatTextView
    lateinit var copySourceButton: AppCompatImageView
    lateinit var voiceSourceButton: AppCompatImageView
    lateinit var voiceSourceAnimation: LottieAnimationView
    lateinit var copyTargetButton: AppCompatImageView
    lateinit var voiceTargetButton: AppCompatImageView
    lateinit var voiceTargetAnimation: LottieAnimationView
    lateinit var newTranslationFab: ExtendedFloatingActionButton
    lateinit var fakeResultView: FakeTransResultView
    lateinit var errorGroup: Group
    lateinit var languageSelectorView: SelectSourceTargetLanView
    lateinit var expandButton: AppCompatImageView
    lateinit var commentButton: AppCompatImageView
    lateinit var errorTitleView: AppCompatTextView
    lateinit var errorContentView: AppCompatTextView
    lateinit var errorRetryView: AppCompatTextView
    lateinit var moreButton: AppCompatImageView
    lateinit var collectButton: AppCompatImageView
    lateinit var feedbackButton: AppCompatImageView
    lateinit var contentScrollView: ResultScrollView
    lateinit var sourceContainerView: View
    lateinit var detectionContainerView: View
    /**
     * Both engines are stopped in onStop, and shut down and set to null in onDestroy. speakText
     * also checks the matching ready flag, so a non-null engine is not enough to speak.
     */
    @JvmField var sourceTts: TextToSpeech? = null
    @JvmField var targetTts: TextToSpeech? = null
    /**
     * While a flag is false, speakText logs the input mode, shows a warning toast and returns
     * without speaking.
     */
    @JvmField var sourceTtsReady: Boolean = false
    @JvmField var targetTtsReady: Boolean = false
    /**
     * Defaults to 102 and is overwritten from the intent in initViews, or forced to 106 for share
     * intents. Only 102 lets loadSourceLanguage and loadTargetLanguage act and lets onDestroy
     * prefer the stored item's codes. 101 sends navigateBack to voice input.
     */
    @JvmField var resultMode: Int = 102
    /**
     * Derived once by resolveInputMode after resultMode is final. It selects the analytics calls
     * in logModeEvents and is logged when speech is not ready.
     */
    @JvmField var inputMode: AppConfig = AppConfig.DEFAULT
    var unusedFlagY = false
    /**
     * Reset to false at the start of initData's content decision.
     */
    @JvmField var initialized2 = false
    @JvmField var detectLanguageReported = false

    override fun getLayoutId(): Int = R.layout.activity_tran_result

    /**
     * Runs the setup that only depends on the intent. It starts speech setup, fixes the mode and
     * external flags, resets the per-instance destroy logging, and may inherit pending state from
     * the instance being replaced.
     */
    override fun initViews() {
        super.initViews()
        // Launched in the view model's scope rather than lifecycleScope, so it is not cancelled
        // with this activity instance while the view model is retained.
        viewModel.viewModelScope.launch(block = TtsSetupCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        // The fallback 102 matches the field's default, so an intent without the extra behaves
        // like a fresh instance.
        resultMode = intent.getIntExtra(EXTRA_MODE_KEY, 102)
        fromExternal = intent.getBooleanExtra(EXTRA_FROM_SHORTCUT_KEY, false)
        // A share intent overrides both the shortcut extra and the mode. For example, shortcut
        // false plus a share gives fromExternal true and mode 106, and resolveInputMode then falls
        // through to its extra checks.
        if (shareIntentParser.isShareIntent(intent)) {
            fromExternal = true
            resultMode = 106
            // Marks a flag in the shared SessionManager.flags map, which outlives this activity.
            SessionManager.flags[w_2.j("", "")] = true
        }
        // Must follow the mode assignments above, because resolveInputMode branches on resultMode.
        inputMode = resolveInputMode()
        // sDestroyLogged lives in the companion and is shared by all instances. Clearing it here
        // lets this instance's onDestroy log its language events once.
        sDestroyLogged = false
        // Runs on Dispatchers.Default, so the start coroutine begins off the main thread.
        lifecycleScope.launch(Dispatchers.Default, block = TranslateResultLifecycleStartCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        val fromNotify = intent.getBooleanExtra(EXTRA_FROM_NOTIFY_KEY, false)
        // Only a launch from a notification inherits the previous instance's pending value. Every
        // other launch starts with null.
        if (fromNotify) {
            // Carry over the pending state of the instance this one replaces.
            pendingResultState.value = sActivityRef?.get()?.pendingResultState?.value
        }
    }

    /**
     * Finishes any earlier result screen, binds and wires the views, subscribes to state, and then
     * picks the initial content. Exactly one of three paths runs: a stored entity, a ready-made
     * result, or a fresh translation of the source text.
     */
    override fun initData() {
        // Finishing the old instance before storing this one keeps one result screen alive at a
        // time. The weak reference keeps the static field from holding a destroyed activity.
        sActivityRef?.get()?.finish()
        sActivityRef = WeakReference(this)
        // Both imported names alias the same SignatureCheck type, so verify runs twice on this
        // activity.
        FavoriteIntegrityGuard.verify(this@TranslateResultActivity)
        HistoryIntegrityGuard.verify(this@TranslateResultActivity)

        // parseColor sits outside the try, so only a failure inside setStatusBarColor is caught
        // and printed.
        val parsedColor = Color.parseColor(w_2.j("", ""))
        try {
            window?.setStatusBarColor(parsedColor)
        } catch (failure: Throwable) {
            failure.printStackTrace()
        }
        setStatusBarLight(this@TranslateResultActivity)
        moreButton = ActivityCompat.requireViewById(this, R.id.iv_toolbar_more)
        collectButton = ActivityCompat.requireViewById(this, R.id.iv_toolbar_collect)
        sourceLanguageView = ActivityCompat.requireViewById(this, R.id.tv_source_language)
        copySourceButton = ActivityCompat.requireViewById(this, R.id.iv_copy_orig)
        voiceSourceButton = ActivityCompat.requireViewById(this, R.id.iv_voice_orig)
        voiceSourceAnimation = ActivityCompat.requireViewById(this, R.id.lav_voice_orig)
        sourceTextView = ActivityCompat.requireViewById(this, R.id.tv_source)
        detectionContainerView = ActivityCompat.requireViewById(this, R.id.view_detection_language)
        detectionLanguageView = ActivityCompat.requireViewById(this, R.id.tv_detection_language)
        targetLanguageView = ActivityCompat.requireViewById(this, R.id.tv_tran_language)
        copyTargetButton = ActivityCompat.requireViewById(this, R.id.iv_copy_tran)
        voiceTargetButton = ActivityCompat.requireViewById(this, R.id.iv_voice_tran)
        voiceTargetAnimation = ActivityCompat.requireViewById(this, R.id.lav_voice_tran)
        targetTextView = ActivityCompat.requireViewById(this, R.id.tv_target)

        newTranslationFab = ActivityCompat.requireViewById(this, R.id.view_new_translation)
        contentScrollView = ActivityCompat.requireViewById(this, R.id.sc_content)
        fakeResultView = ActivityCompat.requireViewById(this, R.id.view_fake)
        feedbackButton = ActivityCompat.requireViewById(this, R.id.iv_toolbar_feedback)
        errorGroup = ActivityCompat.requireViewById(this, R.id.group_error)
        errorRetryView = ActivityCompat.requireViewById(this, R.id.tv_error_retry)

        errorTitleView = ActivityCompat.requireViewById(this, R.id.tv_error_title)
        errorContentView = ActivityCompat.requireViewById(this, R.id.tv_error_content)
        languageSelectorView = ActivityCompat.requireViewById(this, R.id.view_select_language)
        commentButton = ActivityCompat.requireViewById(this, R.id.iv_comment)
        expandButton = ActivityCompat.requireViewById(this, R.id.iv_expand)
        sourceContainerView = ActivityCompat.requireViewById(this, R.id.view_source)

        moreButton.setOnClickAction(ConversationFragment(this, 14))
        copySourceButton.setOnClickAction(ConversationFragment(this, 17))
        voiceSourceButton.setOnClickAction(ConversationFragment(this, 18))
        voiceSourceAnimation.setOnClickAction(ConversationFragment(this, 19))
        copyTargetButton.setOnClickAction(ConversationFragment(this, 20))
        voiceTargetButton.setOnClickAction(ConversationFragment(this, 21))
        voiceTargetAnimation.setOnClickAction(ConversationFragment(this, 22))
        collectButton.setOnClickAction(ConversationFragment(this, 23))
        feedbackButton.setOnClickAction(ConversationFragment(this, 24))

        errorRetryView.setOnClickAction(ConversationFragment(this, 4))
        // Scroll changes on the content view come back to this activity through
        // OnScrollChangedListener.
        contentScrollView.setOnScrollChanged(this)

        ActivityCompat.requireViewById<View>(this, R.id.iv_back).setOnClickAction(ConversationFragment(this, 5))
        newTranslationFab.setOnClickAction(ConversationFragment(this, 6))
        sourceContainerView.setOnClickAction(ConversationFragment(this, 7))
        targetTextView.setOnClickAction(ConversationFragment(this, 8))
        // Disables the target-side actions before any result exists, which matches the LOADING
        // state the activity starts in.
        setActionButtonsEnabled(false)
        detectionContainerView.setOnClickAction(ConversationFragment(this, 9))
        commentButton.setOnClickAction(ConversationFragment(this, 10))
        expandButton.setOnClickAction(ConversationFragment(this, 11))
        sourceTextView.setOnTapListener(ConversationFragment(this, 12))
        sourceTextView.setSelectionActionCallback(ConversationFragment(this, 13), SelectionMenu.SOURCE)
        targetTextView.setOnTapListener(ConversationFragment(this, 15))
        targetTextView.setSelectionActionCallback(ConversationFragment(this, 16), SelectionMenu.TARGET)
        // favoriteState changes reach ResultRefreshCoroutine. updateLanguageSelectorState also
        // reads favoriteState, so the selector depends on this flow too.
        favoriteState.observeState(
            this@TranslateResultActivity,
            ResultRefreshCoroutine(this, null),
        )
        // Observes the tri-state pending value. translateCurrentText and handleTranslateStart
        // consume and branch on it.
        pendingResultState.observeState(
            this@TranslateResultActivity,
            LikeIconCoroutine(this, null),
        )
        // These three subscriptions are bound to this activity as owner, so they follow its
        // lifecycle rather than the view model's.
        viewModel.stateFlow().observeFlow(
            this@TranslateResultActivity,
            SourceLanChangedCoroutine(this, null),
        )
        viewModel.resultFlow().observeFlow(
            this@TranslateResultActivity,
            TargetLanChangedCoroutine(this, null),
        )
        viewModel.changeFlow.observeChanges(
            this@TranslateResultActivity,
            ResultViewUpdater(this, null),
        )
        val fromNotify = intent.getBooleanExtra(EXTRA_FROM_NOTIFY_KEY, false)
        if (fromNotify) {
            // Notification launches call showFor here, in addition to the call
            // translateCurrentText may make when started from the activity.
            ConversationItem.instance?.showFor(this@TranslateResultActivity)
        }
        // The callback is created enabled, so every back press goes to handleTranslateStart
        // instead of the default finish.
        onBackPressedDispatcher.addCallback(this@TranslateResultActivity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = handleTranslateStart(this@TranslateResultActivity)
        })

        initialized2 = false
        // A missing text extra becomes an empty string, so the paths below never see null.
        var text = intent.getStringExtra(EXTRA_TEXT_KEY) ?: ""
        if (fromExternal) {
            // The lambda writes through to the captured text variable, so shared text replaces the
            // extra text.
            val callback: (String) -> Unit = { text = it }
            val sharedIntent = intent
            // Shared text is used only when the intent is a share and its MIME type equals the
            // expected type. Otherwise it stays empty and the extra text is kept.
            val sharedText = if (shareIntentParser.isShareIntent(sharedIntent) && w_2.j("", "") == sharedIntent?.type) {
                sharedIntent?.getStringExtra(w_2.j("", "")) ?: ""
            } else {
                ""
            }
            if (sharedText.isNotEmpty()) {
                callback(sharedText)
            }
        }
        val resultText = intent.getStringExtra(EXTRA_RESULT_TEXT_KEY) ?: ""
        // A parcel that fails to unpack is logged and treated as no item, so the activity falls
        // back to the other two paths.
        val item = try {
            intent.getParcelableExtra<Parcelable>(EXTRA_ITEM_KEY) as? TranslateResultEntity
        } catch (failure: Exception) {
            Logger.logError(w_2.j("", ""), failure)
            null
        }
        // Precedence: a stored item wins, then a non-empty result text, then a fresh translation.
        // For example, item null and resultText "" leads to the third branch, which labels the
        // languages, shows the text and calls translateCurrentText.
        if (item != null) {
            viewModel.viewModelScope.launch(block = ResultLoader(true, viewModel, item))
        } else if (resultText.isNotEmpty()) {
            // Hands both texts to the view model instead of starting the online or offline
            // translation path.
            viewModel.translateNow(text, resultText)
        } else {
            setSourceLanguageLabel(viewModel.getCurrentSourceCategory())
            targetLanguageView.setText(getLocalizedLanguageName(viewModel.getCurrentTargetCategory(), this@TranslateResultActivity))
            sourceTextView.setText(text)
            // Posted to the view, so the fit runs after the new text has been laid out.
            scheduleTextFit()
            // Passing false marks the call as not from the activity start, so it never calls
            // showFor itself.
            translateCurrentText(this, false)
        }
        languageSelectorView.setOnSourceLanClick { ConversationFragment(this, 1)() }
        languageSelectorView.setOnTargetLanClick { ConversationFragment(this, 2)() }
        languageSelectorView.setCustomSwitchClick { ConversationFragment(this, 3)() }
        viewModel.loadInitial()
        ConversationItem.getInstance(this@TranslateResultActivity).register(this@TranslateResultActivity)
        logModeEvents()
        // Runs on GlobalScope with the IO dispatcher, so the log survives this activity. The
        // language codes are read when the message is built, before launch.
        GlobalScope.launch(
            Dispatchers.IO,
            block = ImageLogEvent(this, "TranslateResultActivity SourceLan: ${viewModel.getCurrentSourceCategory().code} , TargetLan: ${viewModel.getCurrentTargetCategory().code}", null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
        )
    }

    /**
     * Acts only on request code 1 with the boolean extra set. If skipNextRefresh was set by a
     * false pending decision, the guide opens with the current onboarding flag. Otherwise it
     * opens, with true, only once onboarding is done.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && data != null && data.getBooleanExtra(w_2.j("", ""), false)) {
            if (skipNextRefresh) {
                ConsentChecker.openGuide(this@TranslateResultActivity, RemoteConfigHolder.getInstance().isOnboardingDone())
            } else if (RemoteConfigHolder.getInstance().isOnboardingDone()) {
                ConsentChecker.openGuide(this@TranslateResultActivity, true)
            }
        }
    }

    /**
     * Consumes SessionManager.pendingRefresh once per set. The ResumeCallback is passed only when
     * onboarding is not done and no refresh skip is pending; otherwise the skip flag is cleared
     * and null is passed. The overlay check runs on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (SessionManager.pendingRefresh) {
            SessionManager.pendingRefresh = false
            if (!RemoteConfigHolder.getInstance().isOnboardingDone() && !skipNextRefresh) {
                viewModel.observeEvents(this@TranslateResultActivity, ResumeCallback(this, 1))
            } else {
                skipNextRefresh = false
                viewModel.observeEvents(this@TranslateResultActivity, null)
            }
        }
        lifecycleScope.launch(block = OverlayPermissionCheck(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    override fun onStop() {
        super.onStop()
        // Passing false stops playback but keeps both engines, so speech can resume without
        // setting them up again.
        stopTextToSpeech(false)
    }

    /**
     * Releases the speech engines before super.onDestroy. It then logs the source code, the target
     * code and the pair, at most once per instance while sDestroyLogged is clear.
     */
    override fun onDestroy() {
        stopTextToSpeech(true)

        if (!sDestroyLogged) {
            sDestroyLogged = true
            val sourceLangCode: String
            val targetLangCode: String
            // In mode 102, the stored item's codes win over the current selection. For example, an
            // item with codes "en" and "fr" logs "en", "fr" and "en - fr" even if the selector now
            // shows other languages.
            if (resultMode == 102) {
                val resultItem = viewModel.getResultItemOrNull()
                sourceLangCode = resultItem?.sourceLanCode ?: viewModel.getCurrentSourceCategory().code
                val resultItem2 = viewModel.getResultItemOrNull()
                targetLangCode = resultItem2?.targetLanCode ?: viewModel.getCurrentTargetCategory().code
            } else {
                sourceLangCode = viewModel.getCurrentSourceCategory().code
                targetLangCode = viewModel.getCurrentTargetCategory().code
            }
            AnalyticsLogger.logEventWithValue(w_2.j("", ""), sourceLangCode, false)
            AnalyticsLogger.logEventWithValue(w_2.j("", ""), targetLangCode, false)
            AnalyticsLogger.logEventWithValue(w_2.j("", ""), sourceLangCode + " - " + targetLangCode, false)
        }
        super.onDestroy()
    }

    /**
     * Returns whether a pending decision redirected the flow. A translation of the source text
     * still starts afterwards either way. With pending true and shouldRedirect true, the result is
     * translated again. With pending false and shouldRedirect true, skipNextRefresh is set and
     * openNextScreen runs. With null, nothing redirects.
     */
    fun translateCurrentText(
        context: Context,
        isFromActivityStart: Boolean,
    ): Boolean {
        var redirected = false
        val redirectRequired = pendingResultState.value
        if (redirectRequired != null) {
            AnalyticsLogger.logConsentChange(redirectRequired)
            if (viewModel.shouldRedirect(redirectRequired, false)) {
                if (redirectRequired) {
                    translateText(false)
                } else {
                    skipNextRefresh = true
                    openNextScreen()
                }
                redirected = true
            }
        }
        // Cleared in every case, so a second call sees null and cannot redirect again on the same
        // decision.
        pendingResultState.value = null
        // showFor runs only for the start-of-activity call when no redirect happened.
        if (isFromActivityStart && !redirected) {
            ConversationItem.instance?.showFor(this@TranslateResultActivity)
        }
        // A null text ends the call before any translation, while an empty string still goes on.
        val sourceText = sourceTextView.text?.toString() ?: return redirected
        // The source is split on a pattern from a stored string. The resulting chunks, not the
        // whole text, go to the offline and online runners.
        val chunks = Regex(w_2.j("", "")).split(sourceText)
        Logger.logDebug("[Translate] ${viewModel.getCurrentSourceCategory().code} -> ${viewModel.getCurrentTargetCategory().code}")
        // Both paths switch to LOADING first. Only the offline path clears the target text here;
        // the callbacks differ in the integer they are built with, 0 for offline and 1 for online.
        if (viewModel.isOffline(context)) {
            changeResultViewState(ResultState.LOADING)
            targetTextView.setText("")
            ConsentChecker.runOffline(
                viewModel,
                context,
                chunks,
                TranslateResultTranslateCallback(this, sourceText, 0),
            )
        } else {
            AnalyticsLogger.logDefault()
            AnalyticsLogger.logScreen(w_2.j("", ""))
            changeResultViewState(ResultState.LOADING)
            ConsentChecker.runOnline(
                viewModel,
                context,
                chunks,
                TranslateResultTranslateCallback(this, sourceText, 1),
            )
        }

        return redirected
    }

    /**
     * Only the four target-side controls change. Source copy and voice stay usable, and disabled
     * controls drop to half opacity.
     */
    fun setActionButtonsEnabled(enabled: Boolean) {
        if (enabled) {
            copyTargetButton.isEnabled = true
            voiceTargetButton.isEnabled = true
            commentButton.isEnabled = true
            expandButton.isEnabled = true
            copyTargetButton.alpha = 1f
            voiceTargetButton.alpha = 1f
            commentButton.alpha = 1f
            expandButton.alpha = 1f
        } else {
            copyTargetButton.isEnabled = false
            voiceTargetButton.isEnabled = false
            commentButton.isEnabled = false
            expandButton.isEnabled = false
            copyTargetButton.alpha = 0.5f
            voiceTargetButton.alpha = 0.5f
            commentButton.alpha = 0.5f
            expandButton.alpha = 0.5f
        }
    }

    /**
     * Stores the state before calling updateLanguageSelectorState, which reads resultViewState.
     * LOADING makes the target text invisible, so it keeps its space, and hides the detection row.
     * The error states remove the target text from layout, and SUCCESS shows it again without
     * touching the detection row.
     */
    fun changeResultViewState(state: ResultState) {
        // Each transition is logged on GlobalScope, so logging continues after the activity is
        // gone.
        GlobalScope.launch(Dispatchers.IO, block = ImageLogEvent(this, "TranslateResultActivity changeResultViewState state: $state", null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        resultViewState = state
        when (state) {
            ResultState.SUCCESS -> {
                setToolbarState(true)
                setActionButtonsEnabled(true)
                showErrorState(false, false)
                showFakeResult(false)
                showView(targetTextView)
            }
            ResultState.LOADING -> {
                setToolbarState(false)
                setActionButtonsEnabled(false)
                showErrorState(false, false)
                showFakeResult(true)
                setInvisible(targetTextView)
                hideView(detectionContainerView)
            }
            ResultState.NETWORK_ERROR,
            ResultState.SERVER_ERROR,
            -> {
                setToolbarState(false)
                setActionButtonsEnabled(false)
                showErrorState(true, state == ResultState.NETWORK_ERROR)
                showFakeResult(false)
                hideView(targetTextView)
            }
        }
        updateLanguageSelectorState()
    }

    /**
     * Clearing the tint restores each icon's own colours. Disabling applies the loading colour
     * from resources to feedback, collect and more together.
     */
    fun setToolbarState(enabled: Boolean) {
        if (enabled) {
            feedbackButton.imageTintList = null
            feedbackButton.isEnabled = true
            collectButton.imageTintList = null
            collectButton.isEnabled = true
            moreButton.imageTintList = null
            moreButton.isEnabled = true
        } else {
            feedbackButton.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.btn_translate_result_loading))
            feedbackButton.isEnabled = false
            collectButton.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.btn_translate_result_loading))
            collectButton.isEnabled = false
            moreButton.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.btn_translate_result_loading))
            moreButton.isEnabled = false
        }
    }

    /** The network-state observer's name (ResultRefreshCoroutine). */
    fun refreshResult() = updateLanguageSelectorState()

    /**
     * In SUCCESS, the selector shows NORMAL when offline or when favoriteState is true, and CUSTOM
     * otherwise. For example, online with favorite false gives CUSTOM. LOADING maps to LOADING,
     * and both error states map to CUSTOM.
     */
    fun updateLanguageSelectorState() {
        when (resultViewState) {
            ResultState.SUCCESS -> {
                val isOfflineOrFavorite = viewModel.isOffline(this@TranslateResultActivity) || favoriteState.value
                languageSelectorView.setCurState(
                    if (isOfflineOrFavorite) SwitchState.NORMAL else SwitchState.CUSTOM
                )
            }
            ResultState.LOADING -> languageSelectorView.setCurState(SwitchState.LOADING)
            ResultState.NETWORK_ERROR,
            ResultState.SERVER_ERROR,
            -> languageSelectorView.setCurState(SwitchState.CUSTOM)
        }
    }

    /**
     * External launches skip the home screen and simply finish. Feedback is sent in both cases
     * before finishing.
     */
    fun exitToHome() {
        if (!fromExternal) {
            HomeActivity.navigateHome(false, this@TranslateResultActivity)
        }
        FeedbackSender.sendFeedback(this@TranslateResultActivity, viewModel.settings)
        finish()
    }

    /**
     * Posted on sourceTextView, so the runnable runs after pending layout for the new source text.
     */
    fun scheduleTextFit() {
        sourceTextView.post(TranslateResultTextSizeRunnable(this, 1))
    }

    /**
     * Returns without work when there is no stored item, when its source code already equals the
     * current one, when the mode is not 102, or when ProductType cannot parse the code. For
     * example, a stored "de" with current "en" in mode 102 launches ResultPlayCoroutine for the
     * parsed category.
     */
    fun loadSourceLanguage(isUserInitiated: Boolean) {
        val resultItem = getResultItemOrNull() ?: return
        if (resultItem.sourceLanCode == viewModel.getCurrentSourceCategory().code || resultMode != 102) return
        val category = ProductType.fromValue(resultItem.sourceLanCode) ?: return
        lifecycleScope.launch(block = ResultPlayCoroutine(this, category, isUserInitiated, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /**
     * Can log up to three times per mode: always, again when online, and again when launched
     * externally. isAnalyticsEnabled gates only logNewUser. For example, VOICE online from inside
     * the app gives two logNewUser calls when enabled and two logRetry calls.
     */
    fun logModeEvents() {
        val mode = inputMode
        if (AnalyticsLogger.isAnalyticsEnabled()) AnalyticsLogger.logNewUser(w_2.j("", ""))
        when (mode) {
            AppConfig.HOME -> {
                if (AnalyticsLogger.isAnalyticsEnabled()) AnalyticsLogger.logNewUser(w_2.j("", ""))
                AnalyticsLogger.logFailure(w_2.j("", ""))
            }

            AppConfig.DEFAULT -> {
                if (AnalyticsLogger.isAnalyticsEnabled()) AnalyticsLogger.logNewUser(w_2.j("", ""))
                AnalyticsLogger.logError(w_2.j("", ""))
            }

            AppConfig.VOICE -> {
                if (AnalyticsLogger.isAnalyticsEnabled()) AnalyticsLogger.logNewUser(w_2.j("", ""))
                AnalyticsLogger.logRetry(w_2.j("", ""))
            }

            AppConfig.CAMERA -> {
                if (AnalyticsLogger.isAnalyticsEnabled()) AnalyticsLogger.logNewUser(w_2.j("", ""))
                AnalyticsLogger.logDownload(w_2.j("", ""))
            }
        }

        // Repeats the mode log only when the view model reports the device online.
        if (!viewModel.isOffline(this@TranslateResultActivity)) {
            when (inputMode) {
                AppConfig.HOME -> AnalyticsLogger.logFailure(w_2.j("", ""))
                AppConfig.DEFAULT -> AnalyticsLogger.logError(w_2.j("", ""))
                AppConfig.VOICE -> AnalyticsLogger.logRetry(w_2.j("", ""))
                AppConfig.CAMERA -> AnalyticsLogger.logDownload(w_2.j("", ""))
            }
        }

        // Adds a third mode log for launches from a share or a shortcut.
        if (fromExternal) {
            when (inputMode) {
                AppConfig.HOME -> AnalyticsLogger.logFailure(w_2.j("", ""))
                AppConfig.DEFAULT -> AnalyticsLogger.logError(w_2.j("", ""))
                AppConfig.VOICE -> AnalyticsLogger.logRetry(w_2.j("", ""))
                AppConfig.CAMERA -> AnalyticsLogger.logDownload(w_2.j("", ""))
            }
        }
    }

    /**
     * Mirror of loadSourceLanguage for the target code, with the same early returns, but it
     * launches TranslateResultSaveCoroutine.
     */
    fun loadTargetLanguage(isUserInitiated: Boolean) {
        val resultItem = getResultItemOrNull() ?: return
        if (resultItem.targetLanCode == viewModel.getCurrentTargetCategory().code || resultMode != 102) return
        val category = ProductType.fromValue(resultItem.targetLanCode) ?: return
        lifecycleScope.launch(block = TranslateResultSaveCoroutine(this, category, isUserInitiated, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /**
     * The network error sets both title and content. The server error sets only the title and
     * hides the content view, whose text stays from any earlier network error. A log is sent for
     * each shown variant.
     */
    fun showErrorState(
        visible: Boolean,
        isNetworkError: Boolean,
    ) {
        if (visible) {
            showView(errorGroup)
            if (isNetworkError) {
                errorTitleView.setText(getString(R.string.result_network_error_title))
                errorContentView.setText(getString(R.string.result_network_error_content))
                GlobalScope.launch(Dispatchers.IO, block = ImageLogEvent(this, w_2.j("", ""), null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            } else {
                errorTitleView.setText(getString(R.string.result_server_error_title))
                hideView(errorContentView)
                GlobalScope.launch(Dispatchers.IO, block = ImageLogEvent(this, w_2.j("", ""), null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
        } else {
            hideView(errorGroup)
        }
    }

    /**
     * Estimates placeholder lines as one per 20 source characters plus one, capped at 7. For
     * example, 95 characters gives 95/20 + 1 = 5, 200 characters gives 11 capped to 7, and empty
     * text gives 1.
     */
    fun showFakeResult(visible: Boolean) {
        val lines = sourceTextView.text.length / 20 + 1
        if (visible) {
            showView(fakeResultView)
            val boundedLines = if (lines > 7) 7 else lines
            // The layout runnable is posted so it measures fakeResultView after it becomes
            // visible.
            fakeResultView.post(FakeResultLayoutRunnable(fakeResultView, boundedLines))
        } else {
            // Cancelling the animator and removing the lines before hiding leaves nothing
            // animating behind the hidden view.
            fakeResultView.animator.cancel()
            fakeResultView.removeAllViews()
            hideView(fakeResultView)
        }
    }

    /**
     * The flag goes into the callback passed to runWhenAvailable, and the work runs through the
     * view model rather than directly here.
     */
    fun translateText(isPageSwitchRequired: Boolean) {
        Logger.logInfo(w_2.j("", ""))
        viewModel.runWhenAvailable(this, ResultTranslateCallbackHolder(this, isPageSwitchRequired))
    }

    /**
     * Only sends feedback; unlike exitToHome, it neither navigates nor finishes.
     */
    fun openNextScreen() {
        FeedbackSender.sendFeedback(this@TranslateResultActivity, viewModel.settings)
    }

    /**
     * After a release, speakText's calls on the now-null engines do nothing through the safe
     * calls, but the ready flags are not reset here.
     */
    private fun stopTextToSpeech(releaseResources: Boolean) {
        sourceTts?.stop()
        targetTts?.stop()
        if (releaseResources) {
            sourceTts?.shutdown()
            targetTts?.shutdown()
            sourceTts = null
            targetTts = null
        }
    }

    /**
     * Mode 101, or a launch from voice input, returns to voice input. Anything else goes home,
     * unless external, in which case only fromThirdShare is set. Every path finishes this
     * activity.
     */
    fun navigateBack(markAdShown: Boolean) {
        if (markAdShown) {
            FullAdPageListener.fromCamera = true
        }
        if (resultMode != 101 && !intent.getBooleanExtra(EXTRA_FROM_VOICE_KEY, false)) {
            if (!fromExternal) {
                HomeActivity.navigateHome(false, this@TranslateResultActivity)
            } else {
                FullAdPageListener.fromThirdShare = true
            }
            finish()
        } else {
            VoiceInputActivity.start(true, this@TranslateResultActivity)
            finish()
        }
    }

    /**
     * Set by translateCurrentText on a false pending decision. onActivityResult reads it, and
     * onResume reads and clears it.
     */
    @JvmField var skipNextRefresh = false

    /**
     * Starts as LOADING to match the disabled buttons set in initData. Only changeResultViewState
     * writes it.
     */
    var resultViewState: ResultState = ResultState.LOADING

    /**
     * Modes 102, 105 and 101 map directly. Any other mode, such as 106 for shares, checks the
     * home, voice and camera extras in that order. For example, 106 with none of them set gives
     * DEFAULT.
     */
    fun resolveInputMode(): AppConfig = when (resultMode) {
        102 -> AppConfig.HOME
        105 -> AppConfig.CAMERA
        101 -> AppConfig.VOICE
        else -> when {
            intent.getBooleanExtra(EXTRA_FROM_HOME_KEY, false) -> AppConfig.HOME
            intent.getBooleanExtra(EXTRA_FROM_VOICE_KEY, false) -> AppConfig.VOICE
            intent.getBooleanExtra(EXTRA_FROM_CAMERA_KEY, false) -> AppConfig.CAMERA
            else -> AppConfig.DEFAULT
        }
    }

    /**
     * Filled by handleTranslateStart just before it shows the permission tips dialog.
     */
    @JvmField var overlayGranted = false
    @JvmField var accessibilityGranted = false
    /**
     * Keeps handleTranslateStart from counting more than one launch per instance, however many
     * back presses occur.
     */
    var usageCounted = false
    /**
     * Once set, later back presses skip the prompt and the redirect logic and go straight to
     * navigateBack.
     */
    var overlayDialogShown = false
    @JvmField var pendingFlag = false

    fun getResultItemOrNull(): TranslateResultEntity? = viewModel.getResultItemOrNull()
    @JvmField var lastTimestamp: Long = 0
    @JvmField var fromExternal: Boolean = false
    /**
     * Read by updateLanguageSelectorState in SUCCESS, so a change can flip the selector between
     * NORMAL and CUSTOM.
     */
    @JvmField val favoriteState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * null means no decision. true and false steer translateCurrentText and handleTranslateStart
     * down different branches.
     */
    @JvmField val pendingResultState: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    /**
     * A null category leaves the label unchanged. AUTO_DETECT itself shows the auto-detect text. A
     * concrete category while the current source is auto-detect is shown through the
     * detected-format template, and otherwise the plain localized name is used.
     */
    fun setSourceLanguageLabel(category: Category?) {
        if (category == null) return
        if (category == Category.AUTO_DETECT) {
            sourceLanguageView.setText(getString(R.string.result_auto_detect))
        } else if (viewModel.getCurrentSourceCategory() == Category.AUTO_DETECT) {
            val template = getString(R.string.result_detected_format)
            sourceLanguageView.setText(String.format(template, getLocalizedLanguageName(category, this@TranslateResultActivity)))
        } else {
            sourceLanguageView.setText(getLocalizedLanguageName(category, this@TranslateResultActivity))
        }
    }

    /**
     * The intent and preference keys are computed once, when the companion is initialised.
     */
    companion object {
        val EXTRA_MODE_KEY = w_2.j("", "")
        val OVERLAY_PROMPT_KEY = w_2.j("", "")
        val EXTRA_TEXT_KEY = w_2.j("", "")
        val EXTRA_RESULT_TEXT_KEY = w_2.j("", "")
        val EXTRA_ITEM_KEY = w_2.j("", "")
        val EXTRA_FROM_HOME_KEY = w_2.j("", "")
        val EXTRA_FROM_VOICE_KEY = w_2.j("", "")
        val EXTRA_FROM_CAMERA_KEY = w_2.j("", "")
        val EXTRA_FROM_SHORTCUT_KEY = w_2.j("", "")
        val EXTRA_FROM_NOTIFY_KEY = w_2.j("", "")
        private var sDestroyLogged = false
        /**
         * Weak, so the static field never keeps a finished activity in memory. initData swaps it
         * for each new instance.
         */
        private var sActivityRef: WeakReference<TranslateResultActivity>? = null

        /**
         * Forwards every argument to LauncherHelper.openTranslateResult with a fresh helper and a
         * trailing 0. The defaults mean callers only need to pass the activity and the mode.
         */
        @JvmStatic
        fun start(
            activity: Activity, mode: Int, text: String = "", target: String = "", result: TranslateResultEntity? = null,
            speakResult: Boolean = false, showInterstitialAd: Boolean = false, saveHistory: Boolean = false,
            saveFavorite: Boolean = false, rotateResult: Boolean = false,
        ) = LauncherHelper.openTranslateResult(
            LauncherHelper(), activity, mode, text, target, result,
            speakResult, showInterstitialAd, saveHistory, saveFavorite, rotateResult, 0,
        )

        fun showDebugRouteInfo(activity: TranslateResultActivity) {
            Logger.logDebug("[Route] ${activity.viewModel.getCurrentSourceCategory().code} -> ${activity.viewModel.getCurrentTargetCategory().code}")
        }

        fun showAdIfAvailable(activity: TranslateResultActivity) {
            ConversationItem.instance?.showFor(activity)
        }

        @JvmStatic
        fun resetSpeechOnResume(activity: TranslateResultActivity) {
            activity.stopTextToSpeech(false)
        }

        /**
         * Handles every back press. A one-time permission prompt can consume the press. Then the
         * launch count is counted once, and the view model state and pending decision choose
         * between leaving, a reward flow, translating again, or moving on.
         */
        @JvmStatic
        fun handleTranslateStart(activity: TranslateResultActivity) {
            GlobalScope.launch(Dispatchers.IO, block = ImageLogEvent(activity, w_2.j("", ""), null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            AnalyticsLogger.logConsentChange(activity.pendingResultState.value)
            val config = RemoteConfigHolder.getInstance()
            // The prompt applies only when the remote value is neither the default nor empty.
            if (config.value != RemoteConfigHolder.DEFAULT_VALUE && config.value != "") {
                val prefs = Preferences.getInstance(activity.applicationContext)
                if (!prefs.getBoolean(OVERLAY_PROMPT_KEY, false)) {
                    // The key is saved before the permissions are checked, so the prompt runs at
                    // most once per stored preferences, even if the user leaves the dialog at
                    // once.
                    prefs.putBoolean(OVERLAY_PROMPT_KEY, true)
                    val overlayGranted = Settings.canDrawOverlays(activity)
                    val accessibilityGranted = AccessibilityChecker.isAccessibilityServiceEnabled(activity)
                    // Prompting is skipped when both permissions are already granted. If either is
                    // missing, the press ends here after the dialog is shown.
                    if (!overlayGranted || !accessibilityGranted) {
                        activity.overlayGranted = overlayGranted
                        activity.accessibilityGranted = accessibilityGranted
                        PermissionTipsDialog(activity, TranslateResultFlagSetter(activity, 0)).show()
                        activity.overlayDialogShown = true
                        return
                    }
                }
            }
            if (!activity.usageCounted) {
                val currentSettings = activity.viewModel.settings
                // The count is read, increased by one, and written both to the settings object and
                // to its preferences, so both copies agree.
                val nextValue = currentSettings.readLaunchCount() + 1L
                currentSettings.launchCount = nextValue
                currentSettings.preferences.putLong(AppSettings.KEY_LAUNCH_COUNT, nextValue)
                activity.usageCounted = true
            }
            // A busy view model or an earlier dialog means leave at once, with no redirect checks.
            if (activity.viewModel.isBusy() || activity.overlayDialogShown) {
                activity.navigateBack(false)
            } else {
                Logger.log(
                    w_2.j("", ""),
                    activity.viewModel.settings.readLaunchCount().toString(),
                )
                // A pending request takes precedence. It marks fromCamera and defers to the reward
                // callback once the view model is ready.
                if (activity.viewModel.hasPendingRequest()) {
                    FullAdPageListener.fromCamera = true
                    activity.viewModel.runWhenReady(
                        activity,
                        RewardCallback(activity, 3),
                    )
                } else if (activity.viewModel.shouldRedirect(activity.pendingResultState.value, true)) {
                    FullAdPageListener.fromCamera = true
                    // With the feature off, or pending null or true, the result is translated
                    // again. Only pending false looks further: in offline mode it opens the next
                    // screen when onboarding is done and otherwise exits home; outside offline
                    // mode it also translates again.
                    if (RemoteConfigHolder.getInstance().isFeatureOn()) {
                        if (activity.pendingResultState.value != null) {
                            if (activity.pendingResultState.value == true) {
                                activity.translateText(true)
                            } else if (activity.pendingResultState.value == false) {
                                if (RemoteConfigHolder.getInstance().isOfflineMode()) {
                                    if (RemoteConfigHolder.getInstance().isOnboardingDone()) {
                                        activity.openNextScreen()
                                    } else {
                                        activity.exitToHome()
                                    }
                                } else {
                                    activity.translateText(true)
                                }
                            }
                        } else {
                            activity.translateText(true)
                        }
                    } else {
                        activity.translateText(true)
                    }
                } else {
                    activity.navigateBack(false)
                }
            }
        }

        /**
         * Source copying takes the visible source text. Target copying takes the stored item's
         * resultText, not the target view, so it copies an empty string when no item exists.
         */
        @JvmStatic
        fun copyResultText(activity: TranslateResultActivity, isSource: Boolean) {
            val text = if (isSource) {
                activity.sourceTextView.text.toString()
            } else {
                activity.getResultItemOrNull()?.resultText ?: ""
            }
            AdCallbacks.copyToClipboard(activity, text)
            FlutterMessenger.instance.showSuccessToast(activity)
        }

        /**
         * Stops any current speech first. A zero volume on stream 3, the music stream, shows a
         * warning and returns. A missing AudioManager gives -1 and continues. Blank text returns
         * silently after the volume check.
         */
        @JvmStatic
        fun speakText(activity: TranslateResultActivity, text: String, isSource: Boolean) {
            activity.stopTextToSpeech(false)
            val audioManager = activity.getSystemService(w_2.j("", "")) as? AudioManager
            val volume = audioManager?.getStreamVolume(3) ?: -1
            if (volume == 0) {
                FlutterMessenger.instance.showWarnToastNoText(activity)
                return
            }
            if (text.isBlank()) return
            val result = if (isSource) {
                if (!activity.sourceTtsReady) {
                    AnalyticsLogger.logEnumStatus(activity.inputMode)
                    FlutterMessenger.instance.showWarnToast(activity)
                    return
                }
                // QUEUE_FLUSH drops anything queued. The utterance id combines the side with the
                // text's hash, so repeating the same text reuses the same id.
                activity.sourceTts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "source_${text.hashCode()}")
            } else {
                if (!activity.targetTtsReady) {
                    AnalyticsLogger.logEnumStatus(activity.inputMode)
                    FlutterMessenger.instance.showWarnToast(activity)
                    return
                }
                activity.targetTts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "target_${text.hashCode()}")
            }
            Logger.logDebug("textToSpeech speak status is $result, isSource is $isSource")
            // Only a speak result of -1, the error code, is logged. A null result from a missing
            // engine returns here without logging.
            if (result != -1) return
            val ttsLanguage = if (isSource) {
                activity.sourceTts?.voice?.locale
            } else {
                activity.targetTts?.voice?.locale
            }
            GlobalScope.launch(Dispatchers.IO, block = ImageLogEvent(activity, "textToSpeech speak error, lan is $ttsLanguage", null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }

        /**
         * Passes true to both loaders, and each loader still returns early on its own conditions.
         */
        @JvmStatic
        fun refreshLanguageLabels(activity: TranslateResultActivity) {
            activity.loadSourceLanguage(true)
            activity.loadTargetLanguage(true)
        }

        @JvmStatic
        fun postUiUpdate(activity: TranslateResultActivity) {
            activity.runOnUiThread(TranslateResultTextSizeRunnable(activity, 0))
        }

        /**
         * Moves the translated text into the source field and translates it again
         * in the background.
         */
        @JvmStatic
        fun fillSourceAndTranslate(activity: TranslateResultActivity) {
            // Uses the stored item's codes when ProductType can parse them, and the current
            // selection otherwise. An auto-detect source is replaced by the detected code when
            // that code parses, so the swapped pair names concrete languages where possible.
            var sourceCategory = ProductType.fromValue(
                activity.getResultItemOrNull()?.sourceLanCode
            ) ?: activity.viewModel.getCurrentSourceCategory()
            val targetCategory = ProductType.fromValue(
                activity.getResultItemOrNull()?.targetLanCode
            ) ?: activity.viewModel.getCurrentTargetCategory()
            if (sourceCategory == Category.AUTO_DETECT) {
                sourceCategory = ProductType.fromValue(activity.getResultItemOrNull()?.sourceDetectedLanCode) ?: sourceCategory
            }

            // Copies what the target view shows, not the stored resultText, then clears the target
            // and schedules a fit for the new source length.
            activity.sourceTextView.setText(activity.targetTextView.text)
            activity.targetTextView.setText("")
            activity.scheduleTextFit()

            // The resolved source and target categories go to FragmentComponent, which runs in
            // lifecycleScope and is cancelled if the activity is destroyed.
            activity.lifecycleScope.launch(
                block = FragmentComponent(activity, sourceCategory, targetCategory),
            )
        }
    }
}
