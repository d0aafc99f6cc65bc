/*
 * Runs a prepared Room query on the translation-result table and turns the cursor rows into
 * TranslateResultEntity objects. Depending on the kind passed to the constructor, the result is
 * either a full list or a single entity. The DAO supplies the database, and this object owns the
 * query. Nothing in call releases the query, so call can run more than once; the query is released
 * only in finalize, once the object is garbage-collected. Each call opens its own cursor and
 * closes it before returning.
 */
package app.translator.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

import app.flutter.Coroutines;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class TranslateResultCallable implements Callable {
    /**
     * Selects the mode of call: 0 maps every row, and any other value maps the first row only.
     * finalize does the same thing for every value.
     */
    public final int kind;
    /**
     * DAO whose database field is the RoomDatabase the query runs on; each call casts it to
     * RoomDatabase.
     */
    public final TranslateResultDao requestBuilder;
    /**
     * Prepared query with its arguments already bound; every call reuses it until finalize
     * releases it.
     */
    public final RoomSQLiteQuery query;

    /**
     * Parameter order differs from field order: the DAO comes first, then the query, then the
     * mode.
     */
    public TranslateResultCallable(TranslateResultDao requestBuilder, RoomSQLiteQuery query, int i) {
        this.kind = i;
        this.requestBuilder = requestBuilder;
        this.query = query;
    }

    @Override
    public final void finalize() {
        // Both branches release the query, so the outcome is the same for any kind.
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }

    // kind 0 returns all rows as a list, otherwise only the first row or null
    @Override
    public final Object call() {
        // Holds inHistory as 0 or 1 for the single-row branch only; the list branch computes its
        // own boolean for each row.
        int i = 0;
        RoomSQLiteQuery sqlQuery = this.query;
        TranslateResultDao requestBuilder = this.requestBuilder;
        switch (this.kind) {
            case 0:
                // The cursor is opened before the try, so the finally only closes a cursor that
                // exists. It is closed after the list is built, and also if mapping throws.
                Cursor cursor = DBUtil.query((RoomDatabase) requestBuilder.database, sqlQuery, false, null);
                try {
                    // Column positions are looked up by name once, before the loop, so the mapping
                    // does not depend on the order of columns in the SELECT.
                    int columnIndex18 = Coroutines.columnIndexOf(cursor, "id");
                    int columnIndex19 = Coroutines.columnIndexOf(cursor, "sourceText");
                    int columnIndex20 = Coroutines.columnIndexOf(cursor, "resultText");
                    int columnIndex21 = Coroutines.columnIndexOf(cursor, "cloudResultText");
                    int columnIndex22 = Coroutines.columnIndexOf(cursor, "editResultText");
                    int columnIndex23 = Coroutines.columnIndexOf(cursor, "sourceLanCode");
                    int columnIndex24 = Coroutines.columnIndexOf(cursor, "sourceDetectedLanCode");
                    int columnIndex25 = Coroutines.columnIndexOf(cursor, "targetLanCode");
                    int columnIndex26 = Coroutines.columnIndexOf(cursor, "createTimestamp");
                    int columnIndex27 = Coroutines.columnIndexOf(cursor, "editTimestamp");
                    int columnIndex28 = Coroutines.columnIndexOf(cursor, "collectTimestamp");
                    int columnIndex29 = Coroutines.columnIndexOf(cursor, "inHistory");
                    int columnIndex30 = Coroutines.columnIndexOf(cursor, "bl_1");
                    int columnIndex31 = Coroutines.columnIndexOf(cursor, "bl_2");
                    int columnIndex32 = Coroutines.columnIndexOf(cursor, "bl_3");
                    int columnIndex33 = Coroutines.columnIndexOf(cursor, "bs_1");
                    int columnIndex34 = Coroutines.columnIndexOf(cursor, "bs_2");
                    int columnIndex35 = Coroutines.columnIndexOf(cursor, "bs_3");
                    int columnIndex36 = Coroutines.columnIndexOf(cursor, "bs_4");
                    // Capacity is the row count, so the list never grows while filling. For an
                    // empty result the loop never runs and an empty list, not null, is returned.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // A fresh cursor starts before the first row, so moveToNext visits each row
                    // once, in query order.
                    while (cursor.moveToNext()) {
                        long j = cursor.getLong(columnIndex18);
                        // A text column stored as NULL comes through as null. The entity
                        // constructor rejects null strings with checkNotNull, so one NULL text
                        // column makes the whole call throw.
                        String string2 = cursor.isNull(columnIndex19) ? null : cursor.getString(columnIndex19);
                        String string3 = cursor.isNull(columnIndex20) ? null : cursor.getString(columnIndex20);
                        String string4 = cursor.isNull(columnIndex21) ? null : cursor.getString(columnIndex21);
                        String string5 = cursor.isNull(columnIndex22) ? null : cursor.getString(columnIndex22);
                        String string6 = cursor.isNull(columnIndex23) ? null : cursor.getString(columnIndex23);
                        String string7 = cursor.isNull(columnIndex24) ? null : cursor.getString(columnIndex24);
                        String string8 = cursor.isNull(columnIndex25) ? null : cursor.getString(columnIndex25);
                        long j2 = cursor.getLong(columnIndex26);
                        long j3 = cursor.getLong(columnIndex27);
                        long j4 = cursor.getLong(columnIndex28);
                        // SQLite has no boolean type: any non-zero integer, for example 1 or 2,
                        // becomes true, and 0 becomes false.
                        boolean z2 = cursor.getInt(columnIndex29) != 0;
                        long j5 = cursor.getLong(columnIndex30);
                        long j6 = cursor.getLong(columnIndex31);
                        long j7 = cursor.getLong(columnIndex32);
                        String string9 = cursor.isNull(columnIndex33) ? null : cursor.getString(columnIndex33);
                        String string10 = cursor.isNull(columnIndex34) ? null : cursor.getString(columnIndex34);
                        String string11 = cursor.isNull(columnIndex35) ? null : cursor.getString(columnIndex35);
                        String string12 = cursor.isNull(columnIndex36) ? null : cursor.getString(columnIndex36);
                        arrayList.add(new TranslateResultEntity(j, string2, string3, string4, string5, string6, string7, string8, j2, j3, j4, z2, j5, j6, j7, string9, string10, string11,
                                string12));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            default:
                TranslateResultEntity translateResultEntity = null;
                // Same cursor handling as the list branch: opened before the try and closed in the
                // finally once the single entity is built.
                Cursor cursor2 = DBUtil.query((RoomDatabase) requestBuilder.database, sqlQuery, false, null);
                try {
                    int columnIndex37 = Coroutines.columnIndexOf(cursor2, "id");
                    int columnIndex38 = Coroutines.columnIndexOf(cursor2, "sourceText");
                    int columnIndex39 = Coroutines.columnIndexOf(cursor2, "resultText");
                    int columnIndex40 = Coroutines.columnIndexOf(cursor2, "cloudResultText");
                    int columnIndex41 = Coroutines.columnIndexOf(cursor2, "editResultText");
                    int columnIndex42 = Coroutines.columnIndexOf(cursor2, "sourceLanCode");
                    int columnIndex43 = Coroutines.columnIndexOf(cursor2, "sourceDetectedLanCode");
                    int columnIndex44 = Coroutines.columnIndexOf(cursor2, "targetLanCode");
                    int columnIndex45 = Coroutines.columnIndexOf(cursor2, "createTimestamp");
                    int columnIndex46 = Coroutines.columnIndexOf(cursor2, "editTimestamp");
                    int columnIndex47 = Coroutines.columnIndexOf(cursor2, "collectTimestamp");
                    int columnIndex48 = Coroutines.columnIndexOf(cursor2, "inHistory");
                    int columnIndex49 = Coroutines.columnIndexOf(cursor2, "bl_1");
                    int columnIndex50 = Coroutines.columnIndexOf(cursor2, "bl_2");
                    int columnIndex51 = Coroutines.columnIndexOf(cursor2, "bl_3");
                    int columnIndex52 = Coroutines.columnIndexOf(cursor2, "bs_1");
                    int columnIndex53 = Coroutines.columnIndexOf(cursor2, "bs_2");
                    int columnIndex54 = Coroutines.columnIndexOf(cursor2, "bs_3");
                    int columnIndex55 = Coroutines.columnIndexOf(cursor2, "bs_4");
                    // moveToFirst returns false on an empty result, which leaves the entity null.
                    // When several rows match, only the first is mapped and the rest are ignored.
                    if (cursor2.moveToFirst()) {
                        long j8 = cursor2.getLong(columnIndex37);
                        String string12 = cursor2.isNull(columnIndex38) ? null : cursor2.getString(columnIndex38);
                        String string13 = cursor2.isNull(columnIndex39) ? null : cursor2.getString(columnIndex39);
                        String string14 = cursor2.isNull(columnIndex40) ? null : cursor2.getString(columnIndex40);
                        String string15 = cursor2.isNull(columnIndex41) ? null : cursor2.getString(columnIndex41);
                        String string16 = cursor2.isNull(columnIndex42) ? null : cursor2.getString(columnIndex42);
                        String string17 = cursor2.isNull(columnIndex43) ? null : cursor2.getString(columnIndex43);
                        String string18 = cursor2.isNull(columnIndex44) ? null : cursor2.getString(columnIndex44);
                        long j9 = cursor2.getLong(columnIndex45);
                        long j10 = cursor2.getLong(columnIndex46);
                        long j11 = cursor2.getLong(columnIndex47);
                        if (cursor2.getInt(columnIndex48) != 0) {
                            i = 1;
                        }
                        // Arguments must follow the constructor order: id, seven text fields,
                        // three timestamps, the flag, the three bl_ longs and the four bs_
                        // strings.
                        translateResultEntity = new TranslateResultEntity(j8, string12, string13, string14, string15, string16, string17, string18, j9, j10, j11, i != 0, cursor2.getLong(columnIndex49), cursor2.getLong(columnIndex50), cursor2.getLong(columnIndex51), cursor2.isNull(columnIndex52) ? null : cursor2.getString(columnIndex52),
                                cursor2.isNull(columnIndex53) ? null : cursor2.getString(columnIndex53), cursor2.isNull(columnIndex54) ? null : cursor2.getString(columnIndex54), cursor2.isNull(columnIndex55) ? null : cursor2.getString(columnIndex55));
                    }
                    return translateResultEntity;
                } finally {
                    cursor2.close();
                }
        }
    }
}
