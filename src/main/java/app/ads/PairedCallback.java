package app.ads;

import android.content.Context;
import android.util.Log;

import adcallback.AdCallbacks;

import app.ads.paid.AdPaidHandler;

import app.ads.view.AdViewBuilder;

import config.AppConfig;

import app.service.ServiceLocator;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function2;

/**
 * Callback whose behaviour depends on {@code kind}: the native-ad load listener of AdViewBuilder (kind 6).
 * The other kinds of this merged class were Firebase and datatransport internals that nothing here constructs.
 */
public final class PairedCallback implements NativeAd.OnNativeAdLoadedListener {
	/**
	 * kind selects the behaviour; first is the Context and second the AdViewBuilder.
	 */
	public final int kind;
	public final Object first;
	public final Object second;

	public PairedCallback(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public void onNativeAdLoaded(NativeAd nativeAd) {
		// This method casts first and second without checking kind.
		final Context context = (Context) first;
		final AdViewBuilder loader = (AdViewBuilder) second;
		final String msg = loader.logPrefix().concat(" onNativeAdLoaded forNativeAd");
		if (AppConfig.debug) {
			Log.e("ad_log", msg);
		}
		// The log listener is only called when a context is present.
		if (context != null) {
			Function2 callback = (Function2) AdCallbacks.logHooks.onLog;
			if (callback != null) {
				callback.invoke(context, msg);
			}
		}
		// loading and nativeAd are updated before onAdLoaded, so the listener already sees the
		// loaded ad.
		loader.loading = false;
		loader.nativeAd = nativeAd;
		ServiceLocator listener = loader.listener;
		if (listener != null) {
			listener.onAdLoaded();
		}

		nativeAd.setOnPaidEventListener((new AdPaidHandler(loader, context, nativeAd, 7)));
	}
}
