/*
 * Wraps a loaded NativeAd as a UnifiedNativeAdMapper so a mediation adapter can return it. The
 * constructor copies headline, body, call to action, rating, store, advertiser, icon, images,
 * price and extras from the ad. Each image is rewrapped in NativeAdImage, because the mapper takes
 * the older formats image type. Both overrides are turned off, so the SDK handles clicks and
 * impressions, and trackViews binds the wrapped ad straight to a NativeAdView. The remaining
 * overrides call super and log when debug is on.
 */
package ads.bridge2;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.Map;


import config.AppConfig;

public final class NativeAdAdapter extends UnifiedNativeAdMapper {

    public final NativeAd nativeAd;

    public NativeAdAdapter(NativeAd ad) {
        this.nativeAd = ad;
        setHeadline(ad.getHeadline());
        setBody(ad.getBody());
        setCallToAction(ad.getCallToAction());
        setStarRating(ad.getStarRating());
        setStore(ad.getStore());
        setAdvertiser(ad.getAdvertiser());
        // getAdChoicesContent is read from this mapper itself, not from the wrapped ad, so it
        // passes on whatever the mapper already holds.
        setAdChoicesContent(getAdChoicesContent());
        // The aspect ratio is only set when the ad has media content.
        if (ad.getMediaContent() != null) {
            setMediaContentAspectRatio(ad.getMediaContent().getAspectRatio());
        }
        if (ad.getIcon() != null) {
            NativeAd.Image icon = ad.getIcon();
            setIcon(new NativeAdImage(icon.getDrawable(), icon.getUri(), icon.getScale()));
        }
        // Images go into a new list, so an ad with no images yields an empty list.
        ArrayList<com.google.android.gms.ads.formats.NativeAd.Image> imagesClone = new ArrayList<>();
        for (NativeAd.Image image : ad.getImages()) {
            imagesClone.add(new NativeAdImage(image.getDrawable(), image.getUri(), image.getScale()));
        }
        setImages(imagesClone);
        // Price and extras are set only when present; otherwise the mapper keeps its own values.
        if (ad.getPrice() != null) {
            setPrice(ad.getPrice());
        }
        if (ad.getExtras() != null) {
            setExtras(ad.getExtras());
        }
        // With both flags false, the SDK rather than this mapper handles clicks and impression
        // recording.
        setOverrideClickHandling(false);
        setOverrideImpressionRecording(false);
    }

    @Override
    public final void handleClick(View view) {
        super.handleClick(view);
        if (AppConfig.debug) { Log.e("ad_log", "handleClick"); };
    }

    @Override
    public final boolean hasVideoContent() {
        // Logs on every call, whatever the debug flag.
        Log.e("ad_log", "hasVideoContent");
        try {
            // Returns false when the ad is null, or when anything throws.
            NativeAd ad = this.nativeAd;
            if (ad != null) {
                // A null media content throws NullPointerException here, and the catch turns that
                // into false.
                return ad.getMediaContent().hasVideoContent();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return false;
    }

    @Override
    public final void recordImpression() {
        super.recordImpression();
        if (AppConfig.debug) { Log.e("ad_log", "recordImpression"); };
    }

    @Override
    public final void trackViews(View view, Map assets, Map clickables) {
        if (AppConfig.debug) { Log.e("ad_log", "trackViews"); };
        // Super is not called. Only a NativeAdView is bound to the ad, and any other view is ignored.
        if (view instanceof NativeAdView) {
            NativeAdView nativeAdView = (NativeAdView) view;
            nativeAdView.setNativeAd(this.nativeAd);
        }
    }

    @Override
    public final void untrackView(View view) {
        super.untrackView(view);
        if (AppConfig.debug) { Log.e("ad_log", "untrackView"); };
    }
}
