package ads.bridge;

// Type 0 of AdListenerWrapper2, moved out of the build: Google Mobile Ads' own AdLoader listener (the constructor taking
// an AdLoaderWrapper, and the AdLoaderState refresh through zzcat on load and failure), a library copy. AdLoaderWrapper
// stands nowhere and no line constructs type 0; the built class keeps type 0's forwarding and the app's types 1 and 2.
// Kept verbatim; this file is listed in build-excludes.txt.
final class AdListenerWrapper2LibraryParts {

    }

    /**
     * listener is not set here and starts null, so type-0 events are dropped until it is assigned.
     */
    public AdListenerWrapper2(AdLoaderWrapper adLoaderWrapper) {
        this.adType = 0;
        this.adapter = adLoaderWrapper;
        this.lock = new Object();

            AdLoaderWrapper adLoaderWrapper = (AdLoaderWrapper) this.adapter;
            AdLoaderState adLoaderState = adLoaderWrapper.loaderState;
            AdLoader adLoader = adLoaderWrapper.loader;
            if (adLoader != null) {
                try {
                    status = adLoader.getStatus();
                } catch (RemoteException e) {
                    zzcat.zzl("#007 Could not call remote method.", e);
                }
            }
            // Loader state is updated before the listener hears of the failure, so a listener that
            // queries the state sees the refreshed value.
            adLoaderState.update(status);

            AdLoaderWrapper adLoaderWrapper = (AdLoaderWrapper) this.adapter;
            AdLoaderState adLoaderState = adLoaderWrapper.loaderState;
            AdLoader adLoader = adLoaderWrapper.loader;
            if (adLoader != null) {
                try {
                    status = adLoader.getStatus();
                } catch (RemoteException e) {
                    zzcat.zzl("#007 Could not call remote method.", e);
                }
            }
            adLoaderState.update(status);
}
