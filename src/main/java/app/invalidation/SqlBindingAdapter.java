/*
 * Implements the SqlProgram binding calls in one of two ways. It either records each value into a
 * list at its 1-based position or passes the value to an Android SQLiteProgram; every bind and
 * close switches on mode. The shown constructor sets mode 1 with a SQLiteProgram target, so the
 * list path in bindValue needs an instance whose target is a List.
 */
package app.invalidation;


import android.database.sqlite.SQLiteProgram;

import java.util.List;

import app.db.SqlProgram;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 collects bound values in a list; any other mode binds them straight to the SQLite program.
 */
public class SqlBindingAdapter implements SqlProgram {

    /**
     * 0 selects the list path and any other value the SQLiteProgram path; it is fixed at
     * construction.
     */
    public final int mode;
    /**
     * A List in mode 0 and a SQLiteProgram otherwise; each bind and close casts it to the type its
     * mode expects.
     */
    public final Object target;

    public SqlBindingAdapter(SQLiteProgram delegate) {
        mode = 1;
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        target = delegate;
    }

    // Grows the list with nulls so that the 1-based index can be set.
    public final void bindValue(int index, Object value) {
        // Example: binding index 3 into an empty list gives position 2. The loop adds nulls while
        // size goes 0, 1, 2, leaving three slots, then set fills slot 2. An index below 1 gives a
        // negative position, and set then throws.
        int position = index - 1;
        Object list = target;
        if (position >= ((List) list).size()) {
            int size = ((List) list).size();
            if (size <= position) {
                while (true) {
                    ((List) list).add(null);
                    if (size == position) {
                        break;
                    }

                    ++size;
                }
            }
        }

        ((List) list).set(position, value);
    }

    @Override
    public final void bindBlob2(int index, byte[] value) {
        switch (mode) {
            case 0:
                bindValue(index, value);
                break;
            default:
                ((SQLiteProgram) target).bindBlob(index, value);
                break;
        }
    }

    @Override
    public final void bindDouble2(int index, double value) {
        switch (mode) {
            case 0:
                bindValue(index, value);
                break;
            default:
                ((SQLiteProgram) target).bindDouble(index, value);
                break;
        }
    }

    @Override
    public final void bindLong2(int index, long value) {
        switch (mode) {
            case 0:
                bindValue(index, value);
                break;
            default:
                ((SQLiteProgram) target).bindLong(index, value);
                break;
        }
    }

    @Override
    public final void bindNull2(int index) {
        switch (mode) {
            case 0:
                bindValue(index, null);
                break;
            default:
                ((SQLiteProgram) target).bindNull(index);
                break;
        }
    }

    @Override
    public final void bindString2(int index, String value) {
        switch (mode) {
            case 0:
                // A null string is rejected before binding in both modes; bindNull2 is the path
                // for nulls.
                Intrinsics.checkNotNullParameter(value, "value");
                bindValue(index, value);
                break;
            default:
                Intrinsics.checkNotNullParameter(value, "value");
                ((SQLiteProgram) target).bindString(index, value);
                break;
        }
    }

    @Override
    public final void close() {
        // The list path holds no resource, so close does nothing there.
        switch (mode) {
            case 0:
                break;
            default:
                ((SQLiteProgram) target).close();
                break;
        }
    }
}
