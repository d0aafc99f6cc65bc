/*
 * Adapts a lazily built open helper to the SupportOpenHelper interface. The helper is created from
 * the stored context, name, callback and flags only when something first asks for it through
 * getOpenHelper. Both close and setWriteAheadLoggingEnabled check whether the lazy holder is still
 * uninitialized, so neither call forces the helper to be built.
 */
package app.database;


import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.lifecycle.g1_2;

import kotlin.jvm.internal.Intrinsics;
import app.invalidation.OpenHelperCallback;
import app.launcher.LauncherHelper;
import lazyinit.LazyHolder;
import sqlite.SupportDatabase;
import sqlite.SupportOpenHelper;

public final class OpenHelperDelegate implements SupportOpenHelper {

    public final Context context;
    public final String name;
    public final OpenHelperCallback callback;
    public final boolean useNoBackup;
    public final boolean isEphemeral;

    public final LazyHolder lazyHelper;
    /**
     * Updated on every setWriteAheadLoggingEnabled call, whether or not the helper has been
     * created yet.
     */
    public boolean writeAheadLoggingEnabled;

    public OpenHelperDelegate(Context context, String name, OpenHelperCallback openHelperCallback, boolean useNoBackup, boolean isEphemeral) {
        Intrinsics.checkNotNull(context, "context");
        Intrinsics.checkNotNull(openHelperCallback, "callback");
        this.context = context;
        this.name = name;
        this.callback = openHelperCallback;
        this.useNoBackup = useNoBackup;
        this.isEphemeral = isEphemeral;
        // The holder runs its initializer on the first getValue call, so constructing this
        // delegate does no database work.
        this.lazyHelper = new LazyHolder(new g1_2(this, 4));
    }

    @Override
    public final void close() {
        LazyHolder holder = this.lazyHelper;
        // Only touch the helper if it has already been created
        boolean initialized = (holder.value != LauncherHelper.secondaryInstance);
        if (initialized) {
            getOpenHelper().close();
        }
    }

    public final ConversationViewHolder getOpenHelper() {
        return (ConversationViewHolder) this.lazyHelper.getValue();
    }

    @Override
    public final SupportDatabase getReadableDatabase() {
        // The first call to getReadableDatabase builds the helper through the lazy holder before
        // asking it for the database.
        return getOpenHelper().getDatabase(true);
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        // Uses the same uninitialized check as close, so setting the flag never builds a helper
        // just to pass the value on.
        boolean initialized = (this.lazyHelper.value != LauncherHelper.secondaryInstance);
        if (initialized) {
            SQLiteOpenHelper openHelper = getOpenHelper();
            Intrinsics.checkNotNull(openHelper, "sQLiteOpenHelper");
            openHelper.setWriteAheadLoggingEnabled(enabled);
        }
        this.writeAheadLoggingEnabled = enabled;
    }
}
