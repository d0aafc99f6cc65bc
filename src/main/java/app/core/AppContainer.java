/*
 * An application base that reports every AppLanguage constant as its plugin list. otherLanguages
 * starts empty, and nothing here fills it.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import language.AppLanguage;

/// The application's list of app UI languages.
public abstract class AppContainer extends BaseApplication {

    public final List<AppLanguage> otherLanguages = new ArrayList<>();

    public List<AppLanguage> getLanguages() {
        return Arrays.asList(AppLanguage.values());
    }

    @Override
    public List getPlugins() {
        return getLanguages();
    }
}
