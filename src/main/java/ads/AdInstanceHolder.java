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

    public AdInstanceHolder() {
    }

    /** Nothing to prepare: the holder's state is built with it. */
    public final void init() {
    }

    /** A language's model can be used unless its download is still running. */
    public final boolean hasModel(Category language) {
        return !pending.contains(language);
    }

    /** The language's rank: its place in the app's language list (unlisted languages come last). */
    public final int getPriority(Category language) {
        int index = ProductType.ITEMS.indexOf(language);
        return index >= 0 ? index : Integer.MAX_VALUE;
    }
}
