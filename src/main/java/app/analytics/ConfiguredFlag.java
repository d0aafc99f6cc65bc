/*
 * Resolves one named flag in priority order: a caller override, then the default while
 * FlagConfig.config is null, then the cached value on the main thread, and otherwise a fresh
 * supplier read. Off the main thread, resolving first refreshes the cache of every flag in
 * FlagRegistry.flags.
 */
package app.analytics;

import java.util.List;

import app.config.FlagConfig;
import app.util.AppHelper;

public final class ConfiguredFlag {
    /**
     * Static, so one lock guards cachedValue of every instance while a refresh writes other flags'
     * caches.
     */
    public static final Object cacheLock = new Object();
    public volatile Object cachedValue = null;
    public final Object defaultValue;
    public final Object fallback;
    public final String name;
    public final FlagSupplier supplier;
    public final Object valueLock;

    public ConfiguredFlag(String key, Object defaultValue, Object fallback, FlagSupplier supplier) {
        this.valueLock = new Object();
        this.name = key;
        this.defaultValue = defaultValue;
        this.fallback = fallback;
        this.supplier = supplier;
    }

    public final Object resolve(Object override) {
        synchronized (this.valueLock) {
        }
        if (override != null) {
            return override;
        }
        if (FlagConfig.config == null) {
            return this.defaultValue;
        }
        synchronized (cacheLock) {
            if (AppHelper.isMainThread()) {
                Object obj = this.cachedValue;
                // A null cache falls back to the default. The cache is null before any refresh, or
                // after a supplier returned null or failed.
                if (obj != null) {
                    return obj;
                }
                return this.defaultValue;
            }
        }
        try {
            for (ConfiguredFlag next : (List<ConfiguredFlag>) FlagRegistry.flags) {
                if (AppHelper.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object obj2 = null;
                try {
                    FlagSupplier nextSupplier = next.supplier;
                    if (nextSupplier != null) {
                        obj2 = nextSupplier.get();
                    }
                } catch (IllegalStateException ignored) {
                }
                synchronized (cacheLock) {
                    next.cachedValue = obj2;
                }
            }
        } catch (SecurityException ignored) {
        }
        FlagSupplier flagSupplier = this.supplier;
        if (flagSupplier == null) {
            return this.defaultValue;
        }
        try {
            // The result comes straight from the supplier, not from the cache, and may be null.
            return flagSupplier.get();
        } catch (IllegalStateException ignored) {
            return this.defaultValue;
        } catch (SecurityException ignored) {
            return this.defaultValue;
        }
    }
}
