package model;

import app.coroutine.Category;

/// A language with the state of its offline translation model (-1 absent, 1 downloaded, 2 downloading).
public final class LanguageItem {
    public final Category category;
    public int status;

    public LanguageItem(Category category, int status) {
        this.category = category;
        this.status = status;
    }
}
