package collections;

import android.content.Context;

import app.lambda.ModelRegistry;

/// ModelRegistry.navigator: readies the model store before a finished translation is handled.
public final class ActivityNavigator {
    public void update(Context context) {
        ModelRegistry.INSTANCE.initialize(context);
    }
}
