/*
 * Gives subclassing view models the app settings and the ad instance holder in final fields. Both
 * are checked non-null at construction, and clearing still unregisters through TrackedViewModel.
 */
package app.base2;


import kotlin.jvm.internal.Intrinsics;
import ads.AdInstanceHolder;
import app.coroutines.job.Strings;
import settings.AppSettings;
/// Base ViewModel holding the app settings and the ad instance holder
public abstract class ViewModelConfig extends TrackedViewModel {

    public final AppSettings config;
    public final AdInstanceHolder repository;

    public ViewModelConfig(AppSettings config, AdInstanceHolder repository) {
        super();
        Intrinsics.checkNotNullParameter(config, Strings.decode("", ""));
        Intrinsics.checkNotNullParameter(repository, Strings.decode("", ""));
        this.config = config;
        this.repository = repository;
    }
}
