package app.language;

import app.coroutine.Category;

/// A change of the source or target language, emitted on LanguageRepository's flows.
public final class LanguageChange {
    public final Category previous;
    /// The new language.
    public final Category category;
    /// How it changed: 0, 6 (manual swap), 9 (automatic swap) or the picker's mode (`kind` is the same value).
    public final int type;
    public final int kind;

    public LanguageChange(Category previous, Category category, int type) {
        this.previous = previous;
        this.category = category;
        this.type = type;
        this.kind = type;
    }
}
