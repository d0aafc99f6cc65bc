/*
 * Stateless shared FlagSupplier whose get() returns the value of zzov.zzd(), read whenever a
 * ConfiguredFlag resolves or refreshes.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzov;

import java.util.List;

public final class DefaultOvSupplier implements FlagSupplier {
    public static final DefaultOvSupplier INSTANCE = new DefaultOvSupplier();

    @Override
    public final Object get() {
        // ensures FlagRegistry is loaded first
        List flags = FlagRegistry.flags;
        return zzov.zzd();
    }
}
