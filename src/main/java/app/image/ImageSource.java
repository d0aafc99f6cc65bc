package app.image;

import android.graphics.Bitmap;

/// A bitmap to show in SuperImageView.
public final class ImageSource {
    public static final int CODE = 0;

    public final Bitmap bitmap;

    public ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
