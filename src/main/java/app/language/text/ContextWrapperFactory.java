/*
 * Lets Hilt's application component manager obtain the app's component on request, building it
 * from the Application passed in at construction.
 */
package app.language.text;

import android.app.Application;

import app.di.AppComponent;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/// Supplies the application's component to Hilt's ApplicationComponentManager.
public final class ContextWrapperFactory implements ComponentSupplier {

    public final Application application;

    public ContextWrapperFactory(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        // Each call constructs a new AppComponent from the stored Application.
        return new AppComponent(application);
    }
}
