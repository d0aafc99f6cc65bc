/*
 * Non-cancelable bottom-sheet dialog with a retake button: tapping it runs the supplied callback
 * and then dismisses. Every dismissal, whether from that tap or from any other caller, sets a
 * shared flag in FullAdPageListener.
 */
package app.photo.ui;


import android.app.Activity;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.Unit;

import ads.FullAdPageListener;
import app.base.BaseBottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import app.coroutines.job.Strings;
import kotlin.jvm.functions.Function0;
import app.language.text.AppUtils;
import app.verify.ActivityKeyListener;

import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class RetakeDialog extends BaseBottomSheetDialog {
    public static final int ZERO_CODE = 0;
    public final Activity activity;
    public final Function0 listener;

    public RetakeDialog(Activity activity, Function0 listener) {
        super(activity, R.style.BaseBottomSheetDialog);
        Intrinsics.checkNotNullParameter(activity, Strings.decode("", ""));
        Intrinsics.checkNotNullParameter(listener, Strings.decode("", ""));
        // Both fields are assigned before setupContent, so anything it triggers can read them.
        this.activity = activity;
        this.listener = listener;
        setupContent();
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // The flag is set after the base dismissal on every call, not only after a retake tap.
        FullAdPageListener.fromThirdShare = true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_content_empty;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        AppUtils.setDialogStatusBarLight(this);
        AppCompatTextView appCompatTextView = (AppCompatTextView) findViewById(R.id.tv_retake);
        // If the layout has no tv_retake view, no click action is attached.
        if (appCompatTextView != null) {
            AppUtils.setOnClickAction(appCompatTextView, () -> {
                // The callback runs before dismiss, so it sees the dialog still showing.
                listener.invoke();
                dismiss();
                return Unit.INSTANCE;
            });
        }
        setCancelable(false);
        setOnKeyListener(new ActivityKeyListener(this, 6));
    }
}
