/*
 * Model for one list row. Type 1 is a title and any other type is a language. downloadInfo starts
 * as null and is set after construction. The adapter and the timers then change its state in
 * place.
 */
package app.language.download;


import app.coroutines.job.Strings;
import kotlin.jvm.internal.Intrinsics;
import model.DownloadInfo;

public final class LanguageItem {
    public DownloadInfo downloadInfo;
    public final String title;
    public final int type;

    public LanguageItem(int type) {
        this(type, "", 2);
    }

    public LanguageItem(int type, String title) {
        this(type, title, 0);
    }

    /**
     * Bit 1 of the mask forces type 2 and bit 2 resets the title to its default. So
     * LanguageItem(1) keeps type 1 with the default title, and a mask of 1 or 3 always gives a
     * language row.
     */
    public LanguageItem(int i11, String str, int i12) {
        // The mask picks which arguments fall back to their defaults.
        if ((i12 & 1) != 0) {
            i11 = 2;
        }
        if ((i12 & 2) != 0) {
            str = "";
        }
        Intrinsics.checkNotNullParameter(str, Strings.decode("", ""));
        this.type = i11;
        this.title = str;
        this.downloadInfo = null;
    }
}
