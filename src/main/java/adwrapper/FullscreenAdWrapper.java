package adwrapper;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import adcallback.AdCallbacks;
import adcallback.ServiceLocator;
import translate.photo.translator.all.language.voice.translation.free.app.R;

/// One native ad shown in a layout (adType is the layout id): loads it, binds it into a NativeAdView, puts it in a container.
public abstract class FullscreenAdWrapper {
    public final int adType;
    public final String adName;
    public final String adUnitId;
    public NativeAd ad;
    public View view;
    public boolean loading;
    /// The placement's size kind (NativeBannerAd gives 2); kept as given.
    public Integer height;
    /// Told of the load and the ad's events (AdEventForwarder, the native listener below).
    public ServiceLocator callback;

    public FullscreenAdWrapper(int adType, String adName, String adUnitId) {
        this.adType = adType;
        this.adName = adName;
        this.adUnitId = adUnitId;
    }

    /// No ad is loaded for a user who paid.
    public boolean isLoadBlocked(Context context) {
        return AdCallbacks.isAdFree(context);
    }

    public void onLoadBlocked(Context context) {
        loading = false;
        if (callback != null) {
            callback.onLoadFailed(adName + ":blocked");
        }
    }

    /// The builder carries the event listener; the loaded ad is bound here and the callback told.
    public void requestAd(Activity activity, AdLoader.Builder builder) {
        Context context = activity.getApplicationContext();
        builder.forNativeAd(nativeAd -> {
            loading = false;
            ad = nativeAd;
            view = bind(context, nativeAd);
            if (callback != null) {
                callback.onLoadSuccess();
            }
        });
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    private View bind(Context context, NativeAd nativeAd) {
        NativeAdView adView = new NativeAdView(context);
        View content = LayoutInflater.from(context).inflate(adType, adView, false);
        adView.addView(content);
        TextView title = content.findViewById(R.id.ad_title_textview);
        TextView body = content.findViewById(R.id.ad_describe_textview);
        TextView action = content.findViewById(R.id.ad_action_button);
        ImageView icon = content.findViewById(R.id.ad_icon_imageview);
        adView.setHeadlineView(title);
        adView.setBodyView(body);
        adView.setCallToActionView(action);
        adView.setIconView(icon);
        if (title != null) {
            title.setText(nativeAd.getHeadline());
        }
        if (body != null) {
            body.setText(nativeAd.getBody());
        }
        if (action != null) {
            action.setText(nativeAd.getCallToAction());
        }
        if (icon != null && nativeAd.getIcon() != null) {
            icon.setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        adView.setNativeAd(nativeAd);
        return adView;
    }

    public void showIn(ViewGroup container) {
        if (view == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.removeAllViews();
        container.addView(view);
    }

    /// The container no longer shows the view.
    public void detach(Context context) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public boolean isDestroyable(Context context) {
        return view == null || view.getParent() == null;
    }

    public void destroy(Context context) {
        if (ad != null) {
            ad.destroy();
        }
        ad = null;
        view = null;
        loading = false;
    }
}
