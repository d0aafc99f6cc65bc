/*
 * Draws an animated loading placeholder from four rounded rectangles: a square block at the
 * leading edge, two equal stacked bars beside it and, when the wide-bar attribute is set, a block
 * 1.5 times as wide as it is tall at the far edge. The constructor reads colors, corner radii and
 * that flag from styled attributes; onSizeChanged scales margins and gaps and positions each
 * rectangle, mirrored when rtl is set; onDraw paints them. A repeating animator reporting to
 * AdLoadingAnimListener is created on the first draw and cancelled and dropped whenever the view
 * is detached or hidden.
 */
package translate.photo.translator.all.language.voice.translation.free.app.view;


import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.coroutines.job.Strings;

import java.util.ArrayList;

import collections.CollectionConversions;

import app.di.ResourceIds;

import translate.photo.translator.all.language.voice.translation.free.app.R;

import events.ActivityEventNames;

import kotlin.jvm.internal.Intrinsics;

import app.lang.select.AdLoadingAnimListener;

public final class AdLoadingView extends View {
    public final RectF bottomLeftBar;
    public final RectF bottomRightBar;
    public final float defaultHeight;
    /**
     * gap and gapSmall, like marginHorizontal and marginVertical, start at their full dimension
     * values and are replaced by scaled ones on every onSizeChanged.
     */
    public float gap;
    public float gapSmall;
    public LinearGradient gradient;
    public final ArrayList gradientColors;
    public final Matrix gradientMatrix;
    public int gradientOffset;
    public float height;
    public boolean rtl;
    public float width;
    public final float cornerRadiusLarge;
    public final float cornerRadiusSmall;
    public final float referenceWidth;
    public final float paddingLarge;
    public final float paddingMedium;
    public final float spacingMedium;
    public final float spacingSmall;
    public float marginHorizontal;
    public float marginVertical;
    public final RectF topBar;
    public final RectF middleBar;
    public final Paint fillPaint;
    public final Paint overlayPaint;
    /**
     * When false, middleBar is never given bounds and stays a zero-size RectF, though onDraw still
     * draws it.
     */
    public final boolean hasWideBar;

