package ads.bridge;

// Members and branches of AdListenerWrapper2 moved out of the build: copies of library internals (shrunk or
// internal names that the real libraries and the stand-ins do not have) that nothing in the app calls.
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
