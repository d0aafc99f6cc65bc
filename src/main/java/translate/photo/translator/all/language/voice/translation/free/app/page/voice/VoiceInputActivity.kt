/*
 * Runs a voice translation screen with two modes: single-speaker voice and two-sided conversation.
 * A mode change swaps the fragment in the container and recolours the tab views. initData binds
 * views, routes clicks to indexed VoiceInputActivityAction callbacks, picks the starting mode from
 * SessionManager and shows a banner ad when allowed. The activity-scoped VoiceInputViewModel's
 * stateLiveData coordinates recording: a BooleanStateEvent held there marks a pending recording
 * and records whether the left (source language) or right (target language) side asked for it.
 * Speech recognition and store pages open through result launchers whose results go to
 * VoiceResultHandler, each with its own index.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.voice

import analytics.AnalyticsLogger
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import app.home.action.AdCallbackAdapter
import app.home.action.LambdaObserver
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.AdSize
import countdown.VoiceCountDownTimer
import app.dialog.DismissibleDialog
import logging.Logger
import errors.ErrorReporter
import managers.LaunchManager
import ads.NativeBannerAd
import network.NetworkUtils
import security.IntegrityChecker
import settings.RemoteConfigHolder
import setup.ActivitySetup
import session.SessionManager
import app.coroutines.job.Strings as StringDecoder
import translate.photo.translator.all.language.voice.translation.free.app.R
import translate.photo.translator.all.language.voice.translation.free.app.view.AdLoadingView
import translate.photo.translator.all.language.voice.translation.free.app.view.SelectSourceTargetLanView
import update.UpdateRequestRoute
import app.language.text.AppUtils
import android.app.Activity
import androidx.activity.result.ActivityResult
import app.launcher.LauncherHelper
import app.conversation.BaseHiltActivity
import app.conversation.BooleanStateEvent
import app.conversation.VoiceConversationFragment
import app.conversation.VoiceInputActivityAction
import app.conversation.VoiceInputStateAction
import app.conversation.VoiceMode
import app.conversation.VoiceResultHandler
import app.conversation.VoiceTranslateFragment
import java.util.Arrays

/**
 * Activity hosting the voice and conversation fragments. The mode field and the view model's
 * stateLiveData together decide which language, launcher and animation each recording or store
 * action uses.
 */
