/*
 * Orders Category values by the name AppUtils.getLocalizedLanguageName gives for the dialog's
 * context, and ActivityEventNames.compareNames decides the result.
 * LanguageSelectDialog.filterLanguages sorts the unsearched list with variant 0 and search matches
 * with variant 1. Both switch branches run the same steps, so the two orderings are identical.
 */
package app.language.dialog;


import android.content.Context;

import app.coroutine.Category;
import app.coroutines.job.Strings;
import app.events.ActivityEventNames;
import app.language.text.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

/**
 * Raw Comparator: elements that are not Category throw ClassCastException in compare.
 */
public final class LanguageComparator implements Comparator {
    public final int variant;
    public final LanguageSelectDialog dialog;

    public LanguageComparator(LanguageSelectDialog languageSelectDialog, int variant) {
        this.variant = variant;
        this.dialog = languageSelectDialog;
    }

    /**
     * The dialog's context is read afresh for each side and null-checked. Names are looked up on
     * every comparison rather than cached, so each compare does two localized-name lookups.
     */
    @Override
    public final int compare(Object first, Object second) {
        int variant = this.variant;
        LanguageSelectDialog languageSelectDialog = this.dialog;
        switch (variant) {
            case 0: {
                Category firstCategory = (Category) first;
                Context context = languageSelectDialog.getContext();
                Intrinsics.checkNotNull(context, Strings.getString("", ""));
                String name = AppUtils.getLocalizedLanguageName(firstCategory, context);
                Category secondCategory = (Category) second;
                Context secondContext = languageSelectDialog.getContext();
                Intrinsics.checkNotNull(secondContext, Strings.getString("", ""));
                return ActivityEventNames.compareNames(name, AppUtils.getLocalizedLanguageName(secondCategory, secondContext));
            }
            default: {
                Category firstCategory = (Category) first;
                Context context = languageSelectDialog.getContext();
                Intrinsics.checkNotNull(context, Strings.getString("", ""));
                String name = AppUtils.getLocalizedLanguageName(firstCategory, context);
                Category secondCategory = (Category) second;
                Context secondContext = languageSelectDialog.getContext();
                Intrinsics.checkNotNull(secondContext, Strings.getString("", ""));
                return ActivityEventNames.compareNames(name, AppUtils.getLocalizedLanguageName(secondCategory, secondContext));
            }
        }
    }
}
