/*
 * Shows a bottom-sheet confirmation for clearing stored data. The base dialog inflates the layout
 * from getLayoutId, and initData then fills in the description and wires the two buttons. A mode
 * of 1 selects the collection text; every other value selects the history text. Both button
 * handlers receive this dialog, so they can reach its activity, mode and listener fields.
 */
package app.action;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseBottomSheetDialog;
import app.base2.BaseActivity;
import app.coroutines.job.Strings;
import app.language.text.AppUtils;

import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class ClearDataDialog extends BaseBottomSheetDialog {

	public final Activity activity;
	public final ClearDataListener listener;
	public final int mode;
	/**
	 * Equals 0, which initData treats like any mode other than 1, so it shows the history text.
	 */
	public static final int NO_MODE;

	static {
		NO_MODE = 0;
	}

	/**
	 * The listener is typed as ClearDataRequest here but is kept as a ClearDataListener.
	 */
	public ClearDataDialog(BaseActivity activity, int mode, ClearDataRequest listener) {
		super(activity, R.style.BaseBottomSheetDialog);
		Strings.decode("", "");
		this.activity = activity;
		this.mode = mode;
		this.listener = listener;
	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_clear_data;
	}

	@Override
	public void initViews() {
	}

	@Override
	public void initData() {
		AppUtils.setDialogStatusBarLight(this);
		int id = R.id.tv_desc;
		AppCompatTextView textView = (AppCompatTextView)findViewById(id);
		// Each view lookup is null-checked, so a layout without that id skips the step instead of
		// failing.
		if (textView != null) {
			if (mode == 1) {
				String str = activity.getResources().getString(R.string.clear_collection_desc);
				textView.setText(str);
			} else {
				String str2 = activity.getResources().getString(R.string.clear_history_desc);
				textView.setText(str2);
			}
		}
		id = R.id.tv_negative;
		AppCompatTextView textView2 = (AppCompatTextView)findViewById(id);
		if (textView2 != null) {
			// Index 0 tags the negative button and 1 tags the positive one; each action gets the
			// dialog itself.
			DialogActionLambda lambda = new DialogActionLambda(this, 0);
			AppUtils.setOnClickAction(textView2, lambda);
		}
		id = R.id.tv_positive;
		AppCompatTextView textView3 = (AppCompatTextView)findViewById(id);
		if (textView3 != null) {
			DialogActionLambda lambda2 = new DialogActionLambda(this, 1);
			AppUtils.setOnClickAction(textView3, lambda2);
		}
	}
}
