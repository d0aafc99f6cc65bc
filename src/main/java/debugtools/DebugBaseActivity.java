/*
 * Base activity that registers a context-available callback in its constructor, so the callback
 * runs before onCreate. onCreate then sets the subclass's layout and calls initViews.
 */
package debugtools;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.ContextAvailableCallback;
import app.di.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/// Base of the debug ad page: its layout, then initViews; its fields are injected (ContextAvailableCallback kind 30).
public abstract class DebugBaseActivity extends AppCompatActivity implements GeneratedComponentManager {
    public boolean injected = false;

    public DebugBaseActivity() {
        addOnContextAvailableListener(new ContextAvailableCallback(this, 30));
    }

    @Override
    public final Object generatedComponent() {
        // Builds a new manager on every call.
        return new ActivityComponentManager(this).generatedComponent();
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before initViews so that subclasses can find their views.
        setContentView(getLayoutId());
        initViews();
    }
}
