/*
 * Immutable holder that carries one PermissionHolder as an ad entry.
 */
package app.adloading;

public final class AdHolder {
    public final PermissionHolder ad;

    public AdHolder(PermissionHolder adEntry) {
        this.ad = adEntry;
    }
}
