/*
 * Builds a bottom sheet that runs in one of two modes, fixed by which constructor is used. The
 * three-argument constructor makes the result comment sheet (mode 0). The Activity constructor
 * makes the voice app explanation sheet (mode 1). The mode picks both the layout in getLayoutId
 * and the view wiring in initData. The three Object fields are reused differently in each mode.
 * Both constructors assign mode and the fields before calling setupContent.
 */
package app.language.store;


import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseBottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import app.conversation.DismissLambda;
import app.coroutines.job.Strings;
import app.extensions.CommonUtils;
import app.flutter.Coroutines;
import app.language.text.AppUtils;
import app.locator.ServiceLocator;
import app.pages.ObserverHandler;
import app.verify.ActivityDismissListener;

import translate.photo.translator.all.language.voice.translation.free.app.R;

/**
 * Bottom sheet with closable behavior.
 */
public final class ResultDialog extends BaseBottomSheetDialog {
    /**
     * In mode 0 this holds the AppCompatActivity, which initData casts back to reach its lifecycle
     * scope. In mode 1 it holds LanguageDefaults.DEFAULT_STATE.
     */
    public Object host;
    /**
     * In mode 0 this holds the ObserverHandler. In mode 1 initData replaces it with the iv_close
     * view.
     */
    public Object closeView;
    /**
     * In mode 0 this holds the value resolved from the flag. In mode 1 initData replaces it with
     * the tv_check_network view.
     */
    public Object secondaryView;
    // 0: result comment sheet, 1: voice app explanation sheet
    public final int mode;

    public ResultDialog(Activity activity) {
        super(activity, R.style.BaseBottomSheetDialog);
        // The final mode is set before setupContent runs at the end of this constructor.
        this.mode = 1;
        Intrinsics.checkNotNullParameter(activity, Strings.format2("", ""));

        host = LanguageDefaults.DEFAULT_STATE;
        setupContent();
    }

    /**
     * Equals the mode value of the comment sheet; it is assigned in the static initializer.
     */
    public static final int MODE_COMMENT;

    public ResultDialog(AppCompatActivity activity, Boolean flag, ObserverHandler observerHandler) {
        super(activity, R.style.BaseBottomSheetDialog);
        this.mode = 0;
        Intrinsics.checkNotNullParameter(activity, Strings.format2("", ""));
        Strings.format2("", "");
        this.host = activity;
        this.closeView = observerHandler;
        this.secondaryView = ServiceLocator.resolve(flag);
        this.setupContent();
    }

    @Override
    public final int getLayoutId() {
        // Any mode other than 0 falls to the voice explanation layout.
        switch(this.mode) {
        case 0:
            return R.layout.dialog_result_comment;
        default:
            return R.layout.dialog_voice_app_explain;
        }
    }

    /**
     * Left empty; all lookups and listeners are set up in initData.
     */
    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        switch(this.mode) {
        case 0:
            AppUtils.setDialogStatusBarLight(this);
            View closeButton = this.findViewById(R.id.iv_close);
            // Each view is null-checked because findViewById returns null when the inflated layout
            // lacks that id.
            if (closeButton != null) {
                // The ClickAction index tells apart the close (0), positive (1) and negative (2)
                // handlers.
                AppUtils.setOnClickAction(closeButton, new ClickAction(this, 0));
            }

            this.setOnDismissListener(new ActivityDismissListener(this, 3));
            AppCompatImageView positiveView = (AppCompatImageView)this.findViewById(R.id.iv_positive);
            if (positiveView != null) {
                AppUtils.setOnClickAction(positiveView, new ClickAction(this, 1));
            }

            AppCompatImageView negativeView = (AppCompatImageView)this.findViewById(R.id.iv_negative);
            if (negativeView != null) {
                AppUtils.setOnClickAction(negativeView, new ClickAction(this, 2));
            }

            // Starts ConversationItemList with the positive and negative views in the host's
            // lifecycle scope. The cast needs host to be an AppCompatActivity, which only the mode
            // 0 constructor provides.
            Coroutines.launch(CommonUtils.lifecycleScope((AppCompatActivity)this.host), null, 0, new ConversationItemList(this, positiveView, negativeView, null), 3);
            return;
        default:
            AppUtils.setDialogStatusBarLight(this);
            // Taps outside do not close the explanation sheet; only the two views below dismiss
            // it.
            this.setCanceledOnTouchOutside(false);
            this.closeView = this.findViewById(R.id.iv_close);
            this.secondaryView = this.findViewById(R.id.tv_check_network);
            AppCompatImageView closeIcon = (AppCompatImageView)this.closeView;
            if (closeIcon != null) {
                // DismissLambda indexes 0 and 1 separate the close icon's handler from the
                // check-network text's handler.
                AppUtils.setOnClickAction(closeIcon, new DismissLambda(this, 0));
            }

            AppCompatTextView checkNetworkText = (AppCompatTextView)this.secondaryView;
            if (checkNetworkText != null) {
                AppUtils.setOnClickAction(checkNetworkText, new DismissLambda(this, 1));
            }
        }
    }

    static {
        MODE_COMMENT = 0;
    }
}
