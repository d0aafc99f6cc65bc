/*
 * Sorts Category values by the language name AppUtils.getLocalizedLanguageName gives for the
 * activity. Each comparison looks up both names again, so the names are never cached.
 */
package app.language.download;

import java.util.Comparator;

import app.coroutine.Category;
import app.language.text.AppUtils;
import kotlin.comparisons.ComparisonsKt;
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.language.DownLanguageActivity;

// Orders languages by their localized display name.
public final class LanguageComparator implements Comparator {
    /**
     * Chooses a branch in compare. Both branches are the same, so every value gives the same
     * order.
     */
    public final int kind;
    public final DownLanguageActivity activity;

    public LanguageComparator(DownLanguageActivity activity, int i11) {
        this.kind = i11;
        this.activity = activity;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i11 = this.kind;
        DownLanguageActivity downLanguageActivity = this.activity;
        switch (i11) {
            case 0:
                // ComparisonsKt.compareValues sorts a null name before any name that is not null.
                return ComparisonsKt.compareValues(AppUtils.getLocalizedLanguageName((Category) obj, downLanguageActivity), AppUtils.getLocalizedLanguageName((Category) obj2, downLanguageActivity));
            default:
                return ComparisonsKt.compareValues(AppUtils.getLocalizedLanguageName((Category) obj, downLanguageActivity), AppUtils.getLocalizedLanguageName((Category) obj2, downLanguageActivity));
        }
    }
}
