/*
 * A draggable floating button for a WindowManager overlay. onTouchEvent moves the window by
 * rewriting its WindowManager.LayoutParams and tells a tap from a drag by distance and time. On
 * release it either runs onClickNormal or reports a drop point through onDragUp, then snapToEdge
 * starts a short animation toward a side of the screen. curState holds the visual state;
 * setCurState hides every child icon and shows the one for that state. windowManager must be
 * assigned before touches are handled, and the IdleTimer runs only in NORMAL and is cancelled on
 * each touch-down.
 */
package app.overlay;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import analytics.AnalyticsLogger;
import checks.Preconditions;
import config.AppConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import settings.AppSettings;
import app.coroutines.job.Strings;
import app.language.text.AppUtils;

import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class FloatButton extends FrameLayout {
    public final AppSettings settings;
    /**
     * offset and size come from the dp_20 and dp_52 dimensions, and statusBarHeight and
     * screenWidth are read once in the constructor; all four are pixel values used to position and
     * bound the window.
     */
    public final int offset;
    public final int size;
    public final int statusBarHeight;
    public final int screenWidth;
    public final IdleTimer idleTimer;
    /**
     * Starts as NORMAL; dispatch briefly sets it to null so that setCurState does not skip the
     * redraw.
     */
    public DragState curState;
    public View rootView;
    public View iconView;

    // 拖拽移动
    public View moveView;
    // 拖拽放大镜
    public View magnifierView;
    // 拖拽缩入边缘(右)
    public View hideRightView;
    // 拖拽缩入边缘(左)
    public View hideLeftView;
    // 扫描动画
    public View scanView;

    /**
     * Raw screen coordinates of the gesture: down* is where the finger landed, last* is the last
     * point that passed the 5 px move threshold, and startX/startY track the dragged window origin
     * before the magnifier centring is applied. All six are reset to 0 after a gesture ends.
     */
    public int lastRawX;
    public int lastRawY;
    public int downRawX;
    public int downRawY;
    public long downTime;
    public int startX;
    public int startY;
    /**
     * onClickNormal takes no arguments and runs on a tap; onDragUp receives the x and y of the
     * drop point after a magnifier drag.
     */
    public Function0 onClickNormal;
    public Function2 onDragUp;
    /**
     * Left null until assigned from outside; while it is null, onTouchEvent consumes nothing and
     * snapToEdge does nothing.
     */
    public WindowManager windowManager;

    public FloatButton(Context context) {
        super(context, null, 0);
        this.curState = DragState.NORMAL;
        this.settings = (AppSettings) app.di.AppComponent.get(context.getApplicationContext()).appSettings.get();
        this.offset = (int) this.getResources()
                .getDimension(R.dimen.dp_20);
        this.size = (int) this.getResources()
                .getDimension(R.dimen.dp_52);
        this.statusBarHeight = AppConfig.getStatusBarHeight(context);
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.idleTimer = new IdleTimer(this);

        // With this as the root, inflate attaches the layout to the button and returns the button,
        // so every findViewById below searches the button's own children.
        View inflated = inflate(this.getContext(), R.layout.layout_float_btn, this);
        this.rootView = inflated;
        View icon = inflated.findViewById(R.id.iv_icon);
        this.iconView = icon;
        View child = this.rootView.findViewById(R.id.iv_move);
        this.moveView = child;
        child = this.rootView.findViewById(R.id.iv_magnifier);
        this.magnifierView = child;
        child = this.rootView.findViewById(R.id.view_hide_right);
        this.hideRightView = child;
        child = this.rootView.findViewById(R.id.view_hide_left);
        this.hideLeftView = child;
        child = this.rootView.findViewById(R.id.iv_scan);
        this.scanView = child;
    }

    /**
     * Also restores full opacity, so every state change through setCurState leaves the button
     * fully opaque.
     */
    public final void hideAllIcons() {
        AppUtils.hideView(this.iconView);
        AppUtils.hideView(this.moveView);
        AppUtils.hideView(this.magnifierView);
        AppUtils.hideView(this.hideRightView);
        AppUtils.hideView(this.hideLeftView);
        AppUtils.hideView(this.scanView);
        this.setAlpha(1.0F);
    }

    // Shows the icon of the current state again and restarts the idle timer.
    public final void dispatch() {
        DragState state = this.curState;
        // setCurState returns early when the state is unchanged, so clearing curState first forces
        // it to hide the icons and show the current state's view again.
        this.curState = null;
        this.setCurState(state);
        this.startIdleTimer();
    }

    public final void startIdleTimer() {
        // The idle timer is only started in NORMAL; any other state leaves it stopped until
        // dispatch runs again in NORMAL.
        if (this.curState != DragState.NORMAL) {
            return;
        }
        this.idleTimer.start();
    }

    public final void snapToEdge() {
        WindowManager wm = this.windowManager;
        if (wm == null) {
            return;
        }
        boolean snapRight = true;
        ViewGroup.LayoutParams params = this.getLayoutParams();
        // The cast requires that the button was added through WindowManager with
        // WindowManager.LayoutParams.
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) params;
        // A 100 ms accelerating run from 1 to 0; SnapUpdateListener receives the window params and
        // a distance, and SnapEndListener runs when the animation ends.
        ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.0F);
        animator.setDuration(100L);
        animator.setInterpolator(new AccelerateInterpolator());
        // In MOVE the side is chosen from the window's current x against the screen centre. In
        // every other state it is chosen from where the finger first touched, which is why
        // onTouchEvent calls this before zeroing downRawX.
        if (this.curState == DragState.MOVE) {
            int screenCenter = this.getContext()
                    .getResources()
                    .getDisplayMetrics().widthPixels / 2;
            if (lp.x >= screenCenter - this.size / 2) {
                snapRight = false;
            }
        } else {
            snapRight = this.downRawX < this.screenWidth / 2;
        }
        if (snapRight) {
            // In this branch the distance is lp.x itself, the gap to x = 0. In the other branch it
            // is measured to screenWidth - size / 2; with a 1080 px screen, size 156 and lp.x 900,
            // that gives 900 - 1002 = -102.
            int dis = lp.x;
            animator.addUpdateListener(new SnapUpdateListener(lp, dis, this));
        } else {
            int dis = lp.x - (this.screenWidth - this.size / 2);
            animator.addUpdateListener(new SnapUpdateListener(lp, this, dis));
        }

        animator.addListener(new SnapEndListener(this, lp));
        animator.start();
    }

    public final DragState getCurState() {
        return this.curState;
    }

    public final Function0 getOnClickNormal() {
        return this.onClickNormal;
    }

    public final Function2 getOnDragUp() {
        return this.onDragUp;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch unconsumed, so the button ignores gestures until
        // windowManager is set.
        if (event == null) {
            return false;
        } else if (this.windowManager == null) {
            return false;
        } else {
            switch (event.getAction()) {
                // ACTION_DOWN
                case 0 -> {
                    this.downRawX = (int) event.getRawX();
                    this.downRawY = (int) event.getRawY();
                    this.lastRawX = this.downRawX;
                    this.lastRawY = this.downRawY;
                    this.downTime = System.currentTimeMillis();
                    ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
                    WindowManager.LayoutParams downParams = (WindowManager.LayoutParams) layoutParams;
                    this.startX = downParams.x;
                    this.startY = downParams.y;
                    this.idleTimer.cancel();
                }

                // ACTION_UP
                case 1 -> {
                    int currentRawX = (int) event.getRawX();
                    int currentRawY = (int) event.getRawY();
                    int deltaX = currentRawX - this.downRawX;
                    int deltaY = currentRawY - this.downRawY;
                    int dragOffset = (int) Math.sqrt((double) (deltaX * deltaX + deltaY * deltaY));
                    // A tap moves less than 5 px in total and lasts under 500 ms. For a delta of
                    // (3, 3), sqrt(18) is truncated to 4, so it counts as a tap if it is quick
                    // enough.
                    boolean isClick = (double) dragOffset < 5.0 && System.currentTimeMillis() - this.downTime < 500L;

                    if (isClick) {
                        switch (this.curState.ordinal()) {
                            // Only enum ordinals 0, 3 and 4 run the click callback; a tap in any
                            // other state does nothing here.
                            case 0, 3, 4 -> {
                                AnalyticsLogger.logResume(Strings.decode("", ""));
                                Function0 clickCallback = this.onClickNormal;
                                if (clickCallback != null) {
                                    clickCallback.invoke();
                                }
                            }
                        }
                    } else {
                        // A drag only reports a drop in MAGNIFIER. The drop point is read before
                        // the params are restored, so it reflects the centred magnifier position.
                        if (this.curState == DragState.MAGNIFIER) {
                            AnalyticsLogger.logResume(Strings.decode("", ""));
                            ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
                            WindowManager.LayoutParams upParams = (WindowManager.LayoutParams) layoutParams;
                            Function2 dragUpCallback = this.onDragUp;
                            if (dragUpCallback != null) {
                                // The drop point is the window origin plus offset, and y also adds
                                // the status bar height. With offset 60, size 156 and startX 500,
                                // lp.x is 500 - 78 = 422 and dropX is 482.
                                int dropX = upParams.x + this.offset;
                                int dropY = upParams.y + this.offset + this.statusBarHeight;
                                dragUpCallback.invoke(dropX, dropY);
                            }

                            // startX/startY hold the uncentred drag position, so writing them back
                            // undoes the size / 2 shift. Both values are passed through
                            // coerceBounds with the screen size minus the button size before the
                            // window is updated.
                            upParams.x = this.startX;
                            upParams.x = Preconditions.coerceBounds(upParams.x, this.screenWidth - this.size);
                            upParams.y = this.startY;
                            Context context = this.getContext();
                            int boundedY = Preconditions.coerceBounds(upParams.y, context.getResources().getDisplayMetrics().heightPixels - this.size);
                            upParams.y = boundedY;
                            WindowManager manager = this.windowManager;
                            manager.updateViewLayout(this, upParams);
                        }
                    }

                    // Must run before the fields are zeroed, because snapToEdge reads downRawX
                    // outside MOVE.
                    this.snapToEdge();
                    this.lastRawX = 0;
                    this.lastRawY = this.lastRawX;
                    this.downRawX = this.lastRawX;
                    this.downRawY = this.lastRawX;
                    this.startX = this.lastRawX;
                    this.startY = this.lastRawX;
                }

                // ACTION_MOVE
                case 2 -> {
                    int currentX = (int) event.getRawX();
                    int currentY = (int) event.getRawY();
                    int deltaX = currentX - this.lastRawX;
                    int deltaY = currentY - this.lastRawY;

                    // Moves under 5 px from the last accepted point are consumed without updating
                    // lastRawX/lastRawY, so small steps build up until they cross the threshold.
                    if ((int) Math.sqrt((double) (deltaX * deltaX + deltaY * deltaY)) < 5) {
                        return true;
                    }

                    // Any real drag outside MOVE switches the button to MAGNIFIER, which shows the
                    // magnifier icon.
                    if (this.curState != DragState.MOVE) {
                        this.setCurState(DragState.MAGNIFIER);
                    }

                    this.lastRawX = currentX;
                    this.lastRawY = currentY;

                    ViewGroup.LayoutParams params = this.getLayoutParams();
                    WindowManager.LayoutParams lp = (WindowManager.LayoutParams) params;
                    // startX/startY accumulate the deltas and are written back from the bounded
                    // result, so the tracked position never drifts past what coerceBounds allowed.
                    this.startX += deltaX;
                    lp.x = Preconditions.coerceBounds(this.startX, this.screenWidth);
                    this.startY += deltaY;
                    Context ctx = this.getContext();

                    int dragBound = ctx.getResources().getDisplayMetrics().heightPixels;
                    this.startY = Preconditions.coerceBounds(this.startY, dragBound);
                    lp.y = this.startY;
                    this.startX = lp.x;

                    // the magnifier is centred under the finger
                    if (this.curState == DragState.MAGNIFIER) {
                        // Applied only to lp and not to startX/startY, so the shift is not
                        // compounded on the next move event.
                        lp.x -= this.size / 2;
                        lp.y -= this.size / 2;
                    }

                    this.windowManager.updateViewLayout(this, lp);
                }

                // ACTION_CANCEL
                case 3 -> {
                    // A cancelled gesture snaps and resets like ACTION_UP but never fires a click
                    // or a drop callback.
                    this.snapToEdge();
                    this.lastRawX = 0;
                    this.lastRawY = this.lastRawX;
                    this.downRawX = this.lastRawX;
                    this.downRawY = this.lastRawX;
                    this.startX = this.lastRawX;
                    this.startY = this.lastRawX;
                }
            }

            return true;
        }
    }

    public final void setCurState(DragState nextState) {
        DragState prevState = this.curState;
        // Setting the same state again changes no icons; in NORMAL it only restores full opacity.
        if (prevState == nextState) {
            if (prevState == DragState.NORMAL) {
                this.setAlpha(1.0F);
            }

            return;
        }

        this.curState = nextState;

        DragState ts = this.curState;
        // Each case first hides all six icon views, so exactly one is visible afterwards.
        switch (ts) {
            case NORMAL:
                hideAllIcons();
                AppUtils.showView(iconView);
                break;

            case MOVE:
                hideAllIcons();
                AppUtils.showView(moveView);
                break;

            case MAGNIFIER:
                hideAllIcons();
                AppUtils.showView(magnifierView);
                break;

            case HIDE_RIGHT:
                hideAllIcons();
                AppUtils.showView(hideRightView);
                break;

            case HIDE_LEFT:
                hideAllIcons();
                AppUtils.showView(hideLeftView);
                break;

            case SCAN:
                hideAllIcons();
                AppUtils.showView(scanView);
        }
    }

    public final void setOnClickNormal(Function0 listener) {
        this.onClickNormal = listener;
    }

    public final void setOnDragUp(Function2 listener) {
        this.onDragUp = listener;
    }

}
