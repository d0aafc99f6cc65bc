/*
 * Snapshot created from a SnapshotBuilder's id, spec and tags.
 */
package app.util;

public final class ConfigSnapshot extends Snapshot {

    public ConfigSnapshot(SnapshotBuilder builder) {
        super(builder.id, builder.spec, builder.tags);
    }
}
