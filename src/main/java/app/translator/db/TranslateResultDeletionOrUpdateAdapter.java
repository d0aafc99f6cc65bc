/*
 * Binds a TranslateResultEntity to one of two statements on table t_tle. Kind 0 deletes the row
 * with the entity's id; any other kind rewrites every column of that row. createQuery supplies the
 * SQL, and bind forwards each entity to bindEntity, whose placeholder numbers must line up with
 * that SQL. Both statements find the row only by id.
 */
package app.translator.db;

import com.solrelix.translator.db_lib.AppDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TranslateResultDeletionOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Chooses both the SQL in createQuery and the binding in bindEntity, so the two always agree
     * for a given kind.
     */
    public final int kind;

    public TranslateResultDeletionOrUpdateAdapter(AppDatabase appDatabase, int i) {
        super(appDatabase);
        this.kind = i;
    }

    // kind 0 binds only the id for deletion, otherwise all columns plus the id for the update
    public final void bindEntity(SupportSQLiteStatement statement, TranslateResultEntity translateResultEntity) {
        switch (this.kind) {
            case 0:
                // Fills the single placeholder of the DELETE statement.
                statement.bindLong(1, translateResultEntity.id);
                return;
            default:
                // Placeholders 1 to 19 follow the SET list of the UPDATE in order. Reordering
                // columns in the SQL needs the same change here.
                statement.bindLong(1, translateResultEntity.id);
                // Each text field is checked because a null cannot be bound with bindString; a
                // null is written as SQL NULL instead.
                if (translateResultEntity.sourceText == null) {
                    statement.bindNull(2);
                }
                else{
                    statement.bindString(2, translateResultEntity.sourceText);
                }

                if (translateResultEntity.resultText == null){
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, translateResultEntity.resultText);
                }

                if (translateResultEntity.cloudResultText == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, translateResultEntity.cloudResultText);
                }

                if (translateResultEntity.editResultText == null) {
                    statement.bindNull(5);
                }
                else{
                    statement.bindString(5, translateResultEntity.editResultText);
                }

                if (translateResultEntity.sourceLanCode == null) {
                    statement.bindNull(6);
                }
                else{
                    statement.bindString(6, translateResultEntity.sourceLanCode);
                }

                if (translateResultEntity.sourceDetectedLanCode == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindString(7, translateResultEntity.sourceDetectedLanCode);
                }

                if (translateResultEntity.targetLanCode == null) {
                    statement.bindNull(8);
                }
                else{
                    statement.bindString(8, translateResultEntity.targetLanCode);
                }

                statement.bindLong(9, translateResultEntity.createTimestamp);
                statement.bindLong(10, translateResultEntity.editTimestamp);
                statement.bindLong(11, translateResultEntity.collectTimestamp);

                // Stored as 1 or 0; the cursor mappers turn it back into a boolean by testing for
                // non-zero.
                statement.bindLong(12, (long) (translateResultEntity.inHistory ? 1 : 0)); // "inHistory"

                // The backup longs go to bl_1 to bl_3, and the backup strings below go to bs_1 to
                // bs_4, in that order.
                statement.bindLong(13, translateResultEntity.backupLong1);
                statement.bindLong(14, translateResultEntity.backupLong2);
                statement.bindLong(15, translateResultEntity.backupLong3);
                String str = translateResultEntity.backupString1;
                if (str == null) {
                    statement.bindNull(16);
                }
                else{
                    statement.bindString(16, str);
                }
                String str2 = translateResultEntity.backupString2;
                if (str2 == null) {
                    statement.bindNull(17);
                }
                else{
                    statement.bindString(17, str2);
                }
                String str3 = translateResultEntity.backupString3;
                if (str3 == null) {
                    statement.bindNull(18);
                }
                else{
                    statement.bindString(18, str3);
                }

                String str4 = translateResultEntity.backupString4;
                if (str4 == null) {
                    statement.bindNull(19);
                }
                else {
                    statement.bindString(19, str4);
                }

                // Placeholder 20 is the WHERE id. Binding the same id as placeholder 1 updates the
                // row in place without changing its key.
                statement.bindLong(20, translateResultEntity.id);
                return;
        }
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object obj) {
        // Both kinds forward to bindEntity; an object that is not a TranslateResultEntity throws
        // ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                bindEntity(statement, (TranslateResultEntity) obj);
                return;
            default:
                bindEntity(statement, (TranslateResultEntity) obj);
                return;
        }
    }

    @Override
    protected final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `t_tle` WHERE `id` = ?";
            default:
                // With OR REPLACE, when the new values clash with a uniqueness constraint, SQLite
                // deletes the clashing row instead of failing the update.
                return "UPDATE OR REPLACE `t_tle` SET `id` = ?,`sourceText` = ?,`resultText` = ?,`cloudResultText` = ?,`editResultText` = ?,`sourceLanCode` = ?,`sourceDetectedLanCode` = ?,`targetLanCode` = ?,`createTimestamp` = ?,`editTimestamp` = ?,`collectTimestamp` = ?,`inHistory` = ?,`bl_1` = ?,`bl_2` = ?,`bl_3` = ?,`bs_1` = ?,`bs_2` = ?,`bs_3` = ?,`bs_4` = ? WHERE `id` = ?";
        }
    }
}
