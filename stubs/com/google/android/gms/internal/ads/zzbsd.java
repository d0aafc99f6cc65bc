// Stand-in for Google Mobile Ads (play-services-ads): the SDK's native ad; here a plain placeholder (grey icon, 16:9 still media).
package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

public final class zzbsd extends NativeAd {
    private final Image icon = new PlainImage();
    private final MediaContent media = new MediaContent() {
        @Override
        public float getAspectRatio() {
            return 16f / 9f;
        }

        @Override
        public boolean hasVideoContent() {
            return false;
        }
    };
    private final Bundle extras = new Bundle();
    private boolean destroyed;

    /**
     * Headline, body and call to action are fixed strings, while the SDK's native ad returns those
     * of the loaded ad.
     */
    @Override
    public String getHeadline() {
        return "Ad";
    }

    @Override
    public String getBody() {
        return "Placeholder ad";
    }

    @Override
    public String getCallToAction() {
        return "Open";
    }

    @Override
    public Image getIcon() {
        return destroyed ? null : icon;
    }

    @Override
    public List<Image> getImages() {
        return new ArrayList<>();
    }

    @Override
    public Double getStarRating() {
        return null;
    }

    @Override
    public String getStore() {
        return null;
    }

    @Override
    public String getAdvertiser() {
        return null;
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }

    @Override
    public MediaContent getMediaContent() {
        return destroyed ? null : media;
    }

    /**
     * The listener is dropped, so paid events never arrive, unlike the SDK, which calls it.
     */
    @Override
    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    @Override
    public void destroy() {
        destroyed = true;
    }

    private static final class PlainImage extends Image {
        @Override
        public Drawable getDrawable() {
            return new ColorDrawable(Color.LTGRAY);
        }

        @Override
        public Uri getUri() {
            return null;
        }

        @Override
        public double getScale() {
            return 1.0;
        }
    }
}
