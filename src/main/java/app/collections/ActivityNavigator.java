package app.collections;

import android.content.Context;

import app.lambda.ModelRegistry;

/// ModelRegistry.activityNavigator: readies the offline-model store before the picker reads the rows' model states.
public final class ActivityNavigator {
    public void open(Context context) {
        ModelRegistry.INSTANCE.initialize(context);
    }
}
