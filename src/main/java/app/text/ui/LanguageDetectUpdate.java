/*
 * Coroutine body that detects the language of the activity's source text and then shows or hides a
 * detection banner. On its first run it reads the input and runs TranslateTextJob on
 * AppDispatchers.DEFAULT through withContext. If that suspends, it returns and later resumes at
 * label 1, with the text saved in lastText. The banner is shown, with styled text and a click
 * action, only when the detected Category differs from the selected language, the selection isn't
 * AUTO and the input isn't blank. Otherwise the banner is hidden.
 */
package app.text.ui;



import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.action.ActivityActionLambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import app.coroutine.Category;
import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import app.coroutines.job.AppDispatchers;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.Strings;

import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.language.text.AppUtils;
import app.launcher.LauncherHelper;
import text.StringUtils;

import analytics.AnalyticsLogger;

import translate.photo.translator.all.language.voice.translation.free.app.R;
import translate.photo.translator.all.language.voice.translation.free.app.page.text.TextTranslateActivity;

public final class LanguageDetectUpdate extends LambdaImpl implements Function2<Object, Object, Object> {
    /**
     * Keeps the input text across the suspension so the resumed call can still test it.
     */
    public String lastText;
    /**
     * Resume point of the state machine: 0 for a fresh start and 1 after the detection job
     * returns. Any other value throws.
     */
    public int label;
    public final TextTranslateActivity activity;

    public LanguageDetectUpdate(TextTranslateActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LanguageDetectUpdate(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Each call builds a fresh instance bound to the given continuation and runs it from label
        // 0.
        LanguageDetectUpdate update = (LanguageDetectUpdate) this.create((CoroutineScope) obj, (Continuation) completion);
        return update.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int currentLabel = this.label;
        // Stays empty when the input has no Editable, and detection then receives an empty string.
        String text = "";
        boolean showDetection = false;
        if (currentLabel == 0) {
            ResultKt.throwOnFailure(result);
            AppCompatEditText editText = this.activity.sourceInput;
            if (editText == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
                throw null;
            }
            Editable editable = editText.getText();
            if (editable != null) {
                text = editable.toString();
            }
            AppDispatchers defaultDispatcher = AppDispatchers.DEFAULT;
            TranslateTextJob job = new TranslateTextJob(this.activity, text, null);
            // The text is saved and the label set before withContext, because a suspended call
            // re-enters invokeSuspend at label 1 with no local state.
            this.lastText = text;
            this.label = 1;
            result = BuildersKt.withContext(defaultDispatcher, job, this);
            if (result == suspended) {
                return suspended;
            }
        } else if (currentLabel == 1) {
            // Resumed path: result now holds the job's value, and the saved text replaces the lost
            // local.
            String s = this.lastText;
            ResultKt.throwOnFailure(result);
            text = s;
        } else {
            throw new IllegalStateException(Strings.decode("", ""));
        }
        // A null result leaves showDetection false, so the banner gets hidden.
        Category toLanguage = (Category) result;
        if (toLanguage != null) {
            // Example: if French is detected, English is selected and the input is non-blank, the
            // banner is shown. If the detection equals the selection, or the selection is AUTO,
            // the banner is hidden.
            if ((toLanguage != this.activity.getViewModel().getSelectedLanguage()) && (this.activity.getViewModel().getSelectedLanguage() != Category.AUTO)) {
                AppCompatEditText editText2 = this.activity.sourceInput;
                if (editText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
                    throw null;
                }
                Editable editable2 = editText2.getText();
                // Checks the current input rather than the saved text, so clearing the field
                // during detection hides the banner.
                if (editable2 != null && !StringUtils.isBlank(editable2)) {
                    showDetection = true;
                }
            }
        }

        if (showDetection) {
            if (toLanguage != null) {
                View detectionLanguageView = this.activity.detectionLanguageView;
                if (detectionLanguageView != null) {
                    AppUtils.showView(detectionLanguageView);
                    // isReady guards the analytics event so that it is logged only the first time
                    // the banner appears on this activity instance.
                    if (!this.activity.isReady) {
                        this.activity.isReady = true;
                        AnalyticsLogger.INSTANCE.getClass();
                        AnalyticsLogger.logInstall(Strings.decode("", ""));
                    }
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this.activity, R.color.text_detect_lan_text_color));
                    ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(this.activity, R.color.text_detect_lan_color));
                    StyleSpan styleSpan = new StyleSpan(1);
                    String localizedLanguageName = AppUtils.getLocalizedLanguageName(toLanguage, this.activity);
                    String fullText = this.activity.getString(R.string.item_double_auto_tranaslation_text, localizedLanguageName);
                    Intrinsics.checkNotNullExpressionValue(fullText, Strings.decode("", ""));
                    // The language name sits at the end of the text and is highlighted in bold.
                    SpannableString spannableString = new SpannableString(fullText);
                    // Flag 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE. Example: a 20-character text
                    // ending in a 6-character name gets the first color on 0–14, and the second
                    // color plus bold on 14–20.
                    spannableString.setSpan(foregroundColorSpan, 0, fullText.length() -  localizedLanguageName.length(), 34);
                    spannableString.setSpan(foregroundColorSpan2, fullText.length() -  localizedLanguageName.length(), fullText.length(), 34);
                    spannableString.setSpan(styleSpan, fullText.length() -  localizedLanguageName.length(), fullText.length(), 34);
                    TextView detectionLanguageText = this.activity.detectionLanguageText;
                    if (detectionLanguageText != null) {
                        detectionLanguageText.setText(spannableString);
                        // Digit-only text, such as input "12345", hides the banner right after it
                        // is filled. The click action is still attached below.
                        if (TextUtils.isDigitsOnly(text)) {
                            View detectionLanguageView2 = this.activity.detectionLanguageView;
                            if (detectionLanguageView2 != null) {
                                detectionLanguageView2.setVisibility(View.GONE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
                                throw null;
                            }
                        }
                        View detectionLanguageView3 = this.activity.detectionLanguageView;
                        if (detectionLanguageView3 != null) {
                            // The action carries the detected language, so a click acts on the
                            // value from this run.
                            AppUtils.setOnClickAction(detectionLanguageView3, new ActivityActionLambda(7, this.activity, toLanguage));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
                    throw null;
                }
            }
        } else {
            // Reached for a null detection, a matching or AUTO selection, or blank input.
            View detectionLanguageView4 = this.activity.detectionLanguageView;
            if (detectionLanguageView4 != null) {
                AppUtils.hideView(detectionLanguageView4);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
