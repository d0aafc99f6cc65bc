/*
 * One row of the language list: filterLanguages builds type 1 rows with a section title and type 2
 * rows whose lang it fills in afterwards, and marks rows through isSelected.
 */
package app.language.dialog;


import app.coroutines.job.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageItem {
    public final int type;
    public final String title;
    public model.LanguageItem lang;
    public boolean isSelected;

    // Bit 1 of defaults selects the default type, bit 2 the empty title
    public LanguageItem(int type, String title, int defaults) {
        if ((defaults & 1) != 0) {
            type = 2;
        }
        if ((defaults & 2) != 0) {
            title = "";
        }
        Intrinsics.checkNotNull(title, Strings.getString("", ""));
        this.type = type;
        this.title = title;
        this.lang = null;
        this.isSelected = false;
    }
}