    public AdLoadingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNull(context, Strings.decode("", ""));
        Strings.decode("", "");
        int parseColor = Color.parseColor(Strings.decode("", ""));
        // -1 is the color int 0xFFFFFFFF, opaque white, used as the highlight color when attribute
        // 0 is absent.
        int _c = -1;
        float _canvascornerRadiusLarge = context.getResources().getDimension(R.dimen.dp_8);
        float _canvascornerRadiusSmall = context.getResources().getDimension(R.dimen.dp_4);
        this.defaultHeight = context.getResources().getDimension(R.dimen.dp_70);
        // 300 dp converted to pixels (unit 1 is TypedValue.COMPLEX_UNIT_DIP) with the system
        // display metrics rather than the context's; horizontal spacing is scaled against it.
        this.referenceWidth = TypedValue.applyDimension(1, 300, Resources.getSystem().getDisplayMetrics());
        this.paddingLarge = context.getResources().getDimension(R.dimen.dp_16);
        this.paddingMedium = context.getResources().getDimension(R.dimen.dp_12);
        this.spacingMedium = context.getResources().getDimension(R.dimen.dp_8);
        this.spacingSmall = context.getResources().getDimension(R.dimen.dp_6);
        this.marginHorizontal = this.paddingLarge;
        this.marginVertical = this.paddingMedium;
        this.gap = this.spacingMedium;
        this.gapSmall = this.spacingSmall;
        this.topBar = new RectF();
        this.bottomRightBar = new RectF();
        this.bottomLeftBar = new RectF();
        this.middleBar = new RectF();
        this.gradientMatrix = new Matrix();
        this.gradientOffset = -500;
        Paint gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);
        gradientPaint.setStyle(Paint.Style.FILL);
        this.fillPaint = gradientPaint;
        Paint overlayPaint = new Paint();
        overlayPaint.setAntiAlias(true);
        overlayPaint.setStyle(Paint.Style.FILL);
        this.overlayPaint = overlayPaint;
        // Indices 0 to 4 below index into ResourceIds.styleAttrs; the finally block recycles the
        // TypedArray even if a getter throws.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attributeSet, ResourceIds.styleAttrs, 0, 0);
        boolean hasWide = false;
        int fillColor;
        try {
            _c = ta.getColor(0, _c);
            fillColor = ta.getColor(3, parseColor);
            hasWide = ta.getBoolean(1, hasWide);
            _canvascornerRadiusLarge = ta.getDimension(2, _canvascornerRadiusLarge);
            _canvascornerRadiusSmall = ta.getDimension(4, _canvascornerRadiusSmall);
        } finally {
            ta.recycle();
        }
        this.cornerRadiusLarge = _canvascornerRadiusLarge;
        this.cornerRadiusSmall = _canvascornerRadiusSmall;
        this.hasWideBar = hasWide;
        gradientPaint.setColor(fillColor);
        // The highlight color sits in the middle of five entries so that, with evenly spaced
        // stops, it falls at the gradient's midpoint with fillColor on both sides.
        this.gradientColors = ActivityEventNames.asList(new Integer[]{fillColor, fillColor, _c, fillColor, fillColor});
        // width and height are still zero here, so this gradient has zero length until
        // onSizeChanged replaces it.
        this.gradient = new LinearGradient(0f, 0f, this.width, this.height, CollectionConversions.toIntArray(this.gradientColors), null, Shader.TileMode.CLAMP);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        float newWidth = width;
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.height = (float) height;
        this.width = newWidth;
        // Margins and gaps shrink with the view size but never exceed their dimension values
        float newMarginHorizontal = this.paddingLarge * this.width / this.referenceWidth;
        // For example, with paddingLarge 16 px and referenceWidth 300 px, a 150 px-wide view gets
        // 16 × 150 / 300 = 8 px, while a 600 px-wide view would get 32 and is capped at 16.
        if (newMarginHorizontal > this.paddingLarge) {
            newMarginHorizontal = this.paddingLarge;
        }
        this.marginHorizontal = newMarginHorizontal;
        float newMarginVertical = this.paddingMedium * this.height / this.defaultHeight;
        if (newMarginVertical > this.paddingMedium) {
            newMarginVertical = this.paddingMedium;
        }
        this.marginVertical = newMarginVertical;
        float newGap = this.spacingMedium * this.width / this.referenceWidth;
        if (newGap > this.spacingMedium) {
            newGap = this.spacingMedium;
        }
        this.gap = newGap;
        float newGapSmall = this.spacingSmall * this.height / this.defaultHeight;
        if (newGapSmall > this.spacingSmall) {
            newGapSmall = this.spacingSmall;
        }
        this.gapSmall = newGapSmall;
        // Height of every bar column; the leading block uses it as both width and height, making
        // it square.
        float availableHeight = (this.height - (2 * this.marginVertical));
        boolean rtl = this.rtl;
        float barWidth;
        // barWidth holds an x position, not a width: the right edge minus the margin in RTL, the
        // left margin otherwise, and the leading block is anchored to it.
        if (rtl) {
            barWidth = (this.width - this.marginHorizontal);
        } else {
            barWidth = (0.0f + this.marginHorizontal);
        }
        float rightMostEdge = barWidth;

        if (rtl) {
            this.topBar.set((rightMostEdge - availableHeight), this.marginVertical, rightMostEdge, (this.height - this.marginVertical));
        } else {
            this.topBar.set((0.0f + this.marginHorizontal), this.marginVertical, (0.0f + this.marginHorizontal + availableHeight), (this.height - this.marginVertical));
        }
        float wideBarWidth = 0.0f;
        float wideBarLeft = 0.0f;
        if (this.hasWideBar) {
            float barHeight = (this.height - (2 * this.marginVertical));
            // The wide block is 1.5 times the bar height, e.g. 69 px wide for a 46 px bar height,
            // placed against the left margin in RTL and the right margin otherwise.
            wideBarWidth = (1.5f * barHeight);
            if (this.rtl) {
                wideBarLeft = this.marginHorizontal;
                this.middleBar.set(wideBarLeft, this.marginVertical, (wideBarLeft + wideBarWidth), (this.height - this.marginVertical));
            } else {
                wideBarLeft = (this.width - this.marginHorizontal);
                this.middleBar.set((wideBarLeft - wideBarWidth), this.marginVertical, wideBarLeft, (this.height - this.marginVertical));
            }
        }

        // Two equal halves of the available height minus gapSmall: with height 70, marginVertical
        // 12 and gapSmall 6, each is (46 - 6) / 2 = 20.
        float bottomBarHeight = (this.height - (2 * this.marginVertical) - this.gapSmall) / 2;
        // Room between the leading block and the far margin or wide block. With width 300,
        // marginHorizontal 16, gap 8 and no wide bar: 300 - 32 - 46 - 8 = 214, bottomLeftBar's
        // width; a 69 px wide block takes a further 8 + 69, leaving 137.
        float middleArea = (this.width - (2 * this.marginHorizontal) - availableHeight - this.gap - (this.hasWideBar ? (this.gap + wideBarWidth) : 0.0f));
        if (this.rtl) {
            // bottomLeftBar fills the lower half of that room, from the leading block plus gap to
            // the far margin or to the wide block minus gap.
            this.bottomLeftBar.set((this.hasWideBar ? (this.marginHorizontal + wideBarWidth + this.gap) : this.marginHorizontal), ((this.height - this.marginVertical) - bottomBarHeight), (this.topBar.left - this.gap), (this.height - this.marginVertical));
        } else {
            this.bottomLeftBar.set((this.topBar.right + this.gap), ((this.height - this.marginVertical) - bottomBarHeight), (this.hasWideBar ? (this.middleBar.left - this.gap) : (this.width - this.marginHorizontal)), (this.height - this.marginVertical));
        }
        // bottomRightBar is stacked gapSmall above bottomLeftBar with the same height, shares its
        // edge on the leading-block side and takes 60% of the room: 214 × 0.6 = 128.4 px in the
        // example above.
        float bottomRightAvailableWidth = (middleArea * 0.6f);
        if (this.rtl) {
            this.bottomRightBar.set((this.bottomLeftBar.right - bottomRightAvailableWidth), this.marginVertical, this.bottomLeftBar.right, (this.bottomLeftBar.top - this.gapSmall));
        } else {
            this.bottomRightBar.set(this.bottomLeftBar.left, this.marginVertical, (this.bottomLeftBar.left + bottomRightAvailableWidth), (this.bottomLeftBar.top - this.gapSmall));
        }

        // Rebuilt on each size change as a 45-degree diagonal starting at x = gradientOffset and
        // spanning height pixels across and down; CLAMP paints fillColor beyond both ends.
        this.gradient = new LinearGradient(this.gradientOffset, 0.0f, (this.gradientOffset + this.height), this.height, CollectionConversions.toIntArray(this.gradientColors), null, Shader.TileMode.CLAMP);
    }
    public ValueAnimator animator;

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The shimmer animator is created lazily on the first draw
        if (this.animator == null) {
            // The range runs from half a width before the view to half a width past it, e.g. -150
            // to 450 for a 300 px view; if no size is known yet it is 0 to 0 for this animator's
            // whole life.
            int[] range = new int[2];
            range[0] = (int) (-this.width * 0.5);
            range[1] = (int) (this.width * 1.5);
            ValueAnimator valueAnimator = ValueAnimator.ofInt(range);
            this.animator = valueAnimator;
            if (valueAnimator != null) {
                valueAnimator.setDuration(2500L);
            }
            if ((valueAnimator = this.animator) != null) {
                // -1 is ValueAnimator.INFINITE, so the 2.5 s cycle repeats until cancelled.
                valueAnimator.setRepeatCount(-1);
            }
            if ((valueAnimator = this.animator) != null) {
                valueAnimator.addUpdateListener(new AdLoadingAnimListener(this, range[1], range[0]));
            }
            if ((valueAnimator = this.animator) != null) {
                valueAnimator.start();
            }
        }
        RectF topBar = this.topBar;
        Paint paint = this.fillPaint;
        float largeRadius = this.cornerRadiusLarge;
        // Every rectangle is filled with fillPaint first and then drawn again with overlayPaint,
        // so the overlay pass lands on top of the fill.
        if (canvas != null) {
            canvas.drawRoundRect(topBar, largeRadius, largeRadius, paint);
        }
        RectF middleBar = this.middleBar;
        if (canvas != null) {
            canvas.drawRoundRect(middleBar, largeRadius, largeRadius, paint);
        }
        RectF bottomLeftBar = this.bottomLeftBar;
        float smallRadius = this.cornerRadiusSmall;
        if (canvas != null) {
            canvas.drawRoundRect(bottomLeftBar, smallRadius, smallRadius, paint);
        }
        RectF bottomRightBar = this.bottomRightBar;
        if (canvas != null) {
            canvas.drawRoundRect(bottomRightBar, smallRadius, smallRadius, paint);
        }
        Paint overlay = this.overlayPaint;
        if (canvas != null) {
            canvas.drawRoundRect(topBar, largeRadius, largeRadius, overlay);
        }
        if (canvas != null) {
            canvas.drawRoundRect(middleBar, largeRadius, largeRadius, overlay);
        }
        if (canvas != null) {
            canvas.drawRoundRect(bottomLeftBar, smallRadius, smallRadius, overlay);
        }
        if (canvas != null) {
            canvas.drawRoundRect(bottomRightBar, smallRadius, smallRadius, overlay);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling and dropping the animator stops its updates once the view is detached; the
        // next onDraw builds a new one from the width at that time.
        ValueAnimator localAnimator = this.animator;
        if (localAnimator != null) {
            localAnimator.cancel();
        }
        this.animator = null;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only an AT_MOST height spec takes this path; EXACTLY and UNSPECIFIED fall through to
        // View's default measurement.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.AT_MOST) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) this.defaultHeight, 1073741824));
    }

    @Override
    public final void onVisibilityChanged(View view, int visibility) {
        Intrinsics.checkNotNull(view, Strings.decode("", ""));
        super.onVisibilityChanged(view, visibility);
        // Any value but View.VISIBLE (0) cancels and drops the animator; becoming visible again
        // does not restart it here, the next onDraw does.
        if (visibility != 0) {
            ValueAnimator valueAnimator = this.animator;
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            this.animator = null;
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility != 0) {
            ValueAnimator valueAnimator = this.animator;
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            this.animator = null;
        }
    }

    public final void setIsRtl(boolean rtl) {
        // An unchanged value returns early so no redundant redraw is requested.
        if (this.rtl == rtl) {
            return;
        }
        this.rtl = rtl;
        invalidate();
    }
}
