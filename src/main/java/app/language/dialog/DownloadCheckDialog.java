/*
 * Bottom sheet that asks the user to confirm a language download. initData fills in the name,
 * description and positive-button text, using one set of strings for mode 2 and another for every
 * other mode. It then starts a Lottie animation and wires the negative and positive buttons to
 * ButtonClickListener instances that receive this dialog. Each view lookup is null-checked, so a
 * layout missing one of these ids only skips that step.
 */
package app.language.dialog;


import android.app.Activity;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import app.base.BaseBottomSheetDialog;
import app.coroutines.job.Strings;
import app.language.text.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class DownloadCheckDialog extends BaseBottomSheetDialog {
    /**
     * Any mode other than 2, this value included, takes the default texts in initData.
     */
    public static final int DEFAULT_MODE;
    public final Activity activity;
    public final DownloadCallback callback;
    public final String languageName;
    public final int mode;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * activity and languageName are checked and throw when null; mode and callback are stored
     * unchecked, so callback may be null.
     */
    public DownloadCheckDialog(Activity activity, String languageName, int mode, DownloadCallback callback) {
        super(activity, R.style.BaseBottomSheetDialog);
        Intrinsics.checkNotNull(activity, Strings.getString("", ""));
        Intrinsics.checkNotNull(languageName, Strings.getString("", ""));
        this.activity = activity;
        this.languageName = languageName;
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_download_check;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        AppUtils.setDialogStatusBarLight(this);
        AppCompatTextView nameView = (AppCompatTextView) findViewById(R.id.tv_language_name);
        AppCompatTextView descView = (AppCompatTextView) findViewById(R.id.tv_language_desc);
        AppCompatTextView positiveView = (AppCompatTextView) findViewById(R.id.tv_positive);
        LottieAnimationView lottieView = (LottieAnimationView) findViewById(R.id.iv_lottie);
        if (this.mode == 2) {
            String name = this.languageName;
            // The StringBuilder round trip yields text equal to languageName, which is
            // null-checked again before display.
            String text = new StringBuilder(name).toString();
            Intrinsics.checkNotNull(text, Strings.getString("", ""));
            if (nameView != null) {
                nameView.setText(text);
            }
            if (descView != null) {
                descView.setText(this.activity.getResources().getString(R.string.download_check_desc_mode2));
            }
            if (positiveView != null) {
                positiveView.setText(this.activity.getResources().getString(R.string.download_check_positive_mode2));
            }
            // Both branches set an animation asset and then play it; the two checks guard the same
            // view.
            if (lottieView != null) {
                lottieView.setAnimation(Strings.getString("", ""));
            }
            if (lottieView != null) {
                lottieView.playAnimation();
            }
        } else {
            if (nameView != null) {
                nameView.setText(this.languageName);
            }
            if (descView != null) {
                descView.setText(this.activity.getResources().getString(R.string.download_check_desc));
            }
            if (positiveView != null) {
                positiveView.setText(this.activity.getResources().getString(R.string.download_check_positive));
            }
            if (lottieView != null) {
                lottieView.setAnimation(Strings.getString("", ""));
            }
            if (lottieView != null) {
                lottieView.playAnimation();
            }
        }
        AppCompatTextView negativeView = (AppCompatTextView) findViewById(R.id.tv_negative);
        if (negativeView != null) {
            // The second argument is 0 for the negative button and 1 for the positive one; both
            // listeners get this dialog, which holds mode, languageName and callback.
            AppUtils.setOnClickAction(negativeView, new ButtonClickListener(this, 0));
        }
        if (positiveView != null) {
            AppUtils.setOnClickAction(positiveView, new ButtonClickListener(this, 1));
        }
    }
}