class VoiceInputActivity: BaseHiltActivity() {
    /**
     * Package names whose activities hasResolvingActivity drops before deciding whether any
     * recognizer can handle the speech intent.
     */
    val ignoredPackages = listOf(StringDecoder.decode("", ""))
    /**
     * Listener added to the banner ad only in the initData branch where the ad can show.
     */
    val adCallback = AdCallbackAdapter(this, 3)
    lateinit var adLoadingView: AdLoadingView
    lateinit var adContainer: ViewGroup
    lateinit var emptyIcon: AppCompatImageView
    /**
     * Cancelled and cleared in onDestroy so no tick runs after the activity is gone.
     */
    @JvmField
    var countDownTimer: VoiceCountDownTimer? = null
    /**
     * Current mode. It is read by updateRecordingUi, openStore and startVoiceRecognition to pick
     * branches, and initData assigns it after calling updateModeUi, which never changes it itself.
     */
    @JvmField
    var mode: VoiceMode = VoiceMode.VOICE
    lateinit var feedbackIcon: AppCompatImageView
    lateinit var voiceTag: View
    lateinit var voiceTagIcon: AppCompatImageView
    lateinit var voiceTagText: AppCompatTextView
    lateinit var voiceTagLine: View
    lateinit var conversationTag: View
    lateinit var conversationTagIcon: AppCompatImageView
    lateinit var conversationTagText: AppCompatTextView
    lateinit var conversationTagLine: View
    lateinit var fragmentContainer: FrameLayout
    /**
     * Built once per activity instance and reused on every switch back to voice mode, so the same
     * fragment object is replaced into the container each time.
     */
    @JvmField
    val voiceFragment = lazy { VoiceTranslateFragment() }
    /**
     * Built lazily by action index 3 and cast to VoiceConversationFragment in
     * getConversationFragment.
     */
    private val conversationFragment = lazy(VoiceInputActivityAction(this, 3))
    lateinit var languageSelector: SelectSourceTargetLanView
    lateinit var startIcon: AppCompatImageView
    lateinit var recordAnimation: LottieAnimationView
    lateinit var conversationLeftIcon: AppCompatImageView
    lateinit var conversationRightIcon: AppCompatImageView
    lateinit var conversationLeftAnimation: LottieAnimationView
    lateinit var conversationRightAnimation: LottieAnimationView
    /**
     * Scoped to this activity's viewModelStore, so the same instance survives configuration
     * changes and serves every call to getViewModel.
     */
    private val viewModel = ViewModelLazy(
        VoiceInputViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    /**
     * Built lazily by action index 16 and cast to DismissibleDialog in showDialog.
     */
    private val dialog = lazy(VoiceInputActivityAction(this, 16))

    /**
     * Delegates to the platform lookup with an unchecked cast, so typed lateinit assignments need
     * no explicit type argument. A wrong view type fails with ClassCastException where the result
     * is stored, not inside this method.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id) as T

    companion object {
        @JvmField
        val launchFlagExtra: String = StringDecoder.decode("", "")

        @JvmField
        val companion: LauncherHelper = LauncherHelper.voiceInstance

        /**
         * start and startVoiceInput forward identical arguments to LauncherHelper.openVoiceInput.
         */
        @JvmStatic
        fun start(flag: Boolean, activity: Activity) = LauncherHelper.openVoiceInput(flag, activity)

        @JvmStatic
        fun startVoiceInput(flag: Boolean, activity: Activity) = LauncherHelper.openVoiceInput(flag, activity)

        @JvmStatic
        fun launchActionIntent(activity: VoiceInputActivity) {
            try {
                val intent = Intent(StringDecoder.decode("", ""))
                activity.actionLauncher.launch(intent)
                // Runs only after launch returns, so SessionManager hears of the external launch
                // only when it did not throw.
                SessionManager.onExternalLaunch()
            } catch (e: Exception) {
                ErrorReporter.report(StringDecoder.decode("", ""), e)
            }
        }
    }

