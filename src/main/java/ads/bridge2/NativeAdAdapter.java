package ads.bridge2;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.ads.zzbsd;
import com.google.android.gms.internal.ads.zzcat;

import ads.bridge.p2_2;

import j5.b0_2;

import java.util.ArrayList;
import java.util.Map;

import m5.g_2;
import m5.j_2;

import config.AppConfig;

/**
 * Copies the fields of a loaded native ad into this mapper when it is built. Later changes to the
 * ad are not reflected in these values.
 */
public final class NativeAdAdapter extends b0_2 {

    public final g_2 nativeAd;

    public NativeAdAdapter(zzbsd ad) {
        this.nativeAd = ad;
        setHeadline(ad.getHeadline());
        setBody(ad.getBody());
        setCallToAction(ad.getCallToAction());
        setStarRating(ad.getStarRating());
        setStore(ad.getStore());
        setAdvertiser(ad.getAdvertiser());
        setAdChoicesContent(getAdChoicesContent());
        // The aspect ratio is only set when the ad has media content. If the remote call fails,
        // 0.0 is used instead.
        if (ad.getMediaContent() != null) {
            p2_2 mediaWrapper = (p2_2) ad.getMediaContent();
            float aspectRatio;
            try {
                aspectRatio = mediaWrapper.a.zze();
            } catch (RemoteException e) {
                zzcat.zzh("", e);
                aspectRatio = 0.0f;
            }
            setMediaContentAspectRatio(aspectRatio);
        }
        if (ad.getIcon() != null) {
            m5.d_2 icon = ad.getIcon();
            setIcon(new NativeAdImage(icon.getDrawable(), icon.getUri(), icon.getScale()));
        }
        // Each image is rewrapped as a NativeAdImage holding the same drawable, uri and scale.
        // Each icon is rewrapped the same way.
        ArrayList<a5.d_2> imagesClone = new ArrayList<>();
        for (m5.d_2 image : ad.getImages()) {
            imagesClone.add(new NativeAdImage(image.getDrawable(), image.getUri(), image.getScale()));
        }
        setImages(imagesClone);
        // A null price or extras is skipped, so those values are left unset.
        if (ad.getPrice() != null) {
            setPrice(ad.getPrice());
        }
        if (ad.getExtras() != null) {
            setExtras(ad.getExtras());
        }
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
        // This log is written on every call, even when debug is off.
        Log.e("ad_log", "hasVideoContent");
        try {
            // Returns false when the ad is null, when the remote call fails, or when anything else
            // throws.
            boolean hasVideo = false;
            g_2 ad = this.nativeAd;
            if (ad != null) {
                p2_2 mediaWrapper = (p2_2) ad.getMediaContent();
                try {
                    hasVideo = mediaWrapper.a.zzl();
                } catch (RemoteException e) {
                    zzcat.zzh("", e);
                }
                return hasVideo;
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
        // Super is not called. Only a j_2 view is bound to the ad, and any other view is ignored.
        if (view instanceof j_2) {
            j_2 nativeAdView = (j_2) view;
            nativeAdView.setNativeAd(this.nativeAd);
        }
    }

    @Override
    public final void untrackView(View view) {
        super.untrackView(view);
        if (AppConfig.debug) { Log.e("ad_log", "untrackView"); };
    }
}
