/*
 * Runs a text-input panel in a floating window: the user types or pastes source text, a
 * translation appears beneath it, and submitting hands both strings to the activity-scoped
 * FloatViewModel. initViews binds the lateinit views and click handlers, and onViewCreated relies
 * on them already being assigned when it attaches a text watcher. Each edit refreshes view
 * visibility and then restarts translation, cancelling the previous coroutine before launching one
 * for the current text. Both view models are shared with the hosting activity, and flows from them
 * clear the input or retranslate it. onDestroyView removes the watcher and cancels the pending
 * job.
 */
package app.floating.input

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import ads.AdCallbacks
import analytics.AnalyticsLogger
import app.specs.ChannelSpec
import config.AppConfig
import consent.ConsentChecker
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import locator.ServiceLocator
import app.language.text.AppUtils
import translate.photo.translator.all.language.voice.translation.free.app.R
import translate.photo.translator.all.language.voice.translation.free.app.page.floating.floatactivity.FloatViewModel
import translate.photo.translator.all.language.voice.translation.free.app.page.text.TextTranslateViewModel
import translate.photo.translator.all.language.voice.translation.free.app.view.home.EditTextMultiLineNoEnter

class FloatInputFragment : HiltFragment() {

    companion object {
        const val INDEX_ZERO = 0
    }

    lateinit var sourceEditText: EditTextMultiLineNoEnter
    private lateinit var emptyImage: AppCompatImageView
    lateinit var targetText: AppCompatTextView
    private lateinit var lineView: View
    private lateinit var arrowImage: AppCompatImageView
    private lateinit var pasteText: AppCompatTextView
    lateinit var detectionLanguageView: View
    lateinit var detectionLanguageText: AppCompatTextView
    private lateinit var scrollSpace: View
    /**
     * Kept so onDestroyView can remove the same watcher instance that onViewCreated added.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * Holds the latest translation coroutine, so the next restart or view teardown can cancel it.
     */
    private var translateJob: Job? = null

    val textViewModel: TextTranslateViewModel by activityViewModels()
    private val floatViewModel: FloatViewModel by activityViewModels()

    @JvmField var isInitialized = false
    /**
     * Text the paste button puts back into the input; it is reset to empty on every view creation.
     */
    private var lastTranslatedText: String = ""

    override fun getLayoutId(): Int = R.layout.fragment_float_input

    override fun initData(activity: FragmentActivity) {
    }

