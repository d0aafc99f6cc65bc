package app.translator.db;

/// The favourite flag of a row: a row is a favourite while collectTimestamp is set.
public final class Favorites {

    private Favorites() {
    }

    public static boolean isCollected(TranslateResultEntity item) {
        return item.collectTimestamp != 0L;
    }

    public static void setCollected(TranslateResultEntity item, boolean collected) {
        item.collectTimestamp = collected ? System.currentTimeMillis() : 0L;
    }
}
