/*
 * Draws a filled shape in the page background colour, built from two overlapping rounded
 * rectangles. The body is rounded on all corners and stops 2*radius short of the end side, which
 * is the right side in LTR and the left in RTL. An end piece 4*radius wide covers that side, and
 * its corner radius shrinks as swipeRate rises from 0 to 1. The path is rebuilt on every size
 * change and every rate change.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.history;


import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

import compat.ConfigCompat;

import app.coroutines.job.Strings;

import translate.photo.translator.all.language.voice.translation.free.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeShapeChangeRect extends View {

    public final RectF bounds;
    public final Paint paint;
    public final Path path;
    public final float radius;
    public final RectF workRect;
    public float swipeRate;
    public final boolean isRtl;

    {
        // Allocated in the instance initializer, which runs before the constructor body, so
        // updatePath() can use them during construction.
        bounds = new RectF();
        workRect = new RectF();
        path = new Path();
    }

    public SwipeShapeChangeRect(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        Paint fillPaint = new Paint();
        fillPaint.setColor(getContext().getResources().getColor(R.color.page_bg_main, null));
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint = fillPaint;
        // The dimension is returned in pixels, already scaled for screen density.
        radius = getContext().getResources().getDimension(R.dimen.dp_12);
        Context ctx = getContext();
        boolean rtl;
        Intrinsics.checkNotNullExpressionValue(ctx, Strings.text("", ""));
        Locale locale2;
        final Configuration aconfig = ctx.getResources().getConfiguration();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale2 = ConfigCompat.firstLocale(aconfig.getLocales());
        }
        else{
            locale2 = aconfig.locale;
        }


        if (TextUtils.getLayoutDirectionFromLocale(locale2) == 1) {
            rtl = true;
         }else {
            rtl = false;
        }

        isRtl=rtl;
        // bounds is still empty here, so the path stays degenerate until onSizeChanged supplies
        // real bounds.
        updatePath();
    }

    // Body rounded on all corners, plus an end piece whose corners flatten as the swipe progresses
    public final void updatePath() {

        path.reset();
        // Both pieces wind clockwise, so with WINDING fill their overlap of 2*radius fills as one
        // union. At width 300 and radius 24 in LTR, the body spans 0 to 252 and the end piece
        // spans 204 to 300.
        path.setFillType(Path.FillType.WINDING);
        workRect.set(bounds);

        if (isRtl) {
            workRect.left += 2 * radius;
        } else {
            workRect.right -= 2 * radius;
        }
        path.addRoundRect(workRect, radius, radius, Path.Direction.CW);

        workRect.set(bounds);

        if (isRtl) {
            workRect.right = workRect.left + 4 * radius;
        } else {
            workRect.left = workRect.right - 4 * radius;
        }

        // With radius 24, a rate of 0 keeps the end corners at 24, 0.5 gives 12, and 1 makes them
        // square.
        float rad = radius * (1 - swipeRate);
        path.addRoundRect(workRect, rad, rad, Path.Direction.CW);
        invalidate();
    }

    public final float getSwipeRate() {
        return swipeRate;
    }

    public final void setSwipeRate(float newSwipeRate) {

        // Clamped so the corner radius stays between 0 and radius; for example, 1.4 becomes 1 and
        // -0.2 becomes 0.
        this.swipeRate = Math.max(0.0F, Math.min(1.0F, newSwipeRate));
        updatePath();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public final void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);

        // The bounds cover the whole view in local coordinates.
        bounds.top = 0.0F;
        bounds.bottom = (float) newHeight;
        bounds.left = 0.0F;
        bounds.right = (float) newWidth;
        updatePath();
    }
}
