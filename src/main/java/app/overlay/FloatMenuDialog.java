/*
 * A full-screen, transparent overlay dialog that shows a menu panel with five entries. Each entry
 * and the root view are wired to a ClickHandler with a distinct number, from 6 to 11. The
 * constructor also precomputes centring margins and a corner size from screen metrics.
 * animateDismiss reads these values together with anchorX and yOffset to shrink the panel toward a
 * corner. The overridden show and dismiss route through wrappers that catch exceptions.
 */
package app.overlay;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.view.WindowManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.functions.Function0;
import app.language.text.AppUtils;

import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class FloatMenuDialog extends Dialog {
    public View rootView;
    public View menuLayout;
    public View homeView;
    public View globalView;
    public View translationView;
    public View photoView;
    public View moveView;
    //1，主入口
    public Function0 onHomeClick;
    //2，全局翻译
    public Function0 onGlobalClick;
    //3，对话翻译
    public Function0 onTranslationClick;
    //4，拍照翻译
    public Function0 onPhotoClick;
    //5，移动
    public Function0 onMoveClick;
    //6，关闭弹框
    public Function0 onRootClick;
    public final int menuSize;
    public final int menuWidth;
    public final int topMargin;
    public final int screenWidth;
    /**
     * Set from outside and read only by animateDismiss; anchorX picks the side the panel shrinks
     * toward, and yOffset shifts its vertical target. Both default to 0.
     */
    public int anchorX;
    public int yOffset;
    public final int cornerSize;
    public final int cornerRadius;
    public final int leftMargin;

    public FloatMenuDialog(Context context) {
        super(context, R.style.FloatDialogStyle);
        this.setContentView(R.layout.dialog_float_menu);
        Window window = this.getWindow();
        if (window != null) {
            // A transparent background together with a match_parent layout (-1, -1) lets the root
            // view cover the whole screen and catch taps outside the panel.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        Window currentWindow = this.getWindow();
        if (currentWindow != null) {
            currentWindow.setLayout(-1, -1);
        }

        this.setCancelable(true);
        this.homeView = this.findViewById(R.id.view_home);
        this.globalView = this.findViewById(R.id.view_global);
        this.translationView = this.findViewById(R.id.view_translation);
        this.photoView = this.findViewById(R.id.view_photo);
        this.moveView = this.findViewById(R.id.view_move);
        this.menuLayout = this.findViewById(R.id.layout_menu);
        this.rootView = this.findViewById(R.id.root_view);
        View target;
        if (this.homeView != null) {
            target = this.homeView;

            AppUtils.setOnClickAction(target,
                    new ClickHandler(this, 6));
        }
        if (this.globalView != null) {
            target = this.globalView;

            AppUtils.setOnClickAction(target,
                    new ClickHandler(this, 7));
        }
        if (this.translationView != null) {
            target = this.translationView;

            AppUtils.setOnClickAction(target,
                    new ClickHandler(this, 8));
        }

        if (this.photoView != null) {
            target = this.photoView;
            AppUtils.setOnClickAction(target,
                    new ClickHandler(this, 9));
        }

        if (this.moveView != null) {
            target = this.moveView;

            AppUtils.setOnClickAction(target,
                    new ClickHandler(this, 10));
        }

        if (this.menuLayout != null) {
            target = this.menuLayout;
            // A no-op handler on the panel stops taps inside it from reaching the root view's
            // handler 11.
            AppUtils.setOnClickAction(target, () -> kotlin.Unit.INSTANCE);
        }

        if (this.rootView != null) {
            target = this.rootView;

            AppUtils.setOnClickAction(target,
                    new ClickHandler(this, 11));
        }

        // API 26 and later require TYPE_APPLICATION_OVERLAY for overlay windows; older releases
        // use TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        currentWindow = this.getWindow();
        if (currentWindow != null) {
            currentWindow.setType(type);
        }

        this.menuSize = (int) context.getResources().getDimension(R.dimen.dp_274);
        this.menuWidth = this.menuSize;
        // Offsets that centre a menuSize square on the screen. For example, a 1080 px wide screen
        // with an 822 px menu gives a left margin of (1080 - 822) / 2 = 129.
        this.topMargin = (context.getResources().getDisplayMetrics().heightPixels - this.menuWidth) / 2;
        this.leftMargin = (context.getResources().getDisplayMetrics().widthPixels - this.menuWidth) / 2;
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.cornerSize = context.getResources().getDimensionPixelSize(R.dimen.dp_48);
        this.cornerRadius = this.cornerSize;
    }

    public final void dismissSafely() {
        try {
            // Calling super avoids recursing into the overridden dismiss, which delegates back
            // here.
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void animateDismiss(ClickHandler action) {
        // Without the panel, nothing animates, the dialog stays open and the action never runs.
        if (this.menuLayout == null) {
            return;
        }

        float menuTargetX;
        if (this.anchorX < this.screenWidth / 2) {
            // The distance from the screen's left edge to the panel centre, less half the corner
            // size. With a margin of 129, a width of 822 and a corner of 144, that is 129 + 411 -
            // 72 = 468. The sign flips when the anchor is on the right half.
            menuTargetX = (float) (this.leftMargin + this.menuWidth / 2 - this.cornerSize / 2);
        } else {
            menuTargetX = -((float) (this.leftMargin + this.menuWidth / 2 - this.cornerSize / 2));
        }

        float menuLayoutTargetY =
                (float) (this.topMargin + this.menuSize / 2 - this.yOffset - this.cornerRadius / 2);

        // Both targets are negated, so for a left anchor the panel moves left by 468 px and up by
        // the vertical amount.
        Animation translateAnimation = new TranslateAnimation(0.0F,
                -menuTargetX, 0.0F, -menuLayoutTargetY);

        View layoutForX = menuLayout;
        float pivotX = layoutForX.getPivotX();
        View layoutForY = menuLayout;

        // This constructor takes the pivot in absolute pixels, so the panel shrinks to zero around
        // its own pivot point while it moves.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0F, 0.0F, 1.0F, 0.0F, pivotX,
                layoutForY.getPivotY());

        // The set shares one interpolator across both animations, and its 200 ms duration applies
        // to each of them.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setDuration(200L);

        // When the animation ends, the listener dismisses the dialog and then runs the action.
        animationSet.setAnimationListener(new MenuAnimationListener(this, action));

        View layout = this.menuLayout;
        layout.startAnimation(animationSet);
    }

    public final void showExpanded() {
        try {
            super.show();
            FrameLayout bottomSheet = (FrameLayout) this.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                // State 3 is BottomSheetBehavior.STATE_EXPANDED; it is only applied if the layout
                // contains design_bottom_sheet.
                behavior.setState(3);
            }
        } catch (Error error) {
            error.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void dismiss() {
        this.dismissSafely();
    }

    @Override
    public final void show() {
        this.showExpanded();
    }
}
