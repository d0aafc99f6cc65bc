/*
 * Shows a bottom-sheet prompt that explains how to turn on the app's accessibility service.
 * initViews sets the slide animation, logs the screen view and expands the sheet. initData builds
 * the styled explanation and underlined tip texts. It also reads once whether the service is
 * enabled into a shared BooleanRef. The allow, cancel and tip clicks and the back press each get a
 * handler built around that same ref.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.settings.accessibility

import analytics.AnalyticsLogger
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.base2.BaseActivity
import app.coroutines.job.Strings as StringDecoder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.Ref
import app.accessibility.AccessibilityBackCallback
import app.accessibility.AccessibilityDialogAction
import app.ui.util.AppUtils as AccessibilityUtils
import translate.photo.translator.all.language.voice.translation.free.app.R
import app.language.text.AppUtils

/**
 * The three text views are null until initData looks them up, so every later use goes through a
 * null check or a safe call.
 */
class AccessibilityDialogActivity: BaseActivity() {
    var cancelView: AppCompatTextView? = null
    var allowView: AppCompatTextView? = null
    var tipView: AppCompatTextView? = null

    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_accessibility_permission
    }

    override fun initViews() {
        super.initViews()
        @Suppress("DEPRECATION") overridePendingTransition(R.anim.activity_slide_up, R.anim.activity_slide_down)
        AnalyticsLogger.logView(StringDecoder.decode("", ""))
        // The sheet is expanded only when the layout contains a FrameLayout with this id;
        // otherwise the step is skipped.
        val intentFilter: FrameLayout? = this.findViewById(R.id.design_bottom_sheet)
        if (intentFilter != null) {
            val newAllowedPaths: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(intentFilter)
            newAllowedPaths.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    override fun initData() {
        cancelView = findViewById(R.id.tv_cancel)
        allowView = findViewById(R.id.tv_allow)
        tipView = findViewById(R.id.tv_tip)
        val cancelBg: String = getString(R.string.accessibility_highlight)
        val appName: String = getString(R.string.app_name)
        val translateBg: String = getString(R.string.accessibility_dialog_explain, cancelBg, appName)
        // The spans below are placed at offsets within this trimmed text, so the offsets have to
        // come from the same trimmed string the SpannableString wraps.
        val narrate: String = translateBg.trim()
        val explainText: SpannableString = SpannableString(narrate)
        // indexOf gives only the first match. For example, if the highlight phrase starts at 8 and
        // is 5 characters long, the colour and bold spans cover [8, 13).
        var cacheRootSize: Int = narrate.indexOf(cancelBg)
        var isTtsPlaying: Int = cacheRootSize + cancelBg.length
        explainText.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_detect_lan_color)), cacheRootSize, isTtsPlaying, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        explainText.setSpan(StyleSpan(Typeface.BOLD), cacheRootSize, isTtsPlaying, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // The same two offset variables are reused for the app name, so the highlight's spans must
        // already be set before this point.
        cacheRootSize = narrate.indexOf(appName)
        isTtsPlaying = cacheRootSize + appName.length
        explainText.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_detect_lan_color)), cacheRootSize, isTtsPlaying, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        explainText.setSpan(StyleSpan(Typeface.BOLD), cacheRootSize, isTtsPlaying, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        (findViewById<AppCompatTextView?>(R.id.tv_explain_step2))?.setText(explainText)
        val howToEnable: String = getString(R.string.accessibility_how_to_enable)
        val currentItems: SpannableString = SpannableString(howToEnable)
        // The underline covers the whole tip string, from 0 to its length.
        currentItems.setSpan(UnderlineSpan(), 0, howToEnable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tipView?.setText(currentItems)
        // The flag sits in a BooleanRef so that every handler built below shares one mutable
        // value. It is read only here, when the data is set up.
        val isEnable: Ref.BooleanRef = Ref.BooleanRef()
        isEnable.element = AccessibilityUtils.isAccessibilityServiceEnabled(this)
        val convertedCount: AppCompatTextView? = allowView
        if (convertedCount != null) {
            // The allow and cancel handlers share the flag and this activity and differ only in
            // the trailing int argument.
            AppUtils.setOnClickAction(convertedCount, AccessibilityDialogAction(isEnable, this, 0))
        }
        val view: AppCompatTextView? = cancelView
        if (view != null) {
            AppUtils.setOnClickAction(view, AccessibilityDialogAction(isEnable, this, 1))
        }
        // Because the callback is registered with this activity as lifecycle owner, the dispatcher
        // removes it when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, (AccessibilityBackCallback(this, isEnable, 1)))
        tipView?.let { textView -> AppUtils.setOnClickAction(textView, AccessibilityDialogAction(this, isEnable)) }
    }
}
