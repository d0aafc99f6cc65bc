/*
 * Acts as a LanguageManager by forwarding every language query and selection to an injected
 * manager, while ViewModelConfig receives the settings and ad holder. No language state is kept
 * here. The selected, target and recent languages, list positions and both shared flows come from
 * the wrapped manager. Observers of those flows therefore see changes made through any holder of
 * the same manager. Category arguments are null-checked before forwarding, and everything else
 * passes through unchanged.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.settings.language;


import app.base2.ViewModelConfig;
import kotlin.jvm.internal.Intrinsics;
import app.coroutines.job.Strings;
import app.coroutine.Category;
import app.language.LanguageManager;

import model.LanguageItem;

import kotlinx.coroutines.flow.SharedFlow;

import java.util.List;

import app.ocr.LanguageStatus;

import settings.AppSettings;
import ads.AdInstanceHolder;
public final class DownLanguageViewModel extends ViewModelConfig implements LanguageManager {

    /**
     * The delegate for every LanguageManager call; it is final and is set once.
     */
    public final LanguageManager languageSource;

    public DownLanguageViewModel(AdInstanceHolder ac, AppSettings as, LanguageManager ls) {
        // The super call must come first, so ViewModelConfig receives its arguments before they
        // are null-checked below.
        super(as, ac);
        Intrinsics.checkNotNullParameter(ac, Strings.decode("", ""));
        Intrinsics.checkNotNullParameter(as, Strings.decode("", ""));
        Intrinsics.checkNotNullParameter(ls, Strings.decode("", ""));
        this.languageSource = ls;
    }

    @Override
    public final LanguageStatus getLanguage(Category code) {
        Intrinsics.checkNotNullParameter(code, Strings.decode("", ""));
        // Returns the manager's status object as is, with no caching in this class.
        return languageSource.getLanguage(code);
    }

    @Override
    public final SharedFlow getLanguageState() {
        return languageSource.getLanguageState();
    }

    @Override
    public final void selectLanguage(Category code) {
        Intrinsics.checkNotNullParameter(code, Strings.decode("", ""));
        // Selection state changes only inside the manager. Any effect on the flows below comes
        // from there.
        languageSource.selectLanguage(code);
    }

    @Override
    public final LanguageItem getLanguageTranslation(Category code) {
        Intrinsics.checkNotNullParameter(code, Strings.decode("", ""));
        return languageSource.getLanguageTranslation(code);
    }

    @Override
    public final List getLanguages() {
        return languageSource.getLanguages();
    }

    @Override
    public final int getLanguagePosition(Category code) {
        Intrinsics.checkNotNullParameter(code, Strings.decode("", ""));
        // The position is whatever index the manager reports; this class does not check its range.
        return languageSource.getLanguagePosition(code);
    }

    @Override
    public final Category getSelectedLanguage() {
        return languageSource.getSelectedLanguage();
    }

    @Override
    public final void setLanguageSelected(boolean recentOnly, Category code, int position) {
        Intrinsics.checkNotNullParameter(code, Strings.decode("", ""));
        // The flag, code and position go through unchanged, so what recentOnly affects is up to
        // the manager.
        languageSource.setLanguageSelected(recentOnly, code, position);
    }

    @Override
    public final void swapLanguages(Category sourceCode, Category targetCode, boolean updateSelected, boolean updateTarget) {
        Intrinsics.checkNotNullParameter(sourceCode, Strings.decode("", ""));
        Intrinsics.checkNotNullParameter(targetCode, Strings.decode("", ""));
        // Both codes must be non-null. The two flags are forwarded as given.
        languageSource.swapLanguages(sourceCode, targetCode, updateSelected, updateTarget);
    }

    @Override
    public final List getRecentLanguages() {
        return languageSource.getRecentLanguages();
    }

    @Override
    public final Category getTargetLanguage() {
        return languageSource.getTargetLanguage();
    }

    @Override
    public final SharedFlow getLanguageFlow() {
        // This flow and getLanguageState are two separate flows from the manager, each returned
        // without mapping or buffering.
        return languageSource.getLanguageFlow();
    }
}
