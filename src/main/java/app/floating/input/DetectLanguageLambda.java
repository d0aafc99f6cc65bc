/*
 * Reads the floating input text, asks the fragment's text view model on the default dispatcher
 * which language it is in, and shows a tappable hint naming that language when it differs from the
 * user's choice. invokeSuspend is a two-state machine: state 0 starts detection through
 * TranslateTextLambda and may suspend, and state 1 resumes with the detected Category and the
 * saved text. The hint is a SpannableString whose trailing language name is coloured and bold, and
 * its click action carries the detected category. Every other outcome hides the hint through
 * hideDetectionLanguage.
 */
package app.floating.input;

import app.coroutines.job.Strings;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import actions.ClickAction;
import app.coroutine.Category;
import app.language.text.AppUtils;

import translate.photo.translator.all.language.voice.translation.free.app.R;

/** Detects the language of the input text and offers it when it differs from the selected one. */
public final class DetectLanguageLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the input text across the suspension, so state 1 can still test it after detection
     * returns.
     */
    public String L$0;
    /**
     * Is 0 before detection starts and 1 once it has been launched; any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public final FloatInputFragment this$0;

    public DetectLanguageLambda(FloatInputFragment floatInputFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = floatInputFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new DetectLanguageLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance for the given scope and starts it in state 0.
        return ((DetectLanguageLambda) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String str;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        FloatInputFragment floatInputFragment = this.this$0;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(ed.w_2.j("", ""));
            }
            // This is the resumed call after a suspension: it restores the text saved before
            // detection and rethrows if detection failed.
            str = this.L$0;
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            AppCompatEditText appCompatEditText = floatInputFragment.sourceEditText;
            if (appCompatEditText != null) {
                Editable editable = appCompatEditText.getText();
                // A null Editable counts as the empty string, so detection always gets non-null
                // text.
                String charSequence = editable == null ? null : editable.toString();
                if (charSequence == null) {
                    charSequence = "";
                }
                app.coroutines.job.AppDispatchers dispatcher = app.coroutines.job.AppDispatchers.DEFAULT;
                TranslateTextLambda detection = new TranslateTextLambda(floatInputFragment, charSequence, null);
                // The text and label are stored before withContext, so that if it suspends, the
                // resumed call takes the state-1 path with the same text.
                this.L$0 = charSequence;
                this.label = 1;
                Object detected = kotlinx.coroutines.BuildersKt.withContext(dispatcher, detection, this);
                // On suspension the caller gets the marker, and this method runs again with label
                // 1 when detection finishes.
                if (detected == coroutineSingletons) {
                    return coroutineSingletons;
                }
                str = charSequence;
                result = detected;
            } else {
                // An unassigned lateinit view raises UninitializedPropertyAccessException; the
                // throw null that follows only ends the branch.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
                throw null;
            }
        }
        // The result is the detected language, or null when none came back.
        Category category = (Category) result;
        boolean showDetection;
        if (category != null) {
            int indexZero = FloatInputFragment.INDEX_ZERO;
            // The hint shows only when the detected language differs from the selected one and the
            // selection is not auto-detect. For example, with French selected, Spanish detected
            // and the text "hola", the hint shows; with auto-detect selected it is hidden whatever
            // was detected. The field is read again here, so a field that is blank by now also
            // hides the hint.
            if (category != floatInputFragment.getTextViewModel().getSelectedLanguage() && floatInputFragment.getTextViewModel().getSelectedLanguage() != Category.AUTO_DETECT) {
                AppCompatEditText appCompatEditText2 = floatInputFragment.sourceEditText;
                if (appCompatEditText2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
                    throw null;
                }
                Editable editable2 = appCompatEditText2.getText();
                showDetection = editable2 != null && !kotlin.text.StringsKt.isBlank(editable2);
            } else {
                showDetection = false;
            }
        } else {
            showDetection = false;
        }
        if (showDetection) {
            if (category == null) {
                return kotlin.Unit.INSTANCE;
            }
            View view = floatInputFragment.detectionLanguageView;
            if (view != null) {
                AppUtils.showView(view);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
                throw null;
            }
            // Records that the hint has been shown; this method sets the flag to true and never
            // resets it.
            if (!floatInputFragment.isInitialized) {
                floatInputFragment.isInitialized = true;
            }
            Context context = floatInputFragment.getContext();
            // Each of these context checks returns without setting the text or the click action,
            // after the hint view has already been made visible.
            if (context == null) {
                return kotlin.Unit.INSTANCE;
            }
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, R.color.text_detect_lan_text_color));
            Context context2 = floatInputFragment.getContext();
            if (context2 == null) {
                return kotlin.Unit.INSTANCE;
            }
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context2, R.color.text_detect_lan_color));
            // Style 1 is Typeface.BOLD and applies only to the language name.
            StyleSpan styleSpan = new StyleSpan(1);
            Context context3 = floatInputFragment.getContext();
            if (context3 == null) {
                return kotlin.Unit.INSTANCE;
            }
            String localizedLanguageName = AppUtils.getLocalizedLanguageName(category, context3);
            // Formats the resource message with the localized language name as its argument.
            String string = floatInputFragment.requireContext().getString(2131820872, localizedLanguageName);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, ed.w_2.j("", ""));
            // The language name ends the message and gets its own colour and style.
            SpannableString spannableString = new SpannableString(string);
            // The split point is the message length minus the name length. For a 20-character
            // message ending in a 7-character name, the first colour covers 0–13 and the name's
            // colour and bold cover 13–20. Flag 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
            spannableString.setSpan(foregroundColorSpan, 0, string.length() - localizedLanguageName.length(), 34);
            spannableString.setSpan(foregroundColorSpan2, string.length() - localizedLanguageName.length(), string.length(), 34);
            spannableString.setSpan(styleSpan, string.length() - localizedLanguageName.length(), string.length(), 34);
            TextView textView = floatInputFragment.detectionLanguageText;
            if (textView != null) {
                textView.setText(spannableString);
                // Digit-only input such as "123" hides the hint again right after it has been
                // filled.
                if (TextUtils.isDigitsOnly(str)) {
                    floatInputFragment.hideDetectionLanguage();
                }
                View view2 = floatInputFragment.detectionLanguageView;
                if (view2 != null) {
                    // Tapping the hint runs ClickAction kind 1 with this fragment and the detected
                    // category.
                    AppUtils.setOnClickAction(view2, new ClickAction(1, floatInputFragment, category));
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
                throw null;
            }
        } else {
            int indexZero = FloatInputFragment.INDEX_ZERO;
            // No hint is shown when detection returned null, the selection matches or is
            // auto-detect, or the text is blank.
            floatInputFragment.hideDetectionLanguage();
        }
        return kotlin.Unit.INSTANCE;
    }
}