    override fun initViews(activity: FragmentActivity) {
        AnalyticsLogger.logEvent("")
        sourceEditText = findView(R.id.et_source) as EditTextMultiLineNoEnter
        emptyImage = findView(R.id.iv_empty) as AppCompatImageView
        detectionLanguageText = findView(R.id.tv_detection_language) as AppCompatTextView
        lineView = findView(R.id.view_line)
        targetText = findView(R.id.tv_target) as AppCompatTextView
        arrowImage = findView(R.id.iv_arrow) as AppCompatImageView
        pasteText = findView(R.id.tv_paste) as AppCompatTextView
        detectionLanguageView = findView(R.id.view_detection_language)
        scrollSpace = findView(R.id.space_scroll)

        // The arrow and the translated text both submit, so tapping either hands the current pair
        // to the float view model.
        AppUtils.setOnClickAction(arrowImage) {
            submitInput()
        }

        // Once the watcher is attached, setText("") also fires it, which refreshes visibility and
        // restarts translation on the empty text.
        AppUtils.setOnClickAction(emptyImage) {
            sourceEditText.setText("")
            targetText.text = ""
            updateArrowVisibility()
        }

        // Restores the stored text and moves the cursor to its end so typing continues after it.
        AppUtils.setOnClickAction(pasteText) {
            sourceEditText.setText(lastTranslatedText)
            hideDetectionLanguage()
            AppConfig.moveCursorToEnd(sourceEditText)
        }

        AppUtils.setOnClickAction(targetText) {
            submitInput()
        }

        AppUtils.bindInput(sourceEditText, ChannelSpec.INPUT, 2)
        // Action id 0 (IME_ACTION_UNSPECIFIED, as sent for Enter) or a shift-held key-down (event
        // action 0 is ACTION_DOWN) submits through the arrow's click handler, and returning true
        // consumes the event.
        sourceEditText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == 0 || (event?.isShiftPressed == true && event.action == 0)) {
                arrowImage.callOnClick()
                true
            } else {
                false
            }
        }

        // Each emitted language is shown as detected-language text and its view is revealed.
        ServiceLocator.collectIn(
            textViewModel.languageSource.getLanguageFlow(),
            viewLifecycleOwner
        ) { language ->
            detectionLanguageText.text = language.toString()
            AppUtils.show(detectionLanguageView)
        }

        // A change in language state retranslates the current input with the new settings.
        ServiceLocator.collectIn(
            textViewModel.languageSource.getLanguageState(),
            viewLifecycleOwner
        ) {
            restartTranslation()
        }

        // Every emission of the last action time wipes both the input and the result.
        ServiceLocator.collectIn(
            floatViewModel.lastActionTime,
            viewLifecycleOwner
        ) {
            sourceEditText.setText("")
            targetText.text = ""
            updateArrowVisibility()
        }
    }

    /**
     * Non-empty input shows the clear, arrow and result views. The arrow is tinted accent when the
     * text has visible characters, but hint-colored for whitespace such as "   ", which also hides
     * the detected language. If the fragment is detached, `context ?: return` exits before the
     * clear, copy and paste checks run.
     */
    private fun updateArrowVisibility() {
        val text = sourceEditText.text
        if (text != null && text.isNotEmpty()) {
            AppUtils.show(emptyImage)
            AppUtils.show(scrollSpace)
            AppUtils.show(arrowImage)
            AppUtils.show(targetText)
            val currentText = sourceEditText.text
            if (currentText != null && !currentText.isBlank()) {
                arrowImage.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context ?: return, R.color.color_accent)
                )
            } else {
                arrowImage.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context ?: return, R.color.enter_hint_color)
                )
                hideDetectionLanguage()
            }
        } else {
            hideDetectionLanguage()
            AppUtils.hide(arrowImage)
            AppUtils.invisible(emptyImage)
            AppUtils.hide(scrollSpace)
            AppUtils.hide(targetText)
            targetText.text = ""
        }
        updateClearAndCopyVisibility()
        updatePasteVisibility()
    }

    /**
     * The divider and result are shown only when there is input and the view model says
     * translation is possible for this context; otherwise both are hidden.
     */
    fun updateClearAndCopyVisibility() {
        val text = sourceEditText.text
        if (text != null && text.isNotEmpty()) {
            val model = textViewModel
            if (model.canTranslate(context ?: return)) {
                AppUtils.show(lineView)
                AppUtils.show(targetText)
            } else {
                hideTargetViews()
            }
        } else {
            hideTargetViews()
        }
    }

    private fun hideTargetViews() {
        AppUtils.hide(lineView)
        AppUtils.hide(targetText)
    }

    fun hideDetectionLanguage() {
        AppUtils.hide(detectionLanguageView)
    }

    /**
     * Paste appears only when the input is empty and the stored text has at least one
     * non-whitespace character.
     */
    private fun updatePasteVisibility() {
        val text = sourceEditText.text
        if (text != null && text.isEmpty()
            && lastTranslatedText.isNotEmpty()
            && !lastTranslatedText.isBlank()
        ) {
            AppUtils.show(pasteText)
        } else {
            AppUtils.hide(pasteText)
        }
    }

    override fun onResume() {
        super.onResume()
        // While the ad callback reports true, the result, arrow and clear views are hidden; on
        // false they are shown again, whatever the input holds.
        AdCallbacks.observe(requireActivity()) { show ->
            if (show) {
                AppUtils.hide(targetText)
                AppUtils.hide(arrowImage)
                AppUtils.hide(emptyImage)
            } else {
                AppUtils.show(targetText)
                AppUtils.show(arrowImage)
                AppUtils.show(emptyImage)
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Resets per-view state so a recreated view starts with no stored paste text.
        isInitialized = false
        lastTranslatedText = ""

        // The hint is prefixed with a space before the localized string.
        sourceEditText.setHint(" " + getString(R.string.translator))

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateArrowVisibility()
                restartTranslation()
            }
        }
        sourceEditText.addTextChangedListener(watcher)
        textWatcher = watcher

        // Focus the input and bring up the keyboard once the view is laid out
        val activity = requireActivity()
        sourceEditText.post {
            sourceEditText.requestFocus()
            activity.window
                .setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                )
        }

        // Restores previously submitted content. That setText goes through the watcher, so it also
        // refreshes visibility and starts a translation.
        if (floatViewModel.content.isNotEmpty()) {
            sourceEditText.setText(floatViewModel.content)
            AppConfig.moveCursorToEnd(sourceEditText)
        } else {
            sourceEditText.setText("")
            targetText.text = ""
            updateArrowVisibility()
        }
    }

    // Cancels any pending translation and starts a new one
    fun restartTranslation() {
        // Cancelling first means at most one coroutine launched here is active for this view.
        translateJob?.cancel(null)
        // The job is tied to the view lifecycle, so it also stops when the view is destroyed.
        translateJob = viewLifecycleOwner.lifecycleScope.launch {
            updateTranslation()
        }
    }

    /**
     * Blank input, such as "\n  ", clears the result without translating. Otherwise the text is
     * split on newlines, so "hi\nthere" becomes ["hi", "there"], and the callback writes the
     * combined result into the target view.
     */
    fun updateTranslation() {
        val text = sourceEditText.text
        if (text != null && text.isBlank()) {
            targetText.text = ""
            return
        }
        val parts = sourceEditText.text.toString().split("\n")
        // If the fragment has no context, it returns without touching the result.
        if (textViewModel.canTranslate(context ?: return)) {
            ConsentChecker.translate(
                textViewModel,
                context ?: return,
                parts
            ) { result ->
                targetText.text = result
            }
        } else {
            targetText.text = ""
        }
    }

    /**
     * Blank input is ignored. Otherwise the source and current translation are stored before the
     * view model state is set to false.
     */
    fun submitInput() {
        val content = sourceEditText.text?.toString() ?: ""
        val text = targetText.text?.toString() ?: ""
        if (content.isBlank()) return
        floatViewModel.content = content
        floatViewModel.translatedText = text
        floatViewModel.getState().value = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the watcher and cancelling the job stop the edits and translations tied to
        // this view once it is gone.
        sourceEditText.removeTextChangedListener(textWatcher)
        translateJob?.cancel(null)
    }
}
