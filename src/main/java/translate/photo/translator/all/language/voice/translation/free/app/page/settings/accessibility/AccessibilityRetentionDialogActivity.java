/*
 * Builds an accessibility explanation screen with allow and cancel actions. initViews fills the
 * explanation text with the app name and turns one marked stretch of the privacy text into a
 * clickable, colored, underlined link. That link opens a fixed URI through an intent. initData
 * looks up the views, enables link taps on the privacy text and wires the two buttons. The allow
 * action receives a Handler bound to the main looper. Each run of initViews logs one analytics
 * view event.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.settings.accessibility;


import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import app.action.ActionLambda;

import app.action.ActivityActionLambda;
import app.base2.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import app.coroutines.job.Strings;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import app.util.AppLogger;
import app.accessibility.ActivityIntentSpan;
import text.StringUtils;
import app.language.text.AppUtils;

import analytics.AnalyticsLogger;

import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class AccessibilityRetentionDialogActivity extends BaseActivity {

    public static final AppLogger Companion = new AppLogger(5, 0);

    /**
     * Filled in initData; each may be null if the layout lacks the id, which is why every use
     * below is null-guarded.
     */
    public AppCompatTextView tvAccessibilityExplain, tvAllow, tvCancel, tvPersonalData;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_accessibility_retention;
    }

    @Override
    public final void initViews() {
        super.initViews();
        // Applies the slide-up and slide-down animations to this transition.
        overridePendingTransition(R.anim.activity_slide_up, R.anim.activity_slide_down);
        TextView tvAccessibilityExplain = findViewById(R.id.tv_accessibility_explain);
        if (tvAccessibilityExplain != null) {
            // The format string receives the app name for both of its placeholders.
            tvAccessibilityExplain.setText(getString(R.string.rt_accessibility_explain, getString(R.string.app_name), getString(R.string.app_name)));
        }
        String rawText = getString(R.string.privacy_iS6);
        Intrinsics.checkNotNullExpressionValue(rawText, Strings.decode("", ""));
        // The link starts where the opening marker sits in the raw, still-marked text. This offset
        // lines up with the plain text only when no other markup precedes the marker.
        int linkStart = StringUtils.indexOf(rawText, Strings.decode("", ""), 0, false, 6);

        String withoutStartTag = StringUtils.replace(rawText, Strings.decode("", ""), "");

        // The end index is taken from the text without the opening tag
        int linkEnd = StringUtils.indexOf(withoutStartTag, Strings.decode("", ""), 0, false, 6);

        // Strips the markup so the builder holds only the visible text that linkStart and linkEnd
        // refer to.
        String textWithoutTags = HtmlCompat.fromHtml(rawText, HtmlCompat.FROM_HTML_MODE_LEGACY).toString();

        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(textWithoutTags);

        String urlString = Strings.decode("", "");
        Intent intent = new Intent(Strings.decode("", ""), Uri.parse(urlString));
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets the intent start a new task.
        intent.addFlags(268435456);
        // The span wraps the intent together with this activity.
        ActivityIntentSpan clickableSpan = new ActivityIntentSpan(intent, this);

        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not join the
        // link.
        spannableBuilder.setSpan(clickableSpan, linkStart, linkEnd, 33);

        int linkColor = ContextCompat.getColor(this, R.color.text_detect_lan_color);
        // 33 - 15 gives 18, which is SPAN_INCLUSIVE_INCLUSIVE. Unlike the click and underline
        // spans, the color span would extend over text inserted at its edges.
        spannableBuilder.setSpan(new ForegroundColorSpan(linkColor), linkStart, linkEnd, 33 - 15);
        spannableBuilder.setSpan(new UnderlineSpan(), linkStart, linkEnd, 33);

        AppCompatTextView personalDataView = findViewById(R.id.tv_personal_data);
        if (personalDataView != null) {
            personalDataView.setText(spannableBuilder);
        }

        AnalyticsLogger.INSTANCE.getClass();
        // Logs one screen-view event each time initViews runs.
        AnalyticsLogger.logView(Strings.decode("", ""));
    }

    @Override
    public final void initData() {
        tvCancel = findViewById(R.id.tv_cancel);
        tvAllow = findViewById(R.id.tv_allow);
        tvPersonalData = findViewById(R.id.tv_personal_data);
        tvAccessibilityExplain = findViewById(R.id.tv_accessibility_explain);
        // Any work the allow action posts to this handler runs on the UI thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());

        AppCompatTextView allowView = this.tvAllow;
        if (allowView != null) {
            AppUtils.setOnClickAction(allowView, new ActivityActionLambda(4, this, mainHandler));
        }

        TextView personalDataView = this.tvPersonalData;
        if (personalDataView != null) {
            // Without LinkMovementMethod, the clickable span set in initViews would not respond to
            // taps.
            personalDataView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        AppCompatTextView cancelView = this.tvCancel;
        if (cancelView != null) {
            // The cancel click runs an ActionLambda bound to this activity.
            AppUtils.setOnClickAction(cancelView, new ActionLambda(this, 19));
        }
    }
}
