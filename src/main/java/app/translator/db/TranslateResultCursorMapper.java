/*
 * Maps the rows of a cursor from a Room-backed paging source into a list of TranslateResultEntity
 * objects. The constructor hands the query, database and table names to the superclass, and
 * convertRows does the row mapping. The mapping matches the list mode of TranslateResultCallable
 * column for column, so a change to the table's columns must be made in both places.
 */
package app.translator.db;

import android.database.Cursor;

import java.util.ArrayList;

import app.flutter.Coroutines;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class TranslateResultCursorMapper extends app.paging.QueryPagingSource {
    public final int kind;

    /**
     * query, database and tables go unchanged to the superclass; only n is kept here.
     */
    public TranslateResultCursorMapper(RoomSQLiteQuery query, RoomDatabase database, String[] tables, int n) {
        super(query, database, tables);
        this.kind = n;
    }

    @Override
    public final ArrayList convertRows(Cursor cursor) {
        // Both kinds map the rows the same way
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }

        // Columns are found by name once per cursor, so their order in the SELECT does not matter.
        int columnIndex = Coroutines.columnIndexOf(cursor, "id");
        int columnIndex2 = Coroutines.columnIndexOf(cursor, "sourceText");
        int columnIndex3 = Coroutines.columnIndexOf(cursor, "resultText");
        int columnIndex4 = Coroutines.columnIndexOf(cursor, "cloudResultText");
        int columnIndex5 = Coroutines.columnIndexOf(cursor, "editResultText");
        int columnIndex6 = Coroutines.columnIndexOf(cursor, "sourceLanCode");
        int columnIndex7 = Coroutines.columnIndexOf(cursor, "sourceDetectedLanCode");
        int columnIndex8 = Coroutines.columnIndexOf(cursor, "targetLanCode");
        int columnIndex9 = Coroutines.columnIndexOf(cursor, "createTimestamp");
        int columnIndex10 = Coroutines.columnIndexOf(cursor, "editTimestamp");
        int columnIndex11 = Coroutines.columnIndexOf(cursor, "collectTimestamp");
        int columnIndex12 = Coroutines.columnIndexOf(cursor, "inHistory");
        int columnIndex13 = Coroutines.columnIndexOf(cursor, "bl_1");
        int columnIndex14 = Coroutines.columnIndexOf(cursor, "bl_2");
        int columnIndex15 = Coroutines.columnIndexOf(cursor, "bl_3");
        int columnIndex16 = Coroutines.columnIndexOf(cursor, "bs_1");
        int columnIndex17 = Coroutines.columnIndexOf(cursor, "bs_2");
        int columnIndex18 = Coroutines.columnIndexOf(cursor, "bs_3");
        int columnIndex19 = Coroutines.columnIndexOf(cursor, "bs_4");

        // Presized to the cursor's row count; an empty cursor yields an empty list.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        // moveToNext advances from the cursor's current position, so rows before that position are
        // not mapped.
        while (cursor.moveToNext()) {
            long j = cursor.getLong(columnIndex);

            // NULL text columns become null here. The entity constructor rejects null, so a row
            // with such a column makes convertRows throw.
            String string2 = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
            String str3 = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
            String str5 = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
            String str7 = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
            String str9 = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
            String str11 = cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7);
            String str13 = cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8);

            // The inHistory integer becomes true for any non-zero value. The arguments follow the
            // constructor order exactly.
            arrayList.add(new TranslateResultEntity(
                    j,
                    string2,
                    str3,
                    str5,
                    str7,
                    str9,
                    str11,
                    str13,

                    cursor.getLong(columnIndex9),
                    cursor.getLong(columnIndex10),
                    cursor.getLong(columnIndex11),
                    cursor.getInt(columnIndex12) != 0,

                    cursor.getLong(columnIndex13),
                    cursor.getLong(columnIndex14),
                    cursor.getLong(columnIndex15),

                    cursor.isNull(columnIndex16) ? null : cursor.getString(columnIndex16),
                    cursor.isNull(columnIndex17) ? null : cursor.getString(columnIndex17),
                    cursor.isNull(columnIndex18) ? null : cursor.getString(columnIndex18),
                    cursor.isNull(columnIndex19) ? null : cursor.getString(columnIndex19)));
        }
        return arrayList;
    }
}
