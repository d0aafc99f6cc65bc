package app.lambda;

import android.content.Context;

import ads.AdInstanceHolder;

/// Readies the offline translation-model store before a translation looks at it.
public final class ModelRegistry {
    public static final ModelRegistry INSTANCE = new ModelRegistry();
    public static final ModelRegistry instance = INSTANCE;

    private ModelRegistry() {
    }

    public void initialize(Context context) {
        AdInstanceHolder.companion.get().init();
    }
}
