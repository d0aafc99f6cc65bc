/*
 * Draws a white rounded card that fits a text string into a size its owner assigns, growing the
 * font until the wrapped text would overflow. The owner sets viewWidth, viewHeight, text and
 * textEnabled, then invalidates. onDraw does the fitting with the one shared TextPaint and centres
 * the result vertically. A centred Lottie view is added but kept hidden.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.coroutines.job.Strings;
import app.language.text.AppUtils;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class AutoSizeLabelCard extends CardView {
    public String text;
    /**
     * Shared across draws, and onDraw resets and changes its text size each time, so its size only
     * matters during a draw.
     */
    public final TextPaint textPaint;
    public final LottieAnimationView animationView;
    /**
     * Set by the owner, not taken from layout; onDraw only draws text when both exceed twice
     * innerPadding.
     */
    public int viewWidth;
    public int viewHeight;
    public boolean textEnabled;
    public final int minRadius;
    public final int radiusFactor;
    public final int radiusStep;
    public final int innerPadding;
    public final float baseTextSize;
    public final int maxTextSize;

    public AutoSizeLabelCard(Context context) {
        super(context, null, 0);
        this.animationView = new LottieAnimationView(context);
        this.animationView.setAnimation(Strings.get("", ""));
        this.text = "";
        this.minRadius = context.getResources().getDimensionPixelSize(R.dimen.dp_2);
        this.innerPadding = context.getResources().getDimensionPixelSize(R.dimen.dp_4);
        this.radiusFactor = context.getResources().getDimensionPixelSize(R.dimen.dp_6);
        this.radiusStep = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
        // Sixty percent of the sp_10 dimension; for example, 30 px there gives a starting size of
        // 18 px.
        this.baseTextSize = context.getResources().getDimensionPixelSize(R.dimen.sp_10) / 10f * 6f;
        this.maxTextSize = context.getResources().getDimensionPixelSize(R.dimen.sp_24);

        TextPaint paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setColor(context.getColor(R.color.color_black));
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTypeface(ResourcesCompat.getFont(context, R.font.poppins_medium));
        this.textPaint = paint;

        // Needed because a ViewGroup skips onDraw by default, and all the text here is drawn in
        // onDraw.
        setWillNotDraw(false);

        FrameLayout.LayoutParams lpAnimation = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        lpAnimation.gravity = Gravity.CENTER;
        addView(animationView, lpAnimation);
        AppUtils.hideView(animationView);
        // Twice the display density, rounded to the nearest pixel: density 2.75 gives 5.5 + 0.5 =
        // 6.
        int cardElevation = (int) (context.getResources().getDisplayMetrics().density * 2 + 0.5);
        setElevation(cardElevation);
        setRadius(minRadius);
        setCardBackgroundColor(context.getColor(R.color.color_white));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        super.onDraw(canvas);

        // বর্তমান টেক্সট স্ক্রিনে ফিট করে মাঝখানে সাজানো হবে
        if (textEnabled && !text.isEmpty() &&
                viewWidth > 2 * innerPadding && viewHeight > 2 * innerPadding) {

            // সম্ভাব্য সর্বোচ্চ মাপ + ফাইনাল লাইন বিল্ড
            int targetWidth = viewWidth - 2 * innerPadding;
            int maxHeight = viewHeight - 2 * innerPadding;

            TextPaint tPaint = textPaint;
            // Restarts from the base size on every draw, since the loop below leaves the paint at
            // the last size it tried.
            tPaint.setTextSize(baseTextSize);

            StaticLayout staticLayout;
            // Grows the size by 1 px per pass and measures height as one font line height times
            // the line count. It stops at the first size whose height reaches maxHeight, or at the
            // size that reaches maxTextSize.
            do {
                tPaint.setTextSize(tPaint.getTextSize() + 1f);
                StaticLayout.Builder builder = StaticLayout.Builder.obtain(
                        text, 0, text.length(), tPaint, targetWidth
                );
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    builder.setBreakStrategy(Layout.BREAK_STRATEGY_BALANCED);
                }
                staticLayout = builder.build();

                Paint.FontMetrics fontMetrics = tPaint.getFontMetrics();
                float lineHeight = fontMetrics.descent - fontMetrics.ascent + fontMetrics.leading;
                int totalHeight = (int) (lineHeight * staticLayout.getLineCount());
                if (!(totalHeight < maxHeight && tPaint.getTextSize() < maxTextSize)) break;
            } while (true);

            // Steps back to the size before the stop: with base 18 and 20 px the first to
            // overflow, text draws at 19 px. The first pass is already base plus one, so the
            // result is never below baseTextSize, even if that size overflows.
            tPaint.setTextSize(tPaint.getTextSize() - 1f);
            StaticLayout staticLayout2 = StaticLayout.Builder.obtain(
                    text, 0, text.length(), tPaint, viewWidth - 2 * innerPadding
            ).build();

            float x = innerPadding;
            float y = (viewHeight - staticLayout2.getHeight()) / 2f;
            int save = canvas.save();
            canvas.translate(x, y);

            try {
                staticLayout2.draw(canvas);
            } finally {
                canvas.restoreToCount(save);
            }
        }
    }
}
