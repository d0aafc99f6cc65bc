package update;

import android.app.Activity;

import app.di.AppComponent;
import app.language.ActivityAdHelper;

/// After the feedback was sent: the rate manager's ask sheet.
public final class UpdateRequestRoute {
    private UpdateRequestRoute() {
    }

    public static void request(Activity activity, Boolean cancelable) {
        ((ActivityAdHelper) AppComponent.get(activity).activityAdHelper.get()).showAdWithCallback(activity, null, cancelable);
    }
}
