/*
 * Stateless shared FlagSupplier whose get() yields the value of zzqi.zzd() on every call from a
 * ConfiguredFlag.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzqi;

import java.util.List;

public final class DefaultQiSupplier implements FlagSupplier {
    public static final DefaultQiSupplier INSTANCE = new DefaultQiSupplier();

    @Override
    public final Object get() {
        // ensures FlagRegistry is loaded first
        List flags = FlagRegistry.flags;
        return zzqi.zzd();
    }
}
