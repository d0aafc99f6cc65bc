package model;

import app.coroutine.Category;

/// A row of the offline-language screen: the language and its model state (-1 absent, 1 downloaded, 2 downloading, 3 no icon).
public final class DownloadInfo {
    public final Category category;
    public int state;

    public DownloadInfo(Category category, int state) {
        this.category = category;
        this.state = state;
    }

    /// Kotlin callers read `language`.
    public Category getLanguage() {
        return category;
    }
}
