package app.photo.ui;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.g1_2;

import ads.FullAdPageListener;
import app.base.BaseBottomSheetDialog;
import app.checks.Preconditions;
import app.coroutines.job.Strings;
import app.functions.Action0;
import app.language.text.AppUtils;
import app.verify.ActivityKeyListener;

import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class RetakeDialog extends BaseBottomSheetDialog {
    public static final int DEFAULT_VALUE = 0;
    public final Activity activity;
    public final Action0 listener;

    public RetakeDialog(Activity activity, Action0 listener) {
        super(activity, R.style.BaseBottomSheetDialog);
        Preconditions.checkNotNullParameter(activity, Strings.decode("", ""));
        Preconditions.checkNotNullParameter(listener, Strings.decode("", ""));
        this.activity = activity;
        this.listener = listener;
        setupContent();
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        boolean active = FullAdPageListener.active;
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
        if (appCompatTextView != null) {
            AppUtils.setOnClickAction(appCompatTextView, new g1_2(this, 16));
        }
        setCancelable(false);
        setOnKeyListener(new ActivityKeyListener(this, 6));
    }
}
