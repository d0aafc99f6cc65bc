/*
 * Bottom-sheet dialog that guides the user through two grants: drawing over other apps in step 1
 * and an enabled accessibility service in step 2. refreshStepState reads both grants, binds click
 * handlers for each step row and the positive button, and posts ViewStateUpdater states to the
 * main thread. It also starts a background coroutine to watch each missing grant and dismisses the
 * dialog once both are held. refreshStepState relies on the views looked up in initData.
 */
package app.permission;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.action.ActionLambda;

import app.billing.BillingCallback;
import app.base.BaseBottomSheetDialog;
import app.language.text.AppUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class FloatingPermissionDialog extends BaseBottomSheetDialog {

    public static final int INITIAL_STATE = 0;

    // 声明 Job
    public Job overlayWatchJob;
    public Job stepTwoWatchJob;

    public final Activity activity;
    public final BillingCallback callback;

    public ConstraintLayout step1Layout;   // 步骤1布局
    public AppCompatImageView selectIcon1; // 步骤1选中图标

    public ConstraintLayout step2Layout;   // 步骤2布局
    public AppCompatImageView selectIcon2; // 步骤2选中图标
    public AppCompatTextView positiveButton;
    public AppCompatTextView step1Desc; // 步骤1描述
    public AppCompatTextView step2Desc; // 步骤2描述

    public FloatingPermissionDialog(Activity context, BillingCallback callback) {
        super(context, R.style.BaseBottomSheetDialog);
        this.activity = context;
        this.callback = callback;
        setupContent();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_floating_permission_step;
    }

    @Override
    public final void initViews() {}

    @Override
    public final void initData() {
        AppUtils.setDialogStatusBarLight(this);
        // Touching outside does not close the dialog, so it ends only through explicit actions
        // such as the close icon or the dismiss once both grants are held.
        setCanceledOnTouchOutside(false);
        step1Layout = findViewById(R.id.view_step1);
        AppCompatTextView tv_permission_title = findViewById(R.id.tv_permission_title);
        selectIcon1 = findViewById(R.id.iv_select);
        step2Layout = findViewById(R.id.view_step2);
        selectIcon2 = findViewById(R.id.iv_select2);
        positiveButton = findViewById(R.id.tv_positive);
        step1Desc = findViewById(R.id.tv_step1_desc);
        step2Desc = findViewById(R.id.tv_step2_desc);

        AppUtils.setOnClickAction(findViewById(R.id.iv_close), new ActionLambda(this, 14));
        refreshStepState();
    }

    public final void refreshStepState() {
        // A new main-looper Handler is created on every call and shared with the click actions
        // built below.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // PositiveClickAction captures these two values when it is built, which is why every
        // refresh rebinds the click handlers with current grants.
        boolean canDrawOverlays = Settings.canDrawOverlays(activity);
        boolean hasAccessibilityPermission = app.ui.util.AppUtils.isAccessibilityServiceEnabled(getContext());
        AppUtils.setOnClickAction(step1Layout, new StepClickAction(this, mainHandler, 0));
        AppUtils.setOnClickAction(step2Layout, new StepClickAction(this, mainHandler, 1));
        AppUtils.setOnClickAction(positiveButton,
                new PositiveClickAction(hasAccessibilityPermission, canDrawOverlays, this, mainHandler));
        // With step 1 granted, state 0 is shown and the row is disabled so it cannot be tapped
        // again.
        if (canDrawOverlays) {
            mainHandler.post(new ViewStateUpdater(this,0));
            step1Layout.setEnabled(false);
        } else {
            // A watcher starts only when none is running, so repeated refreshes do not stack
            // coroutines. It runs on Dispatchers.Default.
            if (overlayWatchJob==null || !overlayWatchJob.isActive()) {
                overlayWatchJob = app.flutter.Coroutines.launch(logging.Logger.lifecycleScope(this), Dispatchers.getDefault(), 0, new StartPollOverlayCoroutine(this, null), 2);
            }
        }
        if (hasAccessibilityPermission) {
            mainHandler.post(new ViewStateUpdater(this, 1));
            step2Layout.setEnabled(false);
        } else {
            if (stepTwoWatchJob==null || !stepTwoWatchJob.isActive()) {
                stepTwoWatchJob = app.flutter.Coroutines.launch(logging.Logger.lifecycleScope(this), Dispatchers.getDefault(), 0, new StartPollPermissionCoroutine(this, null), 2);
            }
            // Step 2 is tappable only after step 1 is done. With overlay granted it gets state 2
            // and an enabled row; otherwise it gets state 3 and a disabled row.
            if (canDrawOverlays) {
                mainHandler.post(new ViewStateUpdater(this, 2));
                step2Layout.setEnabled(true);
            } else {
                mainHandler.post(new ViewStateUpdater(this, 3));
                step2Layout.setEnabled(false);
            }
        }
        // When both grants are held nothing is left to ask, so the dialog closes. The state
        // updates posted above are still queued on the main handler and run afterwards.
        if (canDrawOverlays && hasAccessibilityPermission) {
            dismiss();
        }
    }
}
