package app.di;

import android.app.Activity;

/// Gives an activity the app's component (the Hilt bases ask their manager for it).
public final class ActivityComponentManager {

    public final Activity activity;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    public Object generatedComponent() {
        return AppComponent.get(activity);
    }
}
