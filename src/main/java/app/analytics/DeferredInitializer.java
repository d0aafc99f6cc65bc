/*
 * Base for components needing a one-time initialize() step, tallying creations and initializations
 * on the shared component; checkInitialized guards use before that step.
 */
package app.analytics;

public abstract class DeferredInitializer extends BaseComponent {
    public boolean initialized;

    public DeferredInitializer(ComponentScope scope) {
        super(scope);
        this.component.createdCount++;
    }

    public abstract void onInitialize();

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        this.component.initializedCount++;
        // Set only after onInitialize returns, so if it throws, the flag stays false and a retry
        // is allowed.
        this.initialized = true;
    }
}
