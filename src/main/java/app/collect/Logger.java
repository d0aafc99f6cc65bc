package app.collect;

import app.translator.db.Favorites;
import app.translator.db.TranslateResultEntity;

/// The favourite flag under the names the conversation screen uses (Favorites does the work).
public final class Logger {
    private Logger() {
    }

    public static boolean isCollected(TranslateResultEntity item) {
        return Favorites.isCollected(item);
    }

    public static void setCollected(TranslateResultEntity item, boolean collected) {
        Favorites.setCollected(item, collected);
    }
}
