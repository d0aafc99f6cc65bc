/*
 * Wraps the kotlinx main, IO and default dispatchers behind one app type. Each wrapper forwards
 * isDispatchNeeded, dispatch and toString to the dispatcher it holds.
 */
package app.coroutines.job;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/// The app's dispatchers: each is the kotlinx dispatcher it names (main, IO, default).
public final class AppDispatchers extends CoroutineDispatcher {
    /**
     * The aliases that follow point at only three instances, so comparing any two names for the
     * same dispatcher by identity gives true.
     */
    public static final AppDispatchers MAIN = new AppDispatchers(Dispatchers.getMain());
    public static final AppDispatchers main = MAIN;
    public static final AppDispatchers IO = new AppDispatchers(Dispatchers.getIO());
    public static final AppDispatchers io = IO;
    public static final AppDispatchers ioDispatcher = IO;
    public static final AppDispatchers dispatcher = IO;
    public static final AppDispatchers background = IO;
    public static final AppDispatchers BACKGROUND = IO;
    public static final AppDispatchers DEFAULT = new AppDispatchers(Dispatchers.getDefault());
    public static final AppDispatchers defaultDispatcher = DEFAULT;

    /**
     * Only the three overridden members reach the delegate. Any other CoroutineDispatcher member
     * keeps the base-class behaviour.
     */
    private final CoroutineDispatcher delegate;

    /**
     * The constructor is private, so no instances exist beyond the three built here.
     */
    private AppDispatchers(CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
