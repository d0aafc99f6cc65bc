package nativeads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.AdCallback;
import adstate.AdStateListener;

/// The select-language screen's native-ad slot: the loaded ad (nothing in the app's code loads it here), its view
/// (style 1 small, 3 large) and the listeners told about showing it.
public final class NativeAdManager {
    public static final NativeAdManager INSTANCE = new NativeAdManager();
    public static AdCallback listener;

    public int style;
    public NativeAd nativeAd;
    public NativeAdView adView;
    public AdStateListener stateListener;

    private NativeAdManager() {
    }

    public String getTag() {
        return "NativeAdManager";
    }

    /// The screen is gone: drop its view and listener.
    public void release(Activity activity) {
        adView = null;
        listener = null;
    }

    public NativeAdView createLargeView(Context context, NativeAd ad) {
        return createView(context, ad);
    }

    public NativeAdView createSmallView(Context context, NativeAd ad) {
        return createView(context, ad);
    }

    private NativeAdView createView(Context context, NativeAd ad) {
        NativeAdView view = new NativeAdView(context);
        view.setNativeAd(ad);
        return view;
    }
}
