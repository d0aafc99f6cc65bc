package listeners;

import android.content.Context;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.meta.ads.internal.BaseCEAdNative;
import com.meta.ads.internal.BaseCEAdapter;
import com.meta.ads.internal.BaseCEAdxNative;

import ads.bridge2.NativeAdAdapter;

/// Native-ad loaded listener of the custom events: kind 8 for BaseCEAdNative, 9 for BaseCEAdxNative. The loaded ad goes to
/// the mediation layer as a NativeAdAdapter, and the callback it returns is kept in the adapter's listener.
public final class AdLogCallbackHolder implements NativeAd.OnNativeAdLoadedListener {
    public final BaseCEAdapter adapter;
    public final Context context;
    public final MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> callback;
    public final int kind;

    public AdLogCallbackHolder(BaseCEAdapter adapter, Context context, MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> callback, int kind) {
        this.adapter = adapter;
        this.context = context;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        FirebaseCrashlytics.getInstance().log(adapter.getTag() + ":onNativeAdLoaded");
        MediationNativeAdCallback listener = callback.onSuccess(new NativeAdAdapter(ad));
        if (kind == 8) {
            ((BaseCEAdNative) adapter).listener = listener;
        } else {
            ((BaseCEAdxNative) adapter).listener = listener;
        }
    }
}
