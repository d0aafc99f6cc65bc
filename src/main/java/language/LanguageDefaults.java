package language;

import app.coroutine.Category;

/// Default language entries: auto-detected source, the default target.
public final class LanguageDefaults {
    public static final Category SOURCE = Category.AUTO;
    public static final Category TARGET = Category.DEFAULT;
    public static final Category AUTO = Category.AUTO;

    private LanguageDefaults() {
    }
}
