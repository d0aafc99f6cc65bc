package ads.bridge2;

// Two pieces of NativeAdAdapter moved out of the build: Google Mobile Ads' MediaContent.getAspectRatio and
// hasVideoContent as the compiler inlined them (the SDK's internal media wrapper p2_2, its binder, zzcat), library
// copies; the built class calls MediaContent's public methods for the same values.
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
