/*
 * Stateless shared FlagSupplier whose get() returns the value of zzov.zzf(), for use when a
 * ConfiguredFlag resolves or refreshes.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzov;

import java.util.List;

public final class DefaultOvFSupplier implements FlagSupplier {
    public static final DefaultOvFSupplier INSTANCE = new DefaultOvFSupplier();

    @Override
    public final Object get() {
        // ensures FlagRegistry is loaded first
        List flags = FlagRegistry.flags;
        return zzov.zzf();
    }
}
