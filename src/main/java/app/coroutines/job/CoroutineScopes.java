/*
 * One process-wide coroutine scope whose context comes from MainScope, so launched work runs on
 * the main dispatcher under a SupervisorJob. Every alias names the same instance.
 */
package app.coroutines.job;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

/// The app-wide scope (main thread, never cancelled): fire-and-forget work that outlives a screen.
public final class CoroutineScopes implements kotlinx.coroutines.CoroutineScope {
    public static final CoroutineScopes INSTANCE = new CoroutineScopes();
    public static final CoroutineScopes GLOBAL = INSTANCE;
    public static final CoroutineScopes global = INSTANCE;
    public static final CoroutineScopes appScope = INSTANCE;
    public static final CoroutineScopes main = INSTANCE;

    /**
     * The context is taken once, when the singleton is created, and nothing here cancels it, so
     * its work runs until the process ends.
     */
    private final CoroutineContext context = CoroutineScopeKt.MainScope().getCoroutineContext();

    private CoroutineScopes() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
