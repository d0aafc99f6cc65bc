package ads;

import java.util.LinkedHashSet;

import app.coroutine.Category;
import app.coroutine.ProductType;

/** One app-wide holder (made once, handed out by the DI component): language-model downloads in progress. */
public final class AdInstanceHolder {
    public static final Companion companion = new Companion();

    public static final class Companion {
        private AdInstanceHolder instance;

        public synchronized AdInstanceHolder get() {
            if (instance == null) {
                instance = new AdInstanceHolder();
            }
            return instance;
        }
    }

    /** Languages whose model download has started and not yet ended. */
    public final LinkedHashSet<Category> pending = new LinkedHashSet<>();
    /** The download screen's name for the downloads in progress (the same set). */
    public final LinkedHashSet<Category> mFakeDownloadLanguage = pending;
    /** Languages whose offline translation model is on the device (the default language's always is). */
    public final LinkedHashSet<Category> downloaded = new LinkedHashSet<>(java.util.Collections.singleton(Category.DEFAULT));

    public AdInstanceHolder() {
    }

    /** Nothing to prepare: the holder's state is built with it. */
    public final void init() {
    }

    /** A language's model can be used once downloaded and no download of it is running. */
    public final boolean hasModel(Category language) {
        return downloaded.contains(language) && !pending.contains(language);
    }

    /** Model state: 2 downloading, 1 on the device, -1 absent. */
    public final int getLanguageState(Category language) {
        return pending.contains(language) ? 2 : downloaded.contains(language) ? 1 : -1;
    }

    public final java.util.List<Category> getDownloadedLanguages() {
        return new java.util.ArrayList<>(downloaded);
    }

    /** The language's rank: its place in the app's language list (unlisted languages come last). */
    public final int getPriority(Category language) {
        int index = ProductType.ITEMS.indexOf(language);
        return index >= 0 ? index : Integer.MAX_VALUE;
    }
}
