/*
 * Thank-you bottom sheet from the rate flow, built on the lib_rate_dialog_thank layout. It closes
 * from its positive button or from a touch outside, and it sets RateState.thankShown each time it
 * is shown.
 */
package app.rate;

import android.app.Activity;
import android.view.View;

import app.base.BaseBottomSheetDialog;

import app.language.text.AppUtils;

import app.verify.ActivityDismissListener;

import translate.photo.translator.all.language.voice.translation.free.app.R;

/**
 * Thank-you rate dialog.
 */
public	 final class ThankYouDialog extends BaseBottomSheetDialog {
	/**
	 * Activity hosting the dialog.
	 */
	public final Activity activity;
	/**
	 * Listener passed in by the caller.
	 */
	public final DismissListener listener;
	public static final int DEFAULT_MODE;

    public ThankYouDialog(Activity activity, DismissListener listener) {
        super(activity, R.style.lib_rate_BottomDialogStyle);
        this.activity = activity;
        this.listener = listener;
        // setupContent runs last, after activity and listener are assigned, so anything it
        // triggers sees both fields set.
        setupContent();
    }

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lib_rate_dialog_thank;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        AppUtils.setDialogStatusBarLight(this);
        setCanceledOnTouchOutside(true);

        View btnPositive = findViewById(R.id.tv_positive);
        if (btnPositive != null) {
            // The positive button only dismisses; any follow-up runs through the dismiss listener
            // set below.
            btnPositive.setOnClickListener(v -> dismiss());
        }
        setOnDismissListener(new ActivityDismissListener(this, 2));
    }

    @Override
    public void show() {
        super.show();
        // The flag is set after super.show() returns, so it stays unset if showing throws.
        RateState.thankShown = true;
    }
}
