/*
 * Base application that injects its dependencies once, at the start of onCreate, from the
 * Hilt-generated application component held by componentManager.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import app.core.AppContainer;
import settings.AppSettings;
import app.language.text.ContextWrapperFactory;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import translate.photo.translator.all.language.voice.translation.free.app.AppApplication;

public abstract class InjectableApplication extends AppContainer implements GeneratedComponentManager {

    public boolean injected = false;

    public final ApplicationComponentManager componentManager;

    public InjectableApplication() {
        this.componentManager = new ApplicationComponentManager(new ContextWrapperFactory(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag keeps injection to a single run. The cast to AppApplication means any other
        // subclass fails here with a ClassCastException.
        if (!this.injected) {
            this.injected = true;
            Object component = this.generatedComponent();
            ((AppApplication) this).appRepository = (AppSettings) ((AppComponent) ((GeneratedComponent) component)).appSettings.get();
        }

        // This runs after the settings field is set, so AppContainer's onCreate already sees it.
        super.onCreate();
    }
}
