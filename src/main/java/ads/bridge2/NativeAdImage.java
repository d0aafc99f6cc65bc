/*
 * Holds a drawable, URI and scale in the older NativeAd.Image type and returns each unchanged from
 * its getter; NativeAdAdapter uses it to copy icon and image assets.
 */
package ads.bridge2;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

public final class NativeAdImage extends NativeAd.Image {

    public final Drawable drawable;
    public final double scale;
    public final Uri uri;

    public NativeAdImage(Drawable drawable, Uri uri, double scale) {
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final double getScale() {
        return this.scale;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }
}
