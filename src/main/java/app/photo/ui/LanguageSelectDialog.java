/*
 * Bottom-sheet dialog that shows the source, detected and target languages for a photo translation
 * and has two tappable containers. initData binds the layout views and then renders the three
 * stored categories. updateLanguages replaces those categories and redraws every label, so it
 * depends on initData having bound the views first. The dialog cannot be cancelled, and key events
 * and taps go to helper action objects built with this dialog and a small integer tag.
 */
package app.photo.ui;


import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseBottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import app.coroutine.Category;
import app.coroutines.job.Strings;
import kotlin.jvm.functions.Function2;
import app.language.text.AppUtils;
import app.verify.ActivityKeyListener;

import java.util.Arrays;

import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class LanguageSelectDialog extends BaseBottomSheetDialog {
    public static final int DEFAULT_VALUE = 0;
    public View sourceContainer;
    public View detectedContainer;
    public AppCompatTextView detectedLanguageView;
    public AppCompatTextView sourceLanguageView;
    public AppCompatTextView targetLanguageView;
    public AppCompatTextView targetLanguageView2;
    public AppCompatTextView descriptionView;
    /**
     * All three categories start as Category.DEFAULT and are overwritten only by updateLanguages;
     * initData renders whatever they hold when it runs.
     */
    public Category sourceLanguage = Category.DEFAULT;
    public Category targetLanguage = Category.DEFAULT;
    public Category detectedLanguage = Category.DEFAULT;
    public final Function2 listener;

    public LanguageSelectDialog(Activity activity, Function2 listener) {
        super(activity, R.style.BaseBottomSheetDialog);
        Category defaultLanguage = Category.DEFAULT;
        Intrinsics.checkNotNullParameter(activity, Strings.decode("", ""));
        Intrinsics.checkNotNullParameter(defaultLanguage, Strings.decode("", ""));
        Intrinsics.checkNotNullParameter(defaultLanguage, Strings.decode("", ""));
        Intrinsics.checkNotNullParameter(defaultLanguage, Strings.decode("", ""));
        Strings.decode("", "");
        this.listener = listener;
        // listener is assigned before setupContent runs, so anything setupContent triggers can
        // already read it.
        setupContent();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_translation_select_lan;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        // Applies light status bar styling to the dialog's window before the views are wired.
        AppUtils.setDialogStatusBarLight(this);
        // Not cancelable, so back presses and outside taps do not close it; key events go to the
        // listener set at the end of this method.
        setCancelable(false);
        View findViewById = findViewById(R.id.cl_select_lan_source);
        // Each lookup must find its view in the layout, otherwise checkNotNull throws and the
        // dialog fails to initialize.
        Intrinsics.checkNotNull(findViewById);
        this.sourceContainer = findViewById;
        View findViewById2 = findViewById(R.id.cl_select_lan_detected);
        Intrinsics.checkNotNull(findViewById2);
        this.detectedContainer = findViewById2;
        View findViewById3 = findViewById(R.id.tv_lan_detected);
        Intrinsics.checkNotNull(findViewById3);
        this.detectedLanguageView = (AppCompatTextView) findViewById3;
        View findViewById4 = findViewById(R.id.tv_lan_source);
        Intrinsics.checkNotNull(findViewById4);
        this.sourceLanguageView = (AppCompatTextView) findViewById4;
        View findViewById5 = findViewById(R.id.tv_lan_target);
        Intrinsics.checkNotNull(findViewById5);
        this.targetLanguageView = (AppCompatTextView) findViewById5;
        View findViewById6 = findViewById(R.id.tv_lan_target2);
        Intrinsics.checkNotNull(findViewById6);
        this.targetLanguageView2 = (AppCompatTextView) findViewById6;
        View findViewById7 = findViewById(R.id.tv_select_lan_desc);
        Intrinsics.checkNotNull(findViewById7);
        this.descriptionView = (AppCompatTextView) findViewById7;
        // Renders the stored categories, which are all DEFAULT until updateLanguages has been
        // called.
        updateLanguages(this.sourceLanguage, this.targetLanguage, this.detectedLanguage);
        View view = this.sourceContainer;
        // This check cannot fire here because the field was just assigned; the same pattern throws
        // only when a field is read while still null.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
            throw null;
        }
        // The same action class gets tag 0 for the source container and tag 1 for the detected
        // container.
        AppUtils.setOnClickAction(view, new ConfirmDialogAction(this, 0));
        View view2 = this.detectedContainer;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
            throw null;
        }
        AppUtils.setOnClickAction(view2, new ConfirmDialogAction(this, 1));
        setOnKeyListener(new ActivityKeyListener(this, 9));
    }

    /**
     * Stores the three categories and writes their localized names into the labels by position,
     * not by field name. For updateLanguages(A, B, C) the detected label shows B, the source label
     * shows A, both target labels show C, and the description is formatted with B's name. Throws
     * if initData has not yet bound the views.
     */
    public final void updateLanguages(Category source, Category target, Category detected) {
        Intrinsics.checkNotNullParameter(source, Strings.decode("", ""));
        Intrinsics.checkNotNullParameter(target, Strings.decode("", ""));
        Intrinsics.checkNotNullParameter(detected, Strings.decode("", ""));
        this.sourceLanguage = source;
        this.targetLanguage = target;
        this.detectedLanguage = detected;
        AppCompatTextView appCompatTextView = this.detectedLanguageView;
        if (appCompatTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
            throw null;
        }
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, Strings.decode("", ""));
        appCompatTextView.setText(AppUtils.getLocalizedLanguageName(target, context));
        AppCompatTextView appCompatTextView2 = this.sourceLanguageView;
        if (appCompatTextView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
            throw null;
        }
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, Strings.decode("", ""));
        appCompatTextView2.setText(AppUtils.getLocalizedLanguageName(source, context2));
        AppCompatTextView appCompatTextView3 = this.targetLanguageView;
        if (appCompatTextView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
            throw null;
        }
        Context context3 = getContext();
        Intrinsics.checkNotNullExpressionValue(context3, Strings.decode("", ""));
        appCompatTextView3.setText(AppUtils.getLocalizedLanguageName(detected, context3));
        AppCompatTextView appCompatTextView4 = this.targetLanguageView2;
        if (appCompatTextView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
            throw null;
        }
        Context context4 = getContext();
        Intrinsics.checkNotNullExpressionValue(context4, Strings.decode("", ""));
        // The second target label shows the same detected-parameter name as the first.
        appCompatTextView4.setText(AppUtils.getLocalizedLanguageName(detected, context4));
        AppCompatTextView appCompatTextView5 = this.descriptionView;
        if (appCompatTextView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
            throw null;
        }
        // The description string takes one format argument, filled with the localized name of the
        // target parameter.
        String string = getContext().getString(R.string.photo_select_lan_desc);
        Intrinsics.checkNotNullExpressionValue(string, Strings.decode("", ""));
        Object[] objArr = new Object[1];
        Context context5 = getContext();
        Intrinsics.checkNotNullExpressionValue(context5, Strings.decode("", ""));
        objArr[0] = AppUtils.getLocalizedLanguageName(target, context5);
        String format = String.format(string, Arrays.copyOf(objArr, 1));
        Intrinsics.checkNotNullExpressionValue(format, Strings.decode("", ""));
        appCompatTextView5.setText(format);
    }
}
