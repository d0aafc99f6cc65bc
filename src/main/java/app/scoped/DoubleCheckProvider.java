/*
 * Wraps a Provider so that its value is created once and then reused. get uses double-checked
 * locking on the volatile instance field, with UNINITIALIZED as the marker for a value not yet
 * created, and drops the inner provider after the first creation.
 */
package app.scoped;

import javax.inject.Provider;
public final class DoubleCheckProvider implements Provider {
    /**
     * Sentinel distinct from any provided value, so null can also be a stored result.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile Provider provider;

    public DoubleCheckProvider(Provider provider) {
        this.instance = UNINITIALIZED;
        this.provider = provider;
    }

    public static Provider wrapScoped(Provider provider) {
        // An already wrapped provider is returned as is, which avoids a second layer of locking.
        if ((Object) provider instanceof DoubleCheckProvider) {
            return provider;
        }
        return new DoubleCheckProvider(provider);
    }

    @Override
    public final Object get() {
        Object lazyObject = this.instance;
        // The fast path reads the volatile field without locking; only calls made before creation
        // take the lock.
        if (lazyObject == UNINITIALIZED) {
            synchronized (this) {
                lazyObject = this.instance;
                if (lazyObject == UNINITIALIZED) {
                    // The provider runs while the lock is held, and the same thread can re-enter
                    // get because Java monitors are reentrant.
                    Object scopedInstance = this.provider.get();
                    // A recursive call may already have stored an instance
                    Object currentInstance = this.instance;
                    boolean isInitialized = currentInstance != UNINITIALIZED;
                    // The same instance returned through a recursive call is accepted; a different
                    // one throws.
                    if (isInitialized && currentInstance != scopedInstance) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + scopedInstance + ". This is likely due to a circular dependency.");
                    }
                    this.instance = scopedInstance;
                    // Releases the provider so that what it references can be garbage-collected.
                    this.provider = null;
                    lazyObject = scopedInstance;
                }
            }
        }
        return lazyObject;
    }
}
