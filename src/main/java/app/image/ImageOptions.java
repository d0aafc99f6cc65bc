package app.image;

import android.graphics.PointF;

/// Where SuperImageView starts: the scale, the image point to put at the view's centre, the orientation (-1: as is).
public final class ImageOptions {
    public final float scale;
    public final PointF center;
    public final int orientation;

    public ImageOptions(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.center = center;
        this.orientation = orientation;
    }
}
