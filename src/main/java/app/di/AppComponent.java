package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import settings.AppSettings;
import app.scoped.DoubleCheckProvider;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/// The app's dependency component, created once by the application: it holds the singletons and builds the view
/// models. It also serves as the activity-retained and activity component that Hilt's managers ask for.
public final class AppComponent implements GeneratedComponent, ActivityRetainedComponent, ActivityComponent,
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint {

    public final Application application;

    public final Provider appSettings;

    public AppComponent(Application application) {
        this.application = application;
        this.appSettings = DoubleCheckProvider.wrapScoped(() -> new AppSettings(application));
    }

    public static AppComponent get(Context context) {
        return (AppComponent) ((GeneratedComponentManager) context.getApplicationContext()).generatedComponent();
    }

    /// The view model of an app screen, or null for a class that the component does not build.
    public <T extends ViewModel> T createViewModel(Class<T> modelClass) {
        return null;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return () -> this;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                return this;
            }

            @Override
            public ActivityComponent build() {
                return AppComponent.this;
            }
        };
    }
}
