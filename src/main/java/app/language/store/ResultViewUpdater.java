/*
 * Renders a ResultStateHolder into the translate result activity. It starts an image log event on
 * the IO dispatcher and marks the view state SUCCESS. When the entity's source code differs from
 * the view model's current source, it launches source TTS language setup. It then refreshes the
 * collect icon, both language labels, the detected-language hint and the source and target texts.
 * Each lateinit-style view field on the activity is checked first; a null one raises an
 * uninitialized property exception, which ends the update partway.
 */
package app.language.store;

import resultpage.ResultState;


import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

import analytics.AnalyticsLogger;
import app.base2.ResultStateHolder;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import app.flutter.Coroutines;
import app.translator.db.Favorites;
import kotlin.Unit;
import app.coroutine.Category;
import app.coroutine.ProductType;
import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import app.coroutines.job.AppDispatchers;
import app.coroutines.job.CoroutineScopes;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.Strings;
import events.ImageLogEvent;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import app.language.text.AppUtils;
import app.launcher.LauncherHelper;
import kotlin.ResultKt;
import resolver.ShowStateResolver;
import app.translator.db.TranslateResultEntity;

import translate.photo.translator.all.language.voice.translation.free.app.R;
import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity;

public final class ResultViewUpdater extends LambdaImpl implements Function2<Object, Object, Object> {
    public final TranslateResultActivity activity;
    /**
     * Holds the ResultStateHolder handed to create; invokeSuspend casts it back.
     */
    public Object scope;

