package app.ocr;

import android.graphics.PointF;

import java.util.List;

/// One block of recognised text: its corners (top left, top right, bottom right, bottom left) as fractions of the
/// image's width and height, and the angle of its top edge in degrees.
public final class OcrBlock {
    public final String text;
    public final float angle;
    public final List<PointF> points;

    public OcrBlock(String text, float angle, List<PointF> points) {
        this.text = text;
        this.angle = angle;
        this.points = points;
    }

    @Override
    public String toString() {
        return "OcrBlock(text=" + text + ", angle=" + angle + ", points=" + points + ")";
    }
}
