/*
 * Runs a text-entry screen that translates typed, pasted or passed-in text as it changes, shows a
 * short preview under the input, and hands source and preview to TranslateResultActivity when the
 * preview is tapped. initData looks up the views, wires the click handlers, the TextWatcher and
 * the view-model flow observers, and may prefill the input. Each edit then runs
 * updateViewVisibility, restartTranslation and translateSource, in that order. The boolean intent
 * extras are passed on to the result screen; the auto-translate extra also sets pendingTranslate,
 * so that onResume can translate once. Clipboard text is re-read whenever the window gains focus,
 * and it decides whether the paste button is shown.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.text

import ads.AdCallbacks
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.PersistableBundle
import android.text.method.ScrollingMovementMethod
import android.transition.Fade
import android.view.View
import android.view.Window
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as e_2
import app.language.LanguageManager
import androidx.lifecycle.lifecycleScope
import config.AppConfig
import app.dialog.DismissibleDialog
import app.coroutines.job.Strings
import locator.ServiceLocator
import app.floating.input.EditorActionHandler
import app.floating.input.TranslationCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.language.store.LanguageDefaults
import manager.PageManager
import prefs.Preferences
import result.ActivityResultHandler
import integrity.SignatureCheck as SignatureGuard
import settings.AppSettings
import app.coroutine.Category
import tracking.PageTracker
import translate.photo.translator.all.language.voice.translation.free.app.R
import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity
import translate.photo.translator.all.language.voice.translation.free.app.view.SelectSourceTargetLanView
import consent.ConsentChecker
import common.observeFlow
import androidx.core.app.ActivityCompat
import app.text.ui.HiltActivityBase
import app.text.ui.KeyboardHeightTracker
import app.text.ui.LanguageDetectUpdate
import app.text.ui.TextTranslateHolder
import app.text.ui.TranslateResultObserver
import app.text.ui.TranslateStateObserver
import unnamed.TaskRunnable
import app.language.text.AppUtils
import java.util.Arrays
import kotlin.random.Random

class TextTranslateActivity : HiltActivityBase() {

    override fun getLayoutId(): Int = R.layout.activity_input_text

    /**
     * Registered while the activity is being constructed, because registerForActivityResult must
     * be called before the activity reaches STARTED.
     */
    val activityResultLauncher = registerForActivityResult(e_2(), ActivityResultHandler(this, 20))

    public override fun initViews() {
        super.initViews()
        // initData reads initialText to prefill the input, so it depends on this assignment having
        // run first; a missing extra becomes an empty string.
        initialText = intent?.getStringExtra(EXTRA_TEXT) ?: ""
    }

    public override fun initData() {

        // Shortcut launches attach this page to PageManager.instance; if the instance is null, the
        // safe call skips the attach.
        if (intent.getBooleanExtra(EXTRA_FROM_SHORTCUT, false)) {
            PageManager.instance?.attach(this)
        }

        PageTracker.track(this)

        // Integrity check of the app signature; a mismatch or any failure ends the app
        try {
            // Keeps the characters from index 339 up to 370, which is 31 characters; a shorter
            // signature string throws here and falls into the catch below, which calls fail.
            val signature = SignatureGuard.getSignature(this).substring(339, 370)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            // The parity of the current time in milliseconds picks which of the two comparisons
            // runs.
            if (System.currentTimeMillis() % 2 == 0L) {
                // Compare only a random-length prefix
                val checkLength = Random.nextInt(actual.size / 2)
                var result = 134217728
                var i = 0
                while (i <= checkLength) {
                    if (actual[i] != expected[i]) {
                        result = 16
                        break
                    }
                    i++
                }
                // 134217728 equals 0x8000000, so the xor is zero only when the loop found no
                // mismatch; a mismatch leaves 16, and 16 xor 0x8000000 is nonzero, so fail is
                // called.
                if ((result xor 0x8000000) != 0) {
                    SignatureGuard.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.fail()
        }

        val color = ContextCompat.getColor(this, R.color.color_white)
        // A failure to set the status bar colour is only logged, so setup carries on.
        try {
            window?.statusBarColor = color
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        AppUtils.applyStatusBar(this)
        // requireViewById throws if an id is missing, so the layout must contain every one of
        // these ids.
        etSourceText = ActivityCompat.requireViewById(this, R.id.et_source)
        ivEmpty = ActivityCompat.requireViewById(this, R.id.iv_empty)
        tvDetect = ActivityCompat.requireViewById(this, R.id.tv_detection_language)
        viewLine = ActivityCompat.requireViewById(this, R.id.view_line)
        tvTarget = ActivityCompat.requireViewById(this, R.id.tv_target)
        ivArrow = ActivityCompat.requireViewById(this, R.id.iv_arrow)
        tvPaste = ActivityCompat.requireViewById(this, R.id.tv_paste)
        spaceBottom = ActivityCompat.requireViewById(this, R.id.space_bottom)
        layoutDetectLang = ActivityCompat.requireViewById(this, R.id.view_detection_language)
        viewLanguageBar = ActivityCompat.requireViewById(this, R.id.view_language_select)
        // These copies must come after the lookups above, because they copy the same references
        // into the nullable fields.
        sourceInput = etSourceText
        detectionLanguageText = tvDetect
        detectionLanguageView = layoutDetectLang
        bottomSpace = spaceBottom
        val ivBack = ActivityCompat.requireViewById<View>(this, R.id.iv_back)

        AppUtils.onClick(ivBack) {
            onClickBack()
        }

        // The arrow translates in place and refreshes the preview; it does not leave the page.
        AppUtils.onClick(ivArrow) {
            translateSource()
        }

        AppUtils.onClick(ivEmpty) {
            this.onClickClear()
        }
        AppUtils.onClick(tvPaste) {
            this.onClickPaste()
        }
        AppUtils.onClick(tvTarget) {
            this.onClickTranslateResult()
        }

        val callback = TextTranslateHolder(this)
        KeyboardHeightTracker(this).translateHolder = callback

        etSourceText.setOnEditorActionListener(EditorActionHandler(this, 1))

        AppUtils.onClick(etSourceText, LanguageDefaults.editClick)
        // A leading space is added before the hint text.
        etSourceText.hint = " ${getString(R.string.hint_text_translate)}"

        etSourceText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Visibility is updated first, then the previous detection job is replaced, then the
            // new text is sent for translation.
            override fun afterTextChanged(s: Editable?) {
                updateViewVisibility()
                restartTranslation()
                translateSource()
            }
        })
        tvTarget.movementMethod = ScrollingMovementMethod.getInstance()

        // Posting the task defers it to a later pass of the main thread's message queue, after
        // initData has returned.
        etSourceText.post(TaskRunnable(10, etSourceText, this))
        // setText fires afterTextChanged, which already updates visibility and starts translation;
        // that is why only the empty path calls updateViewVisibility directly.
        if (initialText.isNotEmpty()) {
            etSourceText.setText(initialText)
            AppConfig.moveCursorToEnd(etSourceText)
        } else {
            updateViewVisibility()
        }

        viewModel.getLanguageFlow().observeFlow(this, TranslateStateObserver(this, null))
        viewModel.getLanguageState().observeFlow(this, TranslateResultObserver(this, null))
        val settings = viewModel.config
        // The first visit is recorded once, both in memory and in Preferences under
        // KEY_TEXT_PAGE_VISITED, so later visits skip the write.
        if (!settings.isTextPageVisited()) {
            settings.textPageVisited = true
            Preferences.putBoolean(settings.preferences, AppSettings.KEY_TEXT_PAGE_VISITED, true)
        }
        viewLanguageBar.setOnSourceLanClick(LanguageDefaults.sourceLanClick)
        viewLanguageBar.setOnTargetLanClick(LanguageDefaults.targetLanClick)
        viewLanguageBar.setCustomSwitchClick {
            LanguageManager.callWithDefaults(viewModel, null, null, true, 3)
        }

        val shouldAutoTranslate = intent.getBooleanExtra(EXTRA_AUTO_TRANSLATE, false)

        // The auto translation is held back until onResume instead of running here.
        pendingTranslate = shouldAutoTranslate

        AppUtils.bindKeyboard(etSourceText, LanguageDefaults.keyboardAction, 2)

    }

    var isVoiceInput = false
    var pendingTranslate = false
    lateinit var etSourceText: AppCompatEditText
    lateinit var ivEmpty: AppCompatImageView
    lateinit var tvDetect: AppCompatTextView
    lateinit var viewLine: View
    lateinit var ivArrow: AppCompatImageView
    lateinit var tvPaste: AppCompatTextView
    lateinit var spaceBottom: View
    lateinit var layoutDetectLang: View
    lateinit var tvTarget: AppCompatTextView
    val viewModel by viewModels<TextTranslateViewModel>()
    /**
     * Holds the first clip item as text, or an empty string when there is no clip; it is refreshed
     * in onWindowFocusChanged.
     */
    var clipboardText: String = ""
    @JvmField var isReady = false
    lateinit var viewLanguageBar: SelectSourceTargetLanView
    var initialText = ""

    // the same views under the names the Java helpers read (LanguageDetectUpdate, KeyboardVisibilityListener)
    @JvmField var sourceInput: AppCompatEditText? = null
    @JvmField var detectionLanguageText: AppCompatTextView? = null
    @JvmField var detectionLanguageView: View? = null
    @JvmField var bottomSpace: View? = null
    val inputView: View get() = etSourceText
    fun viewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        // requestFeature must be called before any content is set, so it comes before
        // super.onCreate.
        window?.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        window?.enterTransition = Fade()
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onResume() {
        super.onResume()
        AdCallbacks.onPageResume(this) { }

        // Translates at most once. The flag is cleared even when the selected language is
        // Category.NONE, so a later resume does not retry.
        if (pendingTranslate) {
            if (viewModel.getSelectedLanguage() != Category.NONE) {
                translateSource()
            }
            pendingTranslate = false
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The clipboard is read only when focus is gained, since Android lets apps read it only
        // while they have focus.
        if (!hasFocus) return
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as? android.content.ClipboardManager
        // A missing clipboard service, an absent clip or a clip with zero items all give an empty
        // string, which hides the paste button.
        clipboardText = clipboard?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(this)?.toString() ?: ""
        updatePasteVisibility()
    }

    /**
     * Holds the latest LanguageDetectUpdate job, so restartTranslation can cancel it and only the
     * newest edit's detection keeps running.
     */
    var translationJob: Job? = null

    // R8 merged this companion into LauncherHelper: Java callers read it as one (EditorActionHandler)
    companion object : app.launcher.LauncherHelper() {
        @JvmField
        val EXTRA_TEXT = Strings.decode("", "")
        @JvmField
        val EXTRA_SPEAK = Strings.decode("", "")
        @JvmField
        val EXTRA_SHOW_AD = Strings.decode("", "")
        @JvmField
        val EXTRA_HISTORY = Strings.decode("", "")
        @JvmField
        val EXTRA_ROTATE = Strings.decode("", "")
        @JvmField
        val EXTRA_FAVORITE = Strings.decode("", "")
        @JvmField
        val EXTRA_AUTO_TRANSLATE = Strings.decode("", "")
        @JvmField
        val EXTRA_FROM_SHORTCUT = Strings.decode("", "")

        @JvmStatic
        fun TextTranslateActivity.restartTranslation() {
            // Cancelling first stops detection for older text from running alongside the job for
            // the current text.
            translationJob?.cancel()
            translationJob = lifecycleScope.launch(block = LanguageDetectUpdate(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }

        @JvmStatic
        fun TextTranslateActivity.translateSource() {
            val text = etSourceText.text
            if (text != null && text.isBlank()) {
                tvTarget.text = ""
                return
            }
            val input = etSourceText.text.toString().split("\n")
            if (viewModel.canTranslate(this)) {
                ConsentChecker.translateLines(viewModel, this, input, TranslationCallback(this, 2))
            } else {
                tvTarget.text = ""
            }
        }
    }

    /**
     * The divider is shown with a one-line minimum only when there is text and canTranslate allows
     * it; every other case hides the divider and keeps nine lines.
     */
    fun updateDividerVisibility() {
        if (etSourceText.text.isNullOrEmpty()) {
            AppUtils.gone(viewLine)
            etSourceText.minLines = 9
            return
        }
        if (!viewModel.canTranslate(this)) {
            AppUtils.gone(viewLine)
            etSourceText.minLines = 9
        } else {
            AppUtils.visible(viewLine)
            etSourceText.minLines = 1
        }
    }

    fun updatePasteVisibility() {
        // The button shows only for an empty input and non-blank clipboard text; a clipboard
        // holding only "   " keeps it hidden.
        if (etSourceText.text?.isEmpty() == true && clipboardText.isNotEmpty() && !clipboardText.isBlank()) AppUtils.visible(
            tvPaste
        ) else AppUtils.gone(
            tvPaste
        )
    }

    /**
     * Empty text hides the arrow, detection and preview, clears the preview text, and makes the
     * clear icon invisible so its space is kept. Whitespace-only text shows the controls with a
     * hint-coloured arrow and hides detection. Real text tints the arrow with the accent colour.
     */
    fun updateViewVisibility() {
        if (!etSourceText.text.isNullOrEmpty()) {
            AppUtils.visible(ivEmpty)
            AppUtils.visible(ivArrow)
            AppUtils.visible(tvTarget)
            val text = etSourceText.text
            if (text != null && !text.isBlank()) {
                ivArrow.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_accent))
            } else {
                ivArrow.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        R.color.enter_hint_color
                    )
                )
                AppUtils.gone(layoutDetectLang)
            }
        } else {
            AppUtils.gone(layoutDetectLang)
            AppUtils.gone(ivArrow)
            AppUtils.invisible(ivEmpty)
            AppUtils.gone(tvTarget)
            tvTarget.text = ""
        }
        updateDividerVisibility()
        updatePasteVisibility()
    }

    fun onClickBack() {
        finish()
    }

    /**
     * Blank source does nothing. Without a preview, the screen opens code 103 with the source
     * only, or shows a network dialog and stays when both canTranslate and AdCallbacks.canProceed
     * are false. With a preview, it opens code 104 with both texts. Auto translate also turns on
     * saveFavorite.
     */
    fun onClickTranslateResult() {

        val source = etSourceText.text?.toString() ?: ""
        val target = tvTarget.text?.toString() ?: ""
        if (source.isBlank()) return

        val adFlag = intent.getBooleanExtra(EXTRA_SHOW_AD, false)
        val speakFlag = intent.getBooleanExtra(EXTRA_SPEAK, false)
        val historyFlag = intent.getBooleanExtra(EXTRA_HISTORY, false)
        val favoriteFlag = intent.getBooleanExtra(EXTRA_FAVORITE, false)
        val autoTranslate = intent.getBooleanExtra(EXTRA_AUTO_TRANSLATE, false)
        val rotateFlag = intent.getBooleanExtra(EXTRA_ROTATE, false)

        if (target.isEmpty()) {
            if (!viewModel.canTranslate(this) && !AdCallbacks.canProceed(this)) {
                DismissibleDialog(this, 1, NetworkSettingsAction(this, 3)).show()
            } else {
                TranslateResultActivity.start(
                    this@TextTranslateActivity,
                    103,
                    source,
                    speakResult = speakFlag,
                    showInterstitialAd = adFlag,
                    saveHistory = historyFlag,
                    saveFavorite = favoriteFlag || autoTranslate,
                    rotateResult = rotateFlag
                )
                // The page closes after handing off, so going back from the result screen does not
                // return here.
                finish()
            }
        } else {
            TranslateResultActivity.start(
                this@TextTranslateActivity,
                104,
                source,
                target,
                speakResult = speakFlag,
                showInterstitialAd = adFlag,
                saveHistory = historyFlag,
                saveFavorite = favoriteFlag || autoTranslate,
                rotateResult = rotateFlag
            )
            finish()
        }
    }

    /** Keyboard action "go": opens the full result (103 without, 104 with the preview). */
    fun translateOrOpenResult() = onClickTranslateResult()

    fun onClickPaste() {
        // Replaces the whole input; the TextWatcher then updates the views and translates the
        // pasted text.
        etSourceText.setText(clipboardText)
    }

    fun onClickClear() {
        // Clearing also runs the TextWatcher, which takes the empty path and hides the preview and
        // controls.
        etSourceText.setText("")
    }

}