    public ResultViewUpdater(TranslateResultActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ResultViewUpdater updater = new ResultViewUpdater(activity, continuation);
        updater.scope = value;
        return updater;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The first argument must be a ResultStateHolder, or the cast throws ClassCastException.
        ResultViewUpdater updater = (ResultViewUpdater) create((ResultStateHolder) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ResultStateHolder holder = (ResultStateHolder) scope;
        String text = Strings.format2("", "");
        Intrinsics.checkNotNullParameter(activity, "context");
        // The log event is launched on CoroutineScopes.INSTANCE with the IO dispatcher, so this
        // method does not wait for it.
        Coroutines.launch(CoroutineScopes.INSTANCE, AppDispatchers.IO, 0, new ImageLogEvent(activity, text, null), 2);
        TranslateResultEntity entity = holder.entity;
        ResultState state = ResultState.SUCCESS;
        activity.changeResultViewState(state);
        TranslateResultEntity entityCopy = holder.entity;
        String sourceLan = activity.getViewModel().getCurrentSourceCategory().code;
        // Compares the chosen source code, not the detected one. For example, an entity with "en"
        // while the view model's current source is "fr" triggers the launch below.
        if (!Intrinsics.areEqual(entityCopy.sourceLanCode, sourceLan)) {
            String lanCode = entityCopy.sourceDetectedLanCode;
            CoroutineScope viewModelScope = Strings.viewModelScope(activity.getViewModel());
            // The TTS coroutine receives the entity's detected language code, not its chosen
            // source code.
            BuildersKt.launch(viewModelScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TranslateResultSourceTtsLanguageCoroutine(activity, lanCode, null));
        }
        TranslateResultEntity item = entity;
        // The icon reflects whether this entity is already collected.
        if (Favorites.isCollected(item)) {
            AppCompatImageView collectionIcon = activity.collectButton;
            if (collectionIcon != null) {
                collectionIcon.setImageResource(R.drawable.ic_history_collection);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(Strings.format2("", ""));

                // Never reached; the call above always throws.
                throw null;
            }
        } else {
            AppCompatImageView collectionIcon = activity.collectButton;
            if (collectionIcon != null) {
                collectionIcon.setImageResource(R.drawable.ic_home_collection);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(Strings.format2("", ""));

                throw null;
            }
        }

        List items = ProductType.ITEMS;
        // fromValue may return null for an unknown code, and that null is passed to the label
        // setter unchanged.
        activity.setSourceLanguageLabel(ProductType.fromValue(item.sourceLanCode));
        TextView targetLanguageText = activity.targetLanguageView;
        if (targetLanguageText != null) {
            Category targetCategory = ProductType.fromValue(item.targetLanCode);
            // An unknown target code leaves the target label empty (null text).
            targetLanguageText.setText(targetCategory != null
                    ? AppUtils.getLocalizedLanguageName(targetCategory, activity) : null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.format2("", ""));

            throw null;
        }

        // This section reads the activity's current result item rather than the holder's entity,
        // and is skipped when there is none.
        TranslateResultEntity resultItem = activity.getResultItemOrNull();
        if (resultItem != null) {
            Category sourceCategory = ProductType.fromValue(resultItem.sourceLanCode);
            Category detectedCategory = ProductType.fromValue(resultItem.sourceDetectedLanCode);
            // The hint is only considered when both the chosen and detected codes map to known
            // categories.
            if (detectedCategory != null && sourceCategory != null) {
                View detectView = activity.detectionContainerView;
                if (detectView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Strings.format2("", ""));

                    throw null;
                }

                // Shown only when the detected language differs from the chosen one
                detectView.setVisibility(!Intrinsics.areEqual(resultItem.sourceDetectedLanCode, resultItem.sourceLanCode) ? View.VISIBLE : View.GONE);
                // Purely numeric source text, such as "12345", hides the hint even when the two
                // codes differ.
                if (TextUtils.isDigitsOnly(resultItem.sourceText)) {
                    View digitsDetectView = activity.detectionContainerView;
                    if (digitsDetectView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Strings.format2("", ""));

                        throw null;
                    }
                    AppUtils.hideView(digitsDetectView);
                }

                View percentageLayout = activity.detectionContainerView;
                if (percentageLayout != null) {
                    // 0 is View.VISIBLE, so the logging and styling below run only when the hint
                    // is showing.
                    if (percentageLayout.getVisibility() == 0) {
                        // The activity flag limits this analytics report to once per activity,
                        // while the styling below is redone on every visible update.
                        if (!activity.detectLanguageReported) {
                            activity.detectLanguageReported = true;
                            // Results 0 to 3 pick the log call; any other value logs nothing.
                            int mode = ShowStateResolver.decide(null,
                                    "", "",
                                    activity.resolveInputMode());

                            switch (mode) {
                                case 0:
                                    AnalyticsLogger.logError(Strings.format2("", ""));
                                    break;
                                case 1:
                                    AnalyticsLogger.logDownload(Strings.format2("", ""));
                                    break;
                                case 2:
                                    AnalyticsLogger.logFailure(Strings.format2("", ""));
                                    break;
                                case 3:
                                    AnalyticsLogger.logRetry(Strings.format2("", ""));
                                    break;
                            }
                        }

                        ForegroundColorSpan firstSpan = new ForegroundColorSpan(
                                ContextCompat.getColor(activity,
                                        R.color.text_detect_lan_text_color));
                        ForegroundColorSpan secondSpan = new ForegroundColorSpan(
                                ContextCompat.getColor(activity,
                                        R.color.text_detect_lan_color));
                        // Style 1 is Typeface.BOLD.
                        StyleSpan boldStyle = new StyleSpan(1);
                        String languageName = AppUtils.getLocalizedLanguageName(detectedCategory, activity);
                        String message = activity.getString(R.string.detected_language_hint, languageName);
                        Intrinsics.checkNotNullExpressionValue(message, Strings.format2("", ""));
                        // The language name at the end gets its own color and bold style
                        SpannableString spannableString = new SpannableString(message);
                        // The split assumes the formatted hint ends with languageName. Flag 34 is
                        // SPAN_EXCLUSIVE_INCLUSIVE. Example: a 30-character message with a
                        // 6-character name colors 0–24 with the first span, and 24–30 with the
                        // second span plus bold.
                        spannableString.setSpan(firstSpan, 0,
                                message.length() - languageName.length(), 34);
                        spannableString.setSpan(secondSpan, message.length() - languageName.length(),
                                message.length(), 34);
                        spannableString.setSpan(boldStyle, message.length() - languageName.length(),
                                message.length(), 34);
                        TextView detectLanguageText = activity.detectionLanguageView;
                        if (detectLanguageText != null) {
                            detectLanguageText.setText(spannableString);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(Strings.format2("", ""));

                            throw null;
                        }
                    }

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(Strings.format2("", ""));

                    throw null;
                }
            }
        }

        AppCompatTextView sourceTextView = activity.sourceTextView;
        if (sourceTextView != null) {
            CharSequence currentText = sourceTextView.getText();
            // Text is replaced only when it actually changed, so scheduleTextFit is not requested
            // on every repeat update.
            if (!Intrinsics.areEqual(currentText, entity.sourceText)) {
                TextView sourceView = activity.sourceTextView;
                if (sourceView != null) {
                    sourceView.setText(entity.sourceText);
                    activity.scheduleTextFit();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(Strings.format2("", ""));

                    throw null;
                }
            }

            AppCompatTextView titleTextView = activity.targetTextView;
            if (titleTextView != null) {
                CharSequence titleText = titleTextView.getText();
                // The target text is compared with the same entity's resultText and replaced only
                // on change.
                if (!Intrinsics.areEqual(titleText, item.resultText)) {
                    TextView titleView = activity.targetTextView;
                    if (titleView != null) {
                        titleView.setText(item.resultText);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(Strings.format2("", ""));

                        throw null;
                    }
                }

                // Reached only when both the source and target text views are initialized.
                return Unit.INSTANCE;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(Strings.format2("", ""));

                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.format2("", ""));

            throw null;
        }
    }
}
