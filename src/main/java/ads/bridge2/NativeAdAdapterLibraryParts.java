package ads.bridge2;

// Members and branches of NativeAdAdapter moved out of the build: copies of library internals (shrunk or
// internal names that the real libraries and the stand-ins do not have) that nothing in the app calls.
// Kept verbatim; this file is listed in build-excludes.txt.
final class NativeAdAdapterLibraryParts {

            p2_2 mediaWrapper = (p2_2) ad.getMediaContent();
            float aspectRatio;
            try {
                aspectRatio = mediaWrapper.a.zze();
            } catch (RemoteException e) {
                zzcat.zzh("", e);
                aspectRatio = 0.0f;
            }
            setMediaContentAspectRatio(aspectRatio);

                p2_2 mediaWrapper = (p2_2) ad.getMediaContent();
                try {
                    hasVideo = mediaWrapper.a.zzl();
                } catch (RemoteException e) {
                    zzcat.zzh("", e);
                }
                return hasVideo;
}
