/*
 * Builds the accessibility bottom sheet in one of two layouts, fixed by which constructor runs:
 * the four-parameter one sets VARIANT_ALLOW, the three-parameter one VARIANT_KEEP_PERMISSION. Each
 * constructor sets variant before bindViews, which branches on it to find views and wire clicks.
 * The allow branch calls setupText itself; the retention constructor calls it after bindViews, so
 * explainView already holds its TextView. In the allow variant, one BooleanRef created in
 * bindViews is shared by the Allow, Cancel, tip and back handlers. show logs an analytics event
 * and expands the sheet; show and dismiss both print failures instead of throwing them.
 */
package app.accessibility

import app.action.ActivityActionLambda
import analytics.AnalyticsLogger
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.core.content.ContextCompat as ContextColors
import app.settings.OverlayCallback as SettingsRef
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog
import app.coroutines.job.Strings
import translate.photo.translator.all.language.voice.translation.free.app.R
import app.ui.util.AppUtils
import app.language.text.AppUtils.setDialogStatusBarLight
import uikit.setOnClickAction
import kotlin.jvm.internal.Ref

/**
 * Accessibility permission bottom sheet with two visual variants:
 *
 * - [VARIANT_ALLOW]: explainer with Allow, Cancel and tip actions; back press is
 *   handled by [AccessibilityBackCallback].
 * - [VARIANT_KEEP_PERMISSION]: short retention prompt with Allow and Cancel buttons.
 *
 * Outside the settings flow the window is raised to an overlay type.
 */
class AccessibilityPermissionDialog : SheetDialog {

    var tvCancel: AppCompatTextView? = null
    var tvAllow: AppCompatTextView? = null
    var tvPersonalData: AppCompatTextView? = null
    /**
     * Assigned once in each constructor and read by bindViews, setupText and show; changing it
     * later does not rebuild the views.
     */
    var variant: Int
    /**
     * When false, the window is switched to an overlay type. It also selects the analytics call
     * and the follow-up path the actions take.
     */
    @JvmField
    val fromSettings: Boolean
    val callback: SettingsRef?
    var explainView: Any? = null
    /** Opened from the settings screen (the name the retention Allow action reads). */
    val isOverlayPermissionDialog: Boolean get() = fromSettings
    val onPermissionCheckListener: SettingsRef? get() = callback

    /** Retention variant ([VARIANT_KEEP_PERMISSION]). */
    constructor(
        context: Context,
        fromSettings: Boolean,
        callback: SettingsRef?,
    ) : super(context, R.style.BaseBottomSheetDialog) {
        variant = VARIANT_KEEP_PERMISSION
        this.fromSettings = fromSettings
        this.callback = callback
        setContentView(R.layout.dialog_accessibility_retention)
        bindViews()
        setupText()
        setCanceledOnTouchOutside(false)
        // Here the overlay type is applied after views are bound, while the allow constructor
        // applies it before; in both cases this happens before show.
        if (!fromSettings) applyOverlayLayoutParams()
    }

    /** Permission variant ([VARIANT_ALLOW]). */
    constructor(
        context: Context,
        fromSettings: Boolean = true,
        explainView: SettingsRef? = null,
        callback: SettingsRef? = null,
    ) : super(context, R.style.BaseBottomSheetDialog) {
        variant = VARIANT_ALLOW
        this.fromSettings = fromSettings
        this.explainView = explainView
        this.callback = callback
        setContentView(R.layout.dialog_accessibility_permission)
        if (!fromSettings) applyOverlayLayoutParams()
        bindViews()
        setCanceledOnTouchOutside(false)
    }

    /**
     * Exceptions raised while dismissing are printed, not rethrown, so action handlers can call
     * dismiss without guarding it.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun bindViews() {
        when (variant) {
            VARIANT_KEEP_PERMISSION -> {
                setDialogStatusBarLight(this)
                tvCancel = findViewById(R.id.tv_cancel)
                tvAllow = findViewById(R.id.tv_allow)
                tvPersonalData = findViewById(R.id.tv_personal_data)
                // In this variant explainView holds the TextView that setupText fills; the allow
                // variant stores a SettingsRef here instead.
                explainView = findViewById<AppCompatTextView>(R.id.tv_accessibility_explain)
                val mainHandler = Handler(Looper.getMainLooper())
                // Allow is wired through ActivityActionLambda with this dialog and a main-thread
                // handler, not through AccessibilityPermissionAction.
                tvAllow?.let { app.language.text.AppUtils.setOnClickAction(it, ActivityActionLambda(3, this, mainHandler)) }
                // Lets the clickable span that setupText puts on this view respond to taps.
                tvPersonalData?.movementMethod = LinkMovementMethod.getInstance()
                // Cancel in this variant only dismisses; no further prompt follows.
                tvCancel?.setOnClickAction { dismiss() }
            }
            else -> {
                setDialogStatusBarLight(this)
                tvCancel = findViewById(R.id.tv_cancel)
                tvAllow = findViewById(R.id.tv_allow)
                // Here tvPersonalData refers to the tip view. setupText runs after this assignment
                // because its allow branch writes the underlined tip text into it.
                tvPersonalData = findViewById(R.id.tv_tip)
                setupText()
                val granted = Ref.BooleanRef()
                // Checked once at bind time. Only the Allow action refreshes it, so Cancel, tip
                // and back read this snapshot until Allow has run.
                granted.element = AppUtils.isAccessibilityServiceEnabled(context)
                tvAllow?.setOnClickAction(AccessibilityPermissionAction(granted, this))
                tvCancel?.setOnClickAction(
                    AccessibilityPermissionAction(this, granted, AccessibilityPermissionAction.BUTTON_KEEP)
                )
                // Registered with this dialog as lifecycle owner, so the callback is active only
                // while the dialog is at least started and is removed when it is destroyed.
                onBackPressedDispatcher.addCallback(
                    this,
                    AccessibilityBackCallback(
                        target = this,
                        granted = granted,
                        kind = AccessibilityBackCallback.KIND_DIALOG,
                    )
                )
                tvPersonalData?.setOnClickAction(
                    AccessibilityPermissionAction(this, granted, AccessibilityPermissionAction.BUTTON_TIP)
                )
            }
        }
    }

    /**
     * Sets the window type to [TYPE_APPLICATION_OVERLAY][WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY]
     * on API 26+, falling back to [TYPE_PHONE][WindowManager.LayoutParams.TYPE_PHONE] on earlier versions,
     * so the dialog can appear above other apps.
     */
    fun applyOverlayLayoutParams() {
        val windowType = if (Build.VERSION.SDK_INT >= 26)
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else
            WindowManager.LayoutParams.TYPE_PHONE
        window?.setType(windowType)
    }

