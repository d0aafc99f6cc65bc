/*
 * Shows a bottom sheet from the dialog_translation_error layout with a retake button; tapping it
 * runs the listener and then dismisses the sheet. The sheet cannot be cancelled, and every
 * dismissal sets FullAdPageListener.fromPreviewToCamera to true.
 */
package app.photo.ui;


import android.app.Activity;
import android.view.View;

import ads.FullAdPageListener;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.Unit;

import app.base.BaseBottomSheetDialog;
import app.coroutines.job.Strings;
import app.language.text.AppUtils;
import app.verify.ActivityKeyListener;

import translate.photo.translator.all.language.voice.translation.free.app.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class TranslationErrorDialog extends BaseBottomSheetDialog {
    public static final int INITIAL_STATE;
    public final Function0 listener;

    static {
        INITIAL_STATE = 0;
    }

    public TranslationErrorDialog(Activity activity, Function0 callback) {
        super(activity, R.style.BaseBottomSheetDialog);
        Intrinsics.checkNotNull(activity, Strings.decode("", ""));
        Strings.decode("", "");
        this.listener = callback;
        setupContent();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_translation_error;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        AppUtils.setDialogStatusBarLight(this);
        View viewFindViewById = findViewById(R.id.tv_retake);
        Intrinsics.checkNotNull(viewFindViewById);
        // The callback runs before dismiss, so it runs while the sheet is still showing.
        AppUtils.setOnClickAction((AppCompatTextView) viewFindViewById, () -> {
                listener.invoke();
                dismiss();
                return Unit.INSTANCE;
            });
        // Back presses and outside taps do not cancel the sheet; it closes through the retake
        // action or an explicit dismiss.
        setCancelable(false);
        setOnKeyListener(new ActivityKeyListener(this, 7));
    }

    @Override
    public final void dismiss() {
        // Runs on every dismissal, including the one after retake, so the flag is set whichever
        // way the sheet closes.
        super.dismiss();
        boolean fromThirdShare = FullAdPageListener.fromThirdShare;
        FullAdPageListener.fromPreviewToCamera = true;
    }
}