    /**
     * Recognizer launcher used by startVoiceRecognition; results go to handler index 0.
     */
    val voiceLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        VoiceResultHandler(this, 0)
    )

    val actionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        VoiceResultHandler(this, 1)
    )

    /**
     * Set by openStore before any launch attempt. onStop clears it and calls
     * SessionManager.onLeave, so each store launch yields one leave notice.
     */
    var launchedStore = false
    /**
     * When true, the next onResume skips the banner; onResume resets it, so it affects a single
     * resume only.
     */
    var skipResumeCheck = false
    /**
     * openStore uses this launcher in voice mode when the call is not from settings (handler index
     * 2).
     */
    val storeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        VoiceResultHandler(this, 2)
    )
    /**
     * openStore uses this launcher in conversation mode when the call is not from settings
     * (handler index 3).
     */
    val fallbackStoreLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        VoiceResultHandler(this, 3)
    )
    /**
     * openStore uses this launcher whenever fromSettings is true, whatever the mode (handler index
     * 4).
     */
    val storeLauncherMain = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        VoiceResultHandler(this, 4)
    )

    override fun getLayoutId() = R.layout.activity_phonetic

    /**
     * Legacy result path for request code 1. It requests an update route only if the returned data
     * holds the decoded boolean extra set to true and remote config is enabled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (data != null && data.getBooleanExtra(StringDecoder.decode("", ""), false)) {
                if (RemoteConfigHolder.getConfig().isEnabled()) {
                    UpdateRequestRoute.request(this, RemoteConfigHolder.getConfig().isEnabled())
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling before nulling stops a running timer; the safe call makes this a no-op when
        // none was set.
        countDownTimer?.cancel()
        countDownTimer = null
        // Releases the banner ad bound to this activity so it is not held past destruction.
        NativeBannerAd.getAd(this).release(this)
    }

    /**
     * Handles a re-delivered intent: checks the launch flag on the new intent, reruns all of
     * initData and resets the voice fragment's text to the hint.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            if (intent.getBooleanExtra(launchFlagExtra, false)) {
                Logger.d(StringDecoder.decode("", ""), "intent = $intent")
                LaunchManager.instance?.handleLaunch(this)
            }
        }

        // initData reads getIntent(), which this method does not replace, so its own launch-flag
        // check sees the intent that created the activity.
        initData()
        val fragment = voiceFragment.value
        val contentTextView = fragment.contentTextView
        // The fragment's context is non-null only while it is attached; a detached fragment keeps
        // its current text.
        fragment.context?.let {
            contentTextView.setTextColor(ContextCompat.getColor(it, R.color.enter_hint_color))
            contentTextView.text = fragment.requireContext().getText(R.string.voice_enter_hint)
        }
    }

    /**
     * Reshows the banner on resume only with network, no pending skip and canShow. The loading
     * placeholder appears only while the ad is not yet ready.
     */
    override fun onResume() {
        super.onResume()
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (!skipResumeCheck) {
                if (NativeBannerAd.getAd(this).canShow(this)) {
                    if (!NativeBannerAd.getAd(this).isReadyToShow(this)) {
                        AppUtils.show(adLoadingView)
                    }
                    NativeBannerAd.getAd(this).showIn(this, adContainer)
                }
            }
        }
        // Reset outside the checks so the skip applies even when offline, and only once.
        skipResumeCheck = false
    }

    override fun onStop() {
        super.onStop()
        if (launchedStore) {
            launchedStore = false
            SessionManager.onLeave()
        }
    }

    /**
     * Builds the screen: launch handling, setup, integrity check, system bars, view binding, ad
     * sizing, click wiring, initial mode, banner and the state observer. onNewIntent can run it
     * again.
     */
    override fun initData() {
        if (intent.getBooleanExtra(launchFlagExtra, false)) {
            Logger.d(StringDecoder.decode("", ""), "intent = $intent")
            LaunchManager.instance?.handleLaunch(this)
        }

        ActivitySetup.apply(this)
        // Tamper check; IntegrityChecker.fail() does not return
        try {
            // Takes characters 583 to 613 of the signature string (31 characters, end exclusive).
            // A shorter string throws, and the catch below treats that as failure.
            val bytes = IntegrityChecker.getAppSignature(this).substring(583, 614).toByteArray()
            val expected = "".toByteArray()
            // The parity of the current time picks either a partial prefix comparison or a full
            // array comparison.
            if (System.currentTimeMillis() % 2 == 0L) {
                // limit falls in [0, size/2), and the loop compares indices 0 through limit
                // inclusive. For 31 bytes, size/2 is 15, so between 1 and 15 bytes are checked.
                // Reading past the end of expected throws and leads to failure.
                val limit = IntegrityChecker.random.nextInt(bytes.size / 2)
                var i = 0
                var result: Int
                while (true) {
                    if (i > limit) {
                        // 134217728 equals 0x8000000, so the xor below yields zero and passes. A
                        // mismatch sets 16, which makes the xor non-zero and calls fail.
                        result = 134217728
                        break
                    }
                    if (bytes[i] != expected[i]) {
                        result = 16
                        break
                    }
                    i++
                }
                if ((result xor 0x8000000) != 0) {
                    IntegrityChecker.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                IntegrityChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker.fail()
        }
        try {
            // Wrapped so a failure to set the status bar colour is only logged and the rest of
            // setup still runs.
            window?.statusBarColor = Color.WHITE
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        AppUtils.initSystemBars(this)

        feedbackIcon =  findViewById(R.id.iv_feedback)
        emptyIcon = findViewById(R.id.iv_empty)
        voiceTag = findViewById(R.id.voice_tag)
        voiceTagIcon = findViewById(R.id.voice_tag_icon)
        voiceTagText = findViewById(R.id.voice_tag_text)
        voiceTagLine = findViewById(R.id.voice_tag_line)
        conversationTagIcon = findViewById(R.id.conversation_tag_icon)
        conversationTagText = findViewById(R.id.conversation_tag_text)
        conversationTagLine = findViewById(R.id.conversation_tag_line)
        conversationTag = findViewById(R.id.conversation_tag)
        fragmentContainer = findViewById(R.id.fragment_container)
        languageSelector = findViewById(R.id.view_language_select)
        startIcon = findViewById(R.id.iv_start)
        recordAnimation = findViewById(R.id.lottie_record)
        conversationLeftIcon = findViewById(R.id.iv_conversation_left)
        conversationRightIcon = findViewById(R.id.iv_conversation_right)
        conversationLeftAnimation = findViewById(R.id.conversation_left_lottie_record)
        conversationRightAnimation = findViewById(R.id.conversation_right_lottie_record)

        adContainer = findViewById(R.id.ad_container)
        adLoadingView = findViewById(R.id.iv_loading_ad)
        // RTL is judged from the first configured locale on API 24 and later, and from the single
        // legacy locale before that.
        val configuration: Configuration = resources.configuration
        adLoadingView.setIsRtl(
            TextUtils.getLayoutDirectionFromLocale(
                if (Build.VERSION.SDK_INT >= 24) configuration.locales[0] else configuration.locale
            ) == View.LAYOUT_DIRECTION_RTL
        )
        val display = windowManager.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        val density = metrics.density
        // Adaptive banner size comes from the screen width in dp. For example, 1080 px at density
        // 2.75 gives 392 dp, and the returned dp height times density sizes the placeholder in
        // pixels to match the banner.
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            applicationContext,
            (metrics.widthPixels / density).toInt()
        )
        // Left unchanged if the loading view has no layout params yet.
        adLoadingView.layoutParams?.height = (adSize.height * density).toInt()
        // Each click is routed to VoiceInputActivityAction with its own index; the behaviour for
        // each index lives in that class.
        AppUtils.onClick(voiceTag, VoiceInputActivityAction(this, 6))
        AppUtils.onClick(conversationTag, VoiceInputActivityAction(this, 7))
        AppUtils.onClick(feedbackIcon, VoiceInputActivityAction(this, 8))
        AppUtils.onClick(findViewById<View>(R.id.iv_back), VoiceInputActivityAction(this, 9))
        AppUtils.onClick(startIcon, VoiceInputActivityAction(this, 10))
        AppUtils.onClick(conversationLeftIcon, VoiceInputActivityAction(this, 11))
        AppUtils.onClick(conversationRightIcon, VoiceInputActivityAction(this, 12))
        AppUtils.onClick(emptyIcon, VoiceInputActivityAction(this, 14))
        languageSelector.setFromVoice(true)
        languageSelector.setOnReverseClick { VoiceInputActivityAction(this, 15)() }
        languageSelector.setOnSourceLanClick { VoiceInputActivityAction(this, 4)() }
        languageSelector.setOnTargetLanClick { VoiceInputActivityAction(this, 5)() }
        // Conversation is applied only if not already active, so rerunning from onNewIntent in
        // conversation mode skips the fragment replace. Voice mode is always reapplied.
        if (SessionManager.startInConversation) {
            if (mode != VoiceMode.CONVERSATION) {
                updateModeUi(VoiceMode.CONVERSATION)
                mode = VoiceMode.CONVERSATION
            }
        } else {
            updateModeUi(VoiceMode.VOICE)
            mode = VoiceMode.VOICE
        }
        // When the ad cannot show, both the container and the placeholder are hidden so no empty
        // space remains.
        if (NativeBannerAd.getAd(this).canShow(this)) {
            NativeBannerAd.getAd(this).addListener(adCallback)
            NativeBannerAd.getAd(this).showIn(this, adContainer)
        } else {
            AppUtils.hide(adContainer)
            AppUtils.hide(adLoadingView)
        }
        // Existing observers are removed first so repeated initData calls do not stack duplicate
        // observers on the same LiveData.
        getViewModel().stateLiveData.removeObservers(this)
        getViewModel().stateLiveData.observe(this, LambdaObserver(5, VoiceInputStateAction(this, 2)))
    }

    /**
     * Swaps the fragment and restyles the tabs. The active tab gets the bg_positive_btn colour and
     * its underline; the other gets voice_translate_tag_color. Callers must set mode themselves.
     */
    fun updateModeUi(mode: VoiceMode) {
        when (mode) {
            VoiceMode.CONVERSATION -> {
                AnalyticsLogger.logSkip(StringDecoder.decode("", ""))
                supportFragmentManager.beginTransaction().run {
                    replace(R.id.fragment_container, getConversationFragment())
                    commit()
                }
                AppUtils.hide(voiceTagLine)
                AppUtils.show(conversationTagLine)
                voiceTagIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.voice_translate_tag_color))
                voiceTagText.setTextColor(ContextCompat.getColor(this, R.color.voice_translate_tag_color))
                conversationTagIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.bg_positive_btn))
                conversationTagText.setTextColor(ContextCompat.getColor(this, R.color.bg_positive_btn))
                AppUtils.hide(startIcon)
                AppUtils.show(conversationLeftIcon)
                AppUtils.show(conversationRightIcon)
                // The empty-state icon shows in conversation mode only when the fragment's
                // showingEmpty is true, and voice mode always hides it.
                if (getConversationFragment().showingEmpty) {
                    AppUtils.show(emptyIcon)
                }
            }

            VoiceMode.VOICE -> {
                AnalyticsLogger.logDismissal(StringDecoder.decode("", ""))
                supportFragmentManager.beginTransaction().run {
                    replace(R.id.fragment_container, voiceFragment.value)
                    commit()
                }
                AppUtils.show(voiceTagLine)
                AppUtils.hide(conversationTagLine)
                voiceTagIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.bg_positive_btn))
                voiceTagText.setTextColor(ContextCompat.getColor(this, R.color.bg_positive_btn))
                conversationTagIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.voice_translate_tag_color))
                conversationTagText.setTextColor(ContextCompat.getColor(this, R.color.voice_translate_tag_color))
                AppUtils.show(startIcon)
                AppUtils.hide(conversationLeftIcon)
                AppUtils.hide(conversationRightIcon)
                AppUtils.hide(emptyIcon)
            }
        }
    }

    /**
     * Does nothing while a BooleanStateEvent is already held, so a second tap cannot start a
     * second recording. Offline, it shows the dialog with action index 0 instead.
     */
    fun startIfConnected(isLeft: Boolean) {
        if (getViewModel().stateLiveData.value !is BooleanStateEvent) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                getViewModel().stateLiveData.value = BooleanStateEvent(isLeft)
            } else {
                showDialog(VoiceInputActivityAction(this, 0))
            }
        }
    }

    /**
     * Builds a recognizer intent for the source language and queries matching activities, using
     * the flags object on API 33 and later. It returns true if any remain after dropping
     * ignoredPackages.
     */
    fun hasResolvingActivity(): Boolean {
        val intent = VoiceInputViewModel.newIntent(getViewModel().getSourceLanguage().code)
        val activities = if (Build.VERSION.SDK_INT >= 33) {
            packageManager.queryIntentActivities(
                intent,
                PackageManager.ResolveInfoFlags.of(0)
            )
        } else {
            packageManager.queryIntentActivities(intent, 0)
        }
        val filtered = ArrayList<ResolveInfo>()
        for (info in activities) {
            val pkg = info.activityInfo.packageName
            if (!ignoredPackages.contains(pkg)) filtered.add(info)
        }
        return filtered.isNotEmpty()
    }

    /**
     * In voice mode it toggles the start icon against the record animation. In conversation mode a
     * held event whose value is true starts the left animation; any other state, including no
     * event, starts the right one. Stopping resets both sides.
     */
    fun updateRecordingUi(isRecording:Boolean) {
        if (mode == VoiceMode.VOICE) {
            if (isRecording) {
                AppUtils.hide(startIcon)
                AppUtils.show(recordAnimation)
                recordAnimation.playAnimation()
            } else {
                AppUtils.show(startIcon)
                recordAnimation.cancelAnimation()
                AppUtils.hide(recordAnimation)
            }
        } else {
            if (isRecording) {
                val success = getViewModel().stateLiveData.value
                if (success is BooleanStateEvent && success.value == true) {
                    setLeftRecording(true)
                } else {
                    setRightRecording(true)
                }
            } else {
                setLeftRecording(false)
                setRightRecording(false)
            }
        }
    }

    /**
     * Picks the launcher: storeLauncherMain when fromSettings, storeLauncher in voice mode,
     * otherwise fallbackStoreLauncher. The first attempt targets a decoded package; if it throws,
     * a second attempt drops the package and adds FLAG_ACTIVITY_NEW_TASK.
     */
    fun openStore(fromSettings: Boolean) {
        val pkgName = StringDecoder.decode("", "")
        val packageName = StringDecoder.decode("", "")
        // Play Store details URL for the decoded package id, used by both attempts.
        val marketUrl = "https://play.google.com/store/apps/details?id=$pkgName"
        launchedStore = true
        try {
            val intent = Intent(StringDecoder.decode("", ""), Uri.parse(marketUrl))
            intent.setPackage(packageName)
            if (fromSettings) {
                storeLauncherMain.launch(intent)
            } else if (mode == VoiceMode.VOICE) {
                storeLauncher.launch(intent)
            } else {
                fallbackStoreLauncher.launch(intent)
            }
        } catch (e1: Exception) {
            ErrorReporter.report(StringDecoder.decode("", ""), e1)
            try {
                val intent = Intent(StringDecoder.decode("", ""), Uri.parse(marketUrl))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                if (fromSettings) {
                    storeLauncherMain.launch(intent)
                } else if (mode == VoiceMode.VOICE) {
                    storeLauncher.launch(intent)
                } else {
                    fallbackStoreLauncher.launch(intent)
                }
            } catch (e2: Exception) {
                // A failed second attempt is reported, and the exception does not leave this
                // method.
                ErrorReporter.report(StringDecoder.decode("", ""), e2)
            }
        }
    }

    /**
     * Unchecked cast of the lazily built value; a different type throws ClassCastException here.
     */
    fun getConversationFragment():VoiceConversationFragment {
        return conversationFragment.value as VoiceConversationFragment
    }

    fun getViewModel():VoiceInputViewModel {
        return this.viewModel.value
    }

    /**
     * The confirm callback is replaced on every call, even when the dialog is not shown. The
     * dialog appears only while no BooleanStateEvent is held.
     */
    fun showDialog(action: VoiceInputActivityAction) {
        (dialog.value as DismissibleDialog).confirmCallback = { action() }
        if (getViewModel().stateLiveData.value !is BooleanStateEvent) {
            (dialog.value as DismissibleDialog).show()
        }
    }

    /**
     * Shows the left animation in place of the left icon while recording and restores the icon
     * when stopped; setRightRecording does the same for the right side.
     */
    fun setLeftRecording(isRecording:Boolean) {
        if (isRecording) {
            AppUtils.hide(conversationLeftIcon)
            AppUtils.show(conversationLeftAnimation)
            conversationLeftAnimation.playAnimation()
        } else {
            AppUtils.show(conversationLeftIcon)
            conversationLeftAnimation.cancelAnimation()
            AppUtils.hide(conversationLeftAnimation)
        }
    }

    fun setRightRecording(isRecording:Boolean) {
        if (isRecording) {
            AppUtils.hide(conversationRightIcon)
            AppUtils.show(conversationRightAnimation)
            conversationRightAnimation.playAnimation()
        } else {
            AppUtils.show(conversationRightIcon)
            conversationRightAnimation.cancelAnimation()
            AppUtils.hide(conversationRightAnimation)
        }
    }

    /**
     * Voice mode always uses the source language. In conversation, a held event with value true
     * means left and the source language, and anything else means the target language. For
     * example, an event holding false launches with the target code and then plays the right
     * animation.
     */
    fun startVoiceRecognition() {
        val intent = if (mode == VoiceMode.VOICE) {
            VoiceInputViewModel.newIntent(getViewModel().getSourceLanguage().code)
        } else {
            val success = getViewModel().stateLiveData.value
            val left = success is BooleanStateEvent && success.value == true
            if (left) {
                VoiceInputViewModel.newIntent(getViewModel().getSourceLanguage().code)
            } else {
                VoiceInputViewModel.newIntent(getViewModel().getTargetLanguage().code)
            }
        }
        voiceLauncher.launch(intent)
        // The UI switches to recording right after launch returns, whatever result the recognizer
        // later sends.
        updateRecordingUi(true)
    }
}