    fun setupText() {
        when (variant) {
            VARIANT_KEEP_PERMISSION -> {
                val tvExplain = explainView as AppCompatTextView?
                tvExplain?.text = getContext().getString(
                    R.string.accessibility_per_desc2,
                    getContext().getString(R.string.app_name),
                    getContext().getString(R.string.app_name),
                )
                val tvData = getContext().getString(R.string.your_personal_data)
                // sDetail is an index into the untrimmed text, while sDivide is an index into a
                // copy with one substring removed; both are used as offsets into the trimmed
                // builder.
                val sDetail = tvData.indexOf(Strings.text("", ""))
                val sCom = tvData.replace(Strings.text("", ""), "")
                val sDivide = sCom.indexOf(Strings.text("", ""))
                val builder = SpannableStringBuilder(tvData.trim())
                val s = Strings.text("", "")
                val intent = Intent(Strings.text("", ""), Uri.parse(s))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // 0x21 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not linked;
                // DialogIntentSpan receives the intent and this dialog.
                builder.setSpan(DialogIntentSpan(intent, this), sDetail, sDivide, 0x21)
                val color = ContextColors.getColor(getContext(), R.color.text_detect_lan_color)
                // 0x12 is SPAN_INCLUSIVE_INCLUSIVE, so the colour would also cover text inserted
                // at either edge of the range.
                builder.setSpan(ForegroundColorSpan(color), sDetail, sDivide, 0x12)
                builder.setSpan(UnderlineSpan(), sDetail, sDivide, 0x21)
                // Looked up by id instead of through tvPersonalData; in this variant both refer to
                // tv_personal_data.
                findViewById<AppCompatTextView>(R.id.tv_personal_data)?.text = builder
            }
            else -> {
                val highlighted = getContext().getString(R.string.accessibility_highlight)
                val appName = getContext().getString(R.string.app_name)
                val rawExplain = getContext().getString(
                    R.string.accessibility_permission_explain,
                    highlighted,
                    appName,
                )
                val trimmed = rawExplain.trim()
                val builder = SpannableString(trimmed)
                // Offsets come from the trimmed string that backs the SpannableString, so they
                // line up. Example: if highlighted has 8 characters and starts at 10, colour and
                // bold cover indices 10 up to 18.
                val idxHighlighted = trimmed.indexOf(highlighted)
                builder.setSpan(
                    ForegroundColorSpan(ContextColors.getColor(getContext(), R.color.text_detect_lan_color)),
                    idxHighlighted, idxHighlighted + highlighted.length, 0x12,
                )
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    idxHighlighted, idxHighlighted + highlighted.length, 0x12,
                )
                // indexOf finds only the first occurrence, so if the app name appears twice only
                // the first copy is coloured and bolded.
                val idxApp = trimmed.indexOf(appName)
                builder.setSpan(
                    ForegroundColorSpan(ContextColors.getColor(getContext(), R.color.text_detect_lan_color)),
                    idxApp, idxApp + appName.length, 0x12,
                )
                builder.setSpan(StyleSpan(Typeface.BOLD), idxApp, idxApp + appName.length, 0x12)
                findViewById<AppCompatTextView>(R.id.tv_explain_step2)?.text = builder
                // Underlines the whole tip text, from index 0 to its length.
                tvPersonalData?.text = SpannableString(getContext().getString(R.string.open_system_settings)).apply {
                    setSpan(UnderlineSpan(), 0, length, 0x21)
                }
            }
        }
    }

    override fun show() {
        val fromSettings = this.fromSettings
        try {
            // The allow variant shows and then logs, while the retention variant logs before
            // showing. In both, logClose is used when opened from settings and logView otherwise.
            if (variant == VARIANT_ALLOW) {
                super.show()
                if (fromSettings) {
                    AnalyticsLogger.logClose(Strings.text("", ""))
                } else {
                    AnalyticsLogger.logView(Strings.text("", ""))
                }
            } else {
                if (fromSettings) {
                    AnalyticsLogger.logClose(Strings.text("", ""))
                } else {
                    AnalyticsLogger.logView(Strings.text("", ""))
                }
                super.show()
            }
            val sheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (sheet != null) {
                // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully instead of at
                // its peek height.
                BottomSheetBehavior.from(sheet).state = 3
            }
        } catch (e: Error) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val VARIANT_ALLOW = 0
        const val VARIANT_KEEP_PERMISSION = 1
    }
}
