/*
 * Supplies one of three DELETE statements on table t_tle, chosen by kind: 0 removes every row, 1
 * only rows whose collectTimestamp is 0, and any other kind only rows with a non-zero
 * collectTimestamp.
 */
package app.translator.db;

import com.solrelix.translator.db_lib.AppDatabase;

import androidx.room.SharedSQLiteStatement;

public final class TranslateResultDeleteStatement extends SharedSQLiteStatement {
    public final int kind;

    public TranslateResultDeleteStatement(AppDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM t_tle";
            case 1:
                return "DELETE FROM t_tle WHERE collectTimestamp = 0";
            default:
                return "DELETE FROM t_tle WHERE collectTimestamp != 0";
        }
    }
}
