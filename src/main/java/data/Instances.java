package data;

import ads.AdInstanceHolder;

/// The app-wide instances the download screen reads.
public final class Instances {
    private Instances() {
    }

    /// The offline translation-model store.
    public static AdInstanceHolder getLanguageManager() {
        return AdInstanceHolder.companion.get();
    }
}
