/*
 * Coroutine body that draws translated text over the photo being previewed. It decodes the
 * activity's image and copies it into a mutable bitmap. For each OCR block it paints a rounded
 * background box rotated to the block's angle and lays the block's translation inside, sized to
 * fill the box height; translations are matched to blocks by index. If decoding fails it emits an
 * error result to the view model's OCR flow and returns null. Otherwise it returns the drawn
 * bitmap wrapped in an ImageSource, with no boxes when there is no OCR data.
 */
package app.photo.ui;



import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Point;
import android.graphics.PointF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.coroutine.Category;
import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.Strings;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.jvm.functions.Function2;
import app.image.ImageSource;
import kotlin.Unit;
import logging.Logger;
import app.ocr.OcrBlock;
import app.ocr.OcrData;
import androidx.core.content.res.ResourcesCompat;

import kotlin.ResultKt;
import locator.ServiceLocator;

import java.util.Iterator;
import java.util.List;

import translate.photo.translator.all.language.voice.translation.free.app.R;
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewViewModel;

public final class TranslationOverlayRenderer extends LambdaImpl implements Function2<Object, Object, Object> {
    public final PhotoPreviewActivity activity;
    /**
     * Supplies both the OCR blocks and the list of translated strings, read once per run.
     */
    public final ImgTranslateResult ocrState;

