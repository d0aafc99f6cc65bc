/*
 * Declares a binder interface for configuring and starting an ad loader. It exposes the builder
 * object, accepts a load request with loader options, and registers native ads by id. It also
 * takes request, video and configuration options, plus ad, paid-event, app-event, video, metadata
 * and ads callbacks.
 */
package ads.bridge;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbfc;
import com.google.android.gms.internal.ads.zzbgm;
import com.google.android.gms.internal.ads.zzbgp;
import com.google.android.gms.internal.ads.zzbgs;
import com.google.android.gms.internal.ads.zzbgv;
import com.google.android.gms.internal.ads.zzbgz;
import com.google.android.gms.internal.ads.zzbhc;
import com.google.android.gms.internal.ads.zzbls;
import com.google.android.gms.internal.ads.zzbmb;

import listeners.MetadataListener;
import listeners.PaidEventListener;

public interface AdLoaderBuilderBridge extends IInterface {
    ImageTranslateFragment getAdLoaderBuilder() throws RemoteException;

    void loadAd(zzbgz request, LoaderOptions loaderOptions);

    /**
     * Five methods here declare RemoteException: getAdLoaderBuilder, this one,
     * setAdRequestOptions, setVideoOptions and setRequestConfiguration. Callers of the others need
     * not catch it.
     */
    void addNativeAd(String id, zzbgv loadedListener, zzbgs clickedListener) throws RemoteException;

    void setAdRequestOptions(AdRequestOptions options) throws RemoteException;

    void setVideoOptions(zzbhc videoOptions) throws RemoteException;

    void setCorrelator(zzbls correlator);

    void setAdsCallback(AdsCallback adsCallback);

    void setAdListener(zzbgm listener);

    void setPaidEventListener(PaidEventListener listener);

    void setAppEventListener(zzbgp listener);

    void setVideoListener(zzbmb listener);

    void setRequestConfiguration(zzbfc configuration) throws RemoteException;

    void setMetadataListener(MetadataListener listener);
}
