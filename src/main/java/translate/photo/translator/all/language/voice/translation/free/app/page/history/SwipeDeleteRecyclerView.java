/*
 * RecyclerView whose rows can be swiped sideways to reveal a menu, taken as the second child of a
 * two-child row. onInterceptTouchEvent records the down point, finds the touched row and its menu
 * width, and claims the gesture once it is clearly horizontal. After that, onTouchEvent drags the
 * row's scrollX within the menu width and, on release, starts the Scroller toward fully open or
 * closed. computeScroll then applies each frame to the row. Only one row stays open: touching
 * another row animates the previous one shut.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.history;


import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import compat.ConfigCompat;

import app.coroutines.job.Strings;

import anim.ScrollListener;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeDeleteRecyclerView extends RecyclerView {
    /**
     * Finger x of the previous drag step; deltas between moves scroll the row.
     */
    public float lastX;
    /**
     * Menu width of the touched row, or -1 when the row has no two-child layout or the gesture has
     * ended; -1 disables dragging and settling.
     */
    public int maxOffset;
    public final Scroller scroller;
    public float startX;
    public float startY;
    public boolean swiping;
    /**
     * Child index hit on ACTION_DOWN, or -1 when the touch missed every visible row.
     */
    public int touchedIndex;
    public final int touchSlop;
    /**
     * Row most recently touched; both dragging and the Scroller move this view, and it stays set
     * after the gesture ends.
     */
    public ViewGroup openedView;
    public Rect hitRect;
    /**
     * Fixed at construction; in RTL the menu opens with negative scrollX instead of positive.
     */
    public final boolean isRtl;
    public VelocityTracker velocityTracker;

    public SwipeDeleteRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNull(context);
        boolean rtl;
        Configuration config = context.getResources().getConfiguration();
        final Locale currentLocale;
        // API 24 and above expose a locale list, from which the first entry is taken; older
        // versions only have the single deprecated locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            currentLocale = ConfigCompat.firstLocale(config.getLocales());
        }
        else{
            currentLocale = config.locale;
        }


        // A value of 1 is View.LAYOUT_DIRECTION_RTL, returned for right-to-left scripts.
        if (TextUtils.getLayoutDirectionFromLocale(currentLocale) == 1) {
            rtl = true;
        } else {
            rtl = false;
        }
        isRtl = rtl;
        scroller = new Scroller(context);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public final void computeScroll() {
        // While a settle animation runs, each frame copies its position onto openedView and
        // invalidates to request the next frame. openedView is non-null here because the Scroller
        // is only started after a down event set it.
        if (scroller.computeScrollOffset()) {
            ViewGroup view = openedView;
            Intrinsics.checkNotNull(view);
            view.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }

    }

    /**
     * Recycles the tracker and nulls it so the next gesture obtains a fresh one.
     */
    public final void clearVelocityTracker() {
        if (velocityTracker != null) {
            VelocityTracker tracker = velocityTracker;
            Intrinsics.checkNotNull(tracker);
            tracker.clear();
            tracker = velocityTracker;
            Intrinsics.checkNotNull(tracker);
            tracker.recycle();
            velocityTracker = (VelocityTracker) null;
        }

    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, Strings.text("", ""));
        // Truncated to int for hit-testing against integer child rectangles.
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }

        VelocityTracker tracker = velocityTracker;
        Intrinsics.checkNotNull(tracker);
        tracker.addMovement(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // A new touch stops any settle animation so the row stays where the finger catches
                // it.
                if (!scroller.isFinished())
                    scroller.abortAnimation();

                final float rx = x;
                final float ry = y;

                lastX = rx;
                startX = rx;

                startY = ry;
                Rect hitRC = hitRect;
                if (hitRC == null) {
                    hitRC = new Rect();
                    hitRect = hitRC;
                }

                // Topmost visible child under the touch point, or -1
                int index = -1;
                // Scans from the highest index, which draws on top, down to 0; while index is -1
                // the condition index < i means i >= 0.
                for (int i = getChildCount() - 1; index < i; i--) {
                    View child = getChildAt(i);
                    if (child.getVisibility() == View.VISIBLE) {
                        child.getHitRect(hitRC);
                        if (hitRC.contains(x, y)) {
                            index = i;
                            break;
                        }
                    }

                }
                touchedIndex = index;
                if (index != -1) {
                    ViewGroup preItemView = openedView;
                    View nextItemView = getChildAt(index);
                    Intrinsics.checkExpressionValueIsNotNull(nextItemView, Strings.text("", ""));
                    openedView = (ViewGroup) nextItemView;
                    boolean openedViewIsEqualToPreviousView = openedView == preItemView;
                    if (openedViewIsEqualToPreviousView) {
                        ViewGroup v = openedView;
                        v.getScrollX();
                    }

                    // Touching a different row while the previous one is still open animates the
                    // previous one from its scrollX to 0 over 100 ms.
                    if (preItemView != null && openedView != preItemView && preItemView.getScrollX() != 0) {
                        ValueAnimator anim = ValueAnimator.ofInt(preItemView.getScrollX(), 0);
                        anim.setDuration(100L);
                        anim.addUpdateListener((ValueAnimator.AnimatorUpdateListener) (new ScrollListener(preItemView, 1)));
                        anim.start();
                    }

                    ViewGroup v = openedView;
                    Intrinsics.checkNotNull(v);
                    final int childCount = v.getChildCount();
                    // The second child is the swipe menu; its width is the largest offset
                    if (childCount == 2) {
                        final ViewGroup vg = openedView;
                        Intrinsics.checkNotNull(vg);
                        final View menu = vg.getChildAt(1);
                        index = menu.getWidth();
                    } else {
                        // The index variable is reused to hold the width; rows without exactly two
                        // children get -1 and cannot be dragged.
                        index = -1;
                    }

                    maxOffset = index;
                }

                break;
            }
            case MotionEvent.ACTION_UP:

                clearVelocityTracker();
                // A release that never became a swipe snaps an open row shut with no animation, so
                // a tap closes it.
                if (!swiping && (openedView != null) && (openedView.getScrollX() != 0)) {
                    View opened = openedView;
                    Intrinsics.checkNotNull(opened);
                    opened.scrollTo(0, 0);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                VelocityTracker vt = velocityTracker;
                Intrinsics.checkNotNull(vt);
                // Units of 1000 give pixels per second, the scale used by the 600 threshold.
                vt.computeCurrentVelocity(1000);
                vt = velocityTracker;
                Intrinsics.checkNotNull(vt);
                float xVelocity = vt.getXVelocity();

                VelocityTracker vt1 = velocityTracker;
                Intrinsics.checkNotNull(vt1);
                float yVelocity = vt1.getYVelocity();
                // A horizontal fling faster than 600 px/s that outpaces the vertical speed claims
                // the gesture. Returning true routes the following events to onTouchEvent.
                if ((Math.abs(xVelocity) > 600.0F) && (Math.abs(xVelocity) > Math.abs(yVelocity))) {
                    swiping = true;
                    return true;
                }

                float rx = x;
                // Otherwise the finger must have moved at least touchSlop sideways from the down
                // point and more sideways than vertically. With a slop of 24, dx 30 and dy 10
                // claims the gesture; dx 30 and dy 40 does not.
                if ((Math.abs(startX - rx) >= touchSlop) && (Math.abs(startX - rx) > Math.abs(startY - y))) {
                    swiping = true;
                    return true;
                }
                break;
        }

        // Gestures not claimed here fall through to RecyclerView's normal vertical scrolling.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, Strings.text("", ""));
        // Only gestures claimed in onInterceptTouchEvent on a hit row are handled as swipes; the
        // tracker from interception keeps collecting.
        if (swiping && (touchedIndex != -1)) {
            final float currentX = ev.getX();
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }

            VelocityTracker vt = velocityTracker;
            Intrinsics.checkNotNull(vt);
            vt.addMovement(ev);
            switch (ev.getAction()) {
                case MotionEvent.ACTION_UP: {

                    // In LTR, a leftward fling below -600 opens the row, with a duration equal to
                    // distance divided by speed. For example, maxOffset 200, scrollX 80 and
                    // velocity -1200 give 120 px in 100 ms. A rightward fling closes it. Without a
                    // fling, the row opens or closes depending on which side of half the menu
                    // width it sits, such as scrollX 120 against 100 opening over 80 px in 80 ms.
                    // RTL mirrors these choices with negative offsets.
                    if (maxOffset != -1) {

                        VelocityTracker vt1 = velocityTracker;
                        int scrollX = openedView.getScrollX();
                        vt1.computeCurrentVelocity(1000);

                        if (isRtl) {
                            if (velocityTracker.getXVelocity() > 600.0F) {
                                float d;
                                d = Math.abs(-maxOffset - scrollX);
                                scroller.startScroll(scrollX, 0, -maxOffset - scrollX, 0, Math.abs((int) (d / velocityTracker.getXVelocity() * 1000)));
                            } else if (velocityTracker.getXVelocity() <= -600.0F) {
                                scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                            } else if (scrollX <= -maxOffset / 2) {
                                scroller.startScroll(scrollX, 0, -maxOffset - scrollX, 0, Math.abs(maxOffset - scrollX));
                            } else {
                                scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                            }
                        } else if (velocityTracker.getXVelocity() < -600.0F) {
                            scroller.startScroll(scrollX, 0, maxOffset - scrollX, 0, Math.abs((int) (Math.abs(maxOffset - scrollX) / velocityTracker.getXVelocity() * 1000)));
                        } else if (velocityTracker.getXVelocity() >= 600.0F) {
                            scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                        } else if (scrollX >= maxOffset / 2) {
                            scroller.startScroll(scrollX, 0, maxOffset - scrollX, 0, Math.abs(maxOffset - scrollX));
                        } else {
                            scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                        }

                        // Starts the computeScroll frame loop that applies the Scroller's
                        // positions.
                        invalidate();

                    }

                    // Reset whether or not a settle started, so the next gesture must hit-test and
                    // be claimed again.
                    maxOffset = -1;
                    swiping = false;
                    touchedIndex = -1;
                    clearVelocityTracker();

                    break;
                }
                case MotionEvent.ACTION_MOVE: {

                    if (maxOffset != -1) {

                        // A leftward finger move gives a positive delta, which raises scrollX and
                        // opens an LTR row.
                        float deltaX = lastX - currentX;
                        if (isRtl) {
                            if (openedView.getScrollX() + deltaX >= -maxOffset) {
                                if (openedView.getScrollX() + deltaX < 0.0F) {
                                    openedView.scrollBy((int) deltaX, 0);
                                } else {
                                    openedView.scrollTo(0, 0);
                                }
                            }
                        } else if (openedView.getScrollX() + deltaX <= maxOffset) {
                            if (openedView.getScrollX() + deltaX > 0.0F) {
                                openedView.scrollBy((int) deltaX, 0);
                            } else {
                                View view = openedView;
                                Intrinsics.checkNotNull(view);
                                view.scrollTo(0, 0);
                            }
                        }
                        // lastX was last set on ACTION_DOWN, so the first drag step also covers
                        // the distance moved before the swipe was claimed.
                        lastX = currentX;
                    }
                    break;

                }
            }
        } else {
            // Any touch outside a claimed swipe snaps an open row shut before RecyclerView handles
            // the event.
            if (openedView != null && openedView.getScrollX() != 0) {
                View view = openedView;
                Intrinsics.checkNotNull(view);
                view.scrollTo(0, 0);
            }

            clearVelocityTracker();
            return super.onTouchEvent(ev);
        }

        // Consuming the event keeps the rest of the swipe coming to this view.
        return true;
    }

    public final void setTouchOpened(boolean opened) {

    }
}
