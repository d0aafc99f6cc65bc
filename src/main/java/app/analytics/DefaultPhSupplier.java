/*
 * Stateless shared FlagSupplier whose get() returns the value of zzph.zzd() each time a
 * ConfiguredFlag asks for it.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzph;

import java.util.List;

public final class DefaultPhSupplier implements FlagSupplier {
    public static final DefaultPhSupplier INSTANCE = new DefaultPhSupplier();

    @Override
    public final Object get() {
        // ensures FlagRegistry is loaded first
        List flags = FlagRegistry.flags;
        return zzph.zzd();
    }
}