    public TranslationOverlayRenderer(PhotoPreviewActivity photoPreviewActivity, ImgTranslateResult imgTranslateResult, Continuation continuation) {
        super(2, continuation);
        this.activity = photoPreviewActivity;
        this.ocrState = imgTranslateResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TranslationOverlayRenderer(this.activity, this.ocrState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // create discards the scope argument; the new instance runs at once with Unit as its
        // resume value.
        return ((TranslationOverlayRenderer) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PhotoPreviewActivity photoPreviewActivity = this.activity;
        Bitmap bitmap = PhotoPreviewActivity.decodeRotatedBitmap(photoPreviewActivity, photoPreviewActivity.imagePath);
        // On decode failure the error result goes to ocrResultFlow and null is returned instead of
        // an ImageSource, so callers must handle both outcomes.
        if (bitmap == null) {
            PhotoPreviewViewModel viewModel = photoPreviewActivity.getViewModel();
            MutableSharedFlow resultState = viewModel.ocrResultFlow;
            Integer errorCode = 3989;
            ServiceLocator.emit(resultState, viewModel, new ImgTranslateResult(false, false, null, null, errorCode, 12));
            return null;
        }
        // Canvas needs a mutable bitmap, so the decoded image is copied into a mutable ARGB_8888
        // bitmap. The original bitmap is still used below for the width and height that scale the
        // block points.
        Bitmap output = Bitmap.createBitmap(bitmap).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(output);
        // Setting bits 3 combines Paint's anti-alias (1) and bitmap-filter (2) flags for
        // everything drawn on this canvas.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, 3));
        ImgTranslateResult imgTranslateResult = this.ocrState;
        List list = imgTranslateResult.translatedText;
        OCRResult ocrResult = imgTranslateResult.ocrResult;
        OcrData ocrData;
        if (ocrResult != null && (ocrData = ocrResult.data) != null) {
            TextPaint textPaint = new TextPaint();
            textPaint.setColor(-16777216);
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setTypeface(ResourcesCompat.getFont(photoPreviewActivity, R.font.poppins_medium));
            Paint textPaint2 = new TextPaint();
            textPaint2.setColor(-65536);
            textPaint2.setTextSize(20.0f);
            Paint paint = new Paint();
            paint.setColor(-16711681);
            paint.setTextSize(15.0f);
            // Background boxes are filled with this color resource; paddings and corner radius
            // come from dimension resources in pixels.
            int backgroundColor = ResourcesCompat.getColor(photoPreviewActivity.getResources(), R.color.color_white, null);
            Paint paint2 = new Paint();
            paint2.setColor(backgroundColor);
            int paddingHorizontal = photoPreviewActivity.getResources().getDimensionPixelSize(R.dimen.dp_6);
            int paddingVertical = photoPreviewActivity.getResources().getDimensionPixelSize(R.dimen.dp_2);
            int cornerRadius = photoPreviewActivity.getResources().getDimensionPixelSize(R.dimen.dp_5);
            List blocks = ocrData.blocks;
            // A count mismatch is only reported, with both counts and both languages; drawing
            // continues. Blocks beyond the end of the translation list get empty text and so a box
            // with no text.
            if (blocks.size() != list.size()) {
                int blockCount = blocks.size();
                int translationCount = list.size();
                Category sourceLanguage = photoPreviewActivity.getViewModel().getSourceLanguage();
                Category targetLanguage = photoPreviewActivity.getViewModel().getTargetLanguage();
                String message = new StringBuilder("ocrResultData.block.size = ").append(blockCount).append(", translateResultList.size = ").append(translationCount)
                        .append(", sourceLan = ").append(sourceLanguage).append(", targetLan = ").append(targetLanguage).toString();
                Logger.report(photoPreviewActivity, new Exception(message), Strings.decode("", ""));
            }
            Iterator iterator = blocks.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                int nextIndex = index + 1;
                OcrBlock ocrBlock = (OcrBlock) iterator.next();
                float angle = ocrBlock.angle;
                String text = (String) CollectionsKt.getOrNull(list, index);
                if (text == null) {
                    text = "";
                }
                List points = ocrBlock.points;
                // Block points are fractions of the image size, scaled here to pixels. Each block
                // needs at least four points, used as top-left, top-right and, for the fourth,
                // bottom-left.
                Point topLeft = new Point((int) (((PointF) points.get(0)).x * bitmap.getWidth()), (int) (((PointF) points.get(0)).y * bitmap.getHeight()));
                Point topRight = new Point((int) (((PointF) points.get(1)).x * bitmap.getWidth()), (int) (((PointF) points.get(1)).y * bitmap.getHeight()));
                new Point((int) (((PointF) points.get(2)).x * bitmap.getWidth()), (int) (((PointF) points.get(2)).y * bitmap.getHeight()));
                Point bottomLeft = new Point((int) (((PointF) points.get(3)).x * bitmap.getWidth()), (int) (((PointF) points.get(3)).y * bitmap.getHeight()));
                double widthDx = Math.pow(topLeft.x - topRight.x, 2.0);
                // Box width is the distance from top-left to top-right and height the distance
                // from top-left to bottom-left, so rotated blocks keep their true side lengths;
                // for example, (10,10) to (13,14) gives width 5.
                float boxWidth = (float) Math.sqrt(Math.pow(topLeft.y - topRight.y, 2.0) + widthDx);
                double heightDx = Math.pow(topLeft.x - bottomLeft.x, 2.0);
                float boxHeight = (float) Math.sqrt(Math.pow(topLeft.y - bottomLeft.y, 2.0) + heightDx);
                float min = Math.min(boxWidth, boxHeight);
                // Shrink paddings and corners for boxes too small to hold the full padding
                float scale;
                // Example: with paddingHorizontal 12 and a shorter side of 18, 18 < 36 gives scale
                // 18/3/12 = 0.5, which halves both insets and the corner radius.
                if (min < paddingHorizontal * 3) {
                    scale = min / 3 / paddingHorizontal;
                } else {
                    scale = 1.0f;
                }
                float insetX = paddingHorizontal * scale;
                float textWidth = boxWidth - 2.0f * insetX;
                float insetY = paddingVertical * scale;
                float textHeight = boxHeight - 2.0f * insetY;
                Layout layout;
                if (text.length() != 0) {
                    int layoutWidth = (int) textWidth;
                    int maxHeight = (int) textHeight;
                    TextPaint measurePaint = new TextPaint(textPaint);
                    // Sizing starts at the activity's baseTextSize, and the first size tried is
                    // one above it.
                    float textSize = photoPreviewActivity.baseTextSize;
                    measurePaint.setTextSize(textSize);
                    StaticLayout measuredLayout;
                    Paint.FontMetrics fontMetrics;
                    // Grow the text size until the text no longer fits the box height
                    do {
                        textSize += 1.0f;
                        measurePaint.setTextSize(textSize);
                        measuredLayout = StaticLayout.Builder.obtain(text, 0, text.length(), measurePaint, layoutWidth).build();
                        Intrinsics.checkNotNullExpressionValue(measuredLayout, Strings.decode("", ""));
                        fontMetrics = measurePaint.getFontMetrics();
                        Intrinsics.checkNotNullExpressionValue(fontMetrics, Strings.decode("", ""));
                    } while ((fontMetrics.descent - fontMetrics.ascent + fontMetrics.leading) * measuredLayout.getLineCount() < maxHeight
                            && textSize < 300.0f);
                    // The loop stops at the first size whose total line height reaches the text
                    // height, or at 300, so one step back is the largest size that fitted. For
                    // example, with base 10, sizes 11 to 14 fit and 15 does not, giving 14. If
                    // even the first size fails, this falls back to baseTextSize.
                    textPaint.setTextSize(textSize + -1.0f);
                    layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, layoutWidth).build();
                } else {
                    // Empty text still gets a background box, just no text layout.
                    layout = null;
                }
                canvas.save();
                // Rotating about top-left and then translating there puts the origin at the
                // block's corner in the block's own frame, so the box is drawn from (0,0).
                canvas.rotate(angle, topLeft.x, topLeft.y);
                canvas.translate(topLeft.x, topLeft.y);
                float radius = scale * cornerRadius;
                canvas.drawRoundRect(0.0f, 0.0f, boxWidth, boxHeight, radius, radius, paint2);
                // Shifts by the scaled insets so the text starts inside the padding.
                canvas.translate(insetX, insetY);
                if (layout != null) {
                    layout.draw(canvas);
                }
                // restore undoes this block's rotate and translates so they do not pile up on the
                // next block.
                canvas.restore();
                index = nextIndex;
            }
            Intrinsics.checkNotNullExpressionValue(output, Strings.decode("", ""));
        } else {
            Intrinsics.checkNotNullExpressionValue(output, Strings.decode("", ""));
        }
        if (output == null) {
            int stable = ImageSource.CODE;
            String message = Strings.decode("", "");
            throw new NullPointerException(message);
        }
        // Wraps the drawn copy, not the decoded bitmap.
        return new ImageSource(output);
    }
}
