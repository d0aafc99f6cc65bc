package app.rate;

import android.app.Activity;
import android.view.View;

import app.base.BaseBottomSheetDialog;

import app.language.text.AppUtils;

import app.verify.ActivityKeyListener;

import translate.photo.translator.all.language.voice.translation.free.app.R;

/**
 * Rate prompt dialog with a positive and a negative action.
 */
public	 final class AskRateDialog extends BaseBottomSheetDialog {
	/**
	 * Activity hosting the dialog.
	 */
	public final Activity activity;
	/**
	 * Whether a touch outside the dialog closes it.
	 */
	public final boolean cancelable;
	/**
	 * Listener passed in by the caller.
	 */
	public final DialogListener listener;
	/**
	 * The static block always assigns 0 here.
	 */
	public static final int DEFAULT_MODE;

    public AskRateDialog(Activity activity, DialogListener listener, boolean cancelable) {
        super(activity, R.style.lib_rate_BottomDialogStyle);
        this.activity = activity;
        this.cancelable = cancelable;
        this.listener = listener;
        setupContent();
    }

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lib_rate_dialog_ask;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        AppUtils.setDialogStatusBarLight(this);
        // cancelable only affects touches outside the dialog. Keys are handled by the listener set
        // below.
        if (cancelable) {
            setCanceledOnTouchOutside(true);
        } else {
            setCanceledOnTouchOutside(false);
        }

		// Register the positive action for rate.
        View btnPositive = findViewById(R.id.tv_positive);
        if (btnPositive != null) {
            // DialogButtonLambda tells the two buttons apart by 0 for positive and 1 for negative.
            AppUtils.setOnClickAction(btnPositive, new DialogButtonLambda(this, 0));
        }

		// Register the negative action for rate.
        View btnNeutral = findViewById(R.id.tv_negative);
        if (btnNeutral != null) {
            AppUtils.setOnClickAction(btnNeutral, new DialogButtonLambda(this, 1));
        }
        setOnKeyListener(new ActivityKeyListener(this, 1));
        // Dismissing clears askedThisSession, which pairs with the flag set in show.
        setOnDismissListener(new DialogDismissListener(0));
    }

    @Override
    public void show() {
        super.show();
        // The flag is set only after super.show() returns.
        RateState.askedThisSession = true;
    }
}
