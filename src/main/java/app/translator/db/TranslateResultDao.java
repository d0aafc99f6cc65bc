/*
 * Wraps Room access to table t_tle. Each single-row or list write runs in its own transaction, and
 * clearHistory joins a delete and an update in one. Favourites and history are told apart by two
 * columns: a nonzero collectTimestamp marks a favourite and a nonzero inHistory a history row, and
 * each read method filters on one of them. Every write first calls assertNotSuspendingTransaction,
 * so these blocking methods must not be called from inside a suspending Room transaction.
 */
package app.translator.db;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solrelix.translator.db_lib.AppDatabase;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/// The DAO of table t_tle on Room, built from the statement pieces of this package. A row stays while it is in
/// the history or a favourite (collectTimestamp != 0).
public final class TranslateResultDao {

    public final AppDatabase database;
    /**
     * Binds all nineteen columns of a row into one INSERT OR REPLACE; insertItem is its only user
     * here.
     */
    public final EntityInsertionAdapter<TranslateResultEntity> insertionAdapter;
    /// Deletes by id (kind 0).
    public final TranslateResultDeletionOrUpdateAdapter entityWriter;
    /**
     * Built from the same class as entityWriter but with kind 1; updateItem and updateItems go
     * through it.
     */
    public final TranslateResultDeletionOrUpdateAdapter updateAdapter;
    public final TranslateResultDeleteStatement deleteNotCollected;

    public TranslateResultDao(AppDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<TranslateResultEntity>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) sends NULL for an id of 0 and the id itself otherwise, so with OR
                // REPLACE an item with id 7 overwrites row 7 while an item with id 0 becomes a new
                // row.
                return "INSERT OR REPLACE INTO `t_tle` (`id`,`sourceText`,`resultText`,`cloudResultText`,`editResultText`,`sourceLanCode`,`sourceDetectedLanCode`,`targetLanCode`,`createTimestamp`,`editTimestamp`,`collectTimestamp`,`inHistory`,`bl_1`,`bl_2`,`bl_3`,`bs_1`,`bs_2`,`bs_3`,`bs_4`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, TranslateResultEntity e) {
                statement.bindLong(1, e.id);
                String[] texts = {e.sourceText, e.resultText, e.cloudResultText, e.editResultText, e.sourceLanCode, e.sourceDetectedLanCode, e.targetLanCode};
                // The seven text values take placeholders 2 to 8 in array order, sourceText at 2
                // and targetLanCode at 8, so the array order must match the column list.
                for (int i = 0; i < texts.length; i++) {
                    statement.bindString(2 + i, texts[i]);
                }
                statement.bindLong(9, e.createTimestamp);
                statement.bindLong(10, e.editTimestamp);
                statement.bindLong(11, e.collectTimestamp);
                statement.bindLong(12, e.inHistory ? 1 : 0);
                statement.bindLong(13, e.backupLong1);
                statement.bindLong(14, e.backupLong2);
                statement.bindLong(15, e.backupLong3);
                statement.bindString(16, e.backupString1);
                statement.bindString(17, e.backupString2);
                statement.bindString(18, e.backupString3);
                statement.bindString(19, e.backupString4);
            }
        };
        this.entityWriter = new TranslateResultDeletionOrUpdateAdapter(database, 0);
        this.updateAdapter = new TranslateResultDeletionOrUpdateAdapter(database, 1);
        this.deleteNotCollected = new TranslateResultDeleteStatement(database, 1);
    }

    /// Inserts the row, replacing one with the same id; a new row (id 0) gets the next id, which is returned.
    public long insertItem(TranslateResultEntity item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = insertionAdapter.insertAndReturnId(item);
            // Success is marked before the finally block so endTransaction commits; if the insert
            // throws, endTransaction runs unmarked and the write is rolled back.
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    public void updateItem(TranslateResultEntity item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void updateItems(List<TranslateResultEntity> items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list shares one transaction, so a failure on any item rolls back all of
            // them.
            updateAdapter.handleMultiple(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void deleteItem(TranslateResultEntity item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            entityWriter.handle(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /// Empties the history: rows that are no favourite are deleted, favourites leave the history.
    public void clearHistory() {
        database.assertNotSuspendingTransaction();
        // Acquired outside the try but released in finally, so the statement is released even when
        // the delete or the update throws.
        SupportSQLiteStatement delete = deleteNotCollected.acquire();
        database.beginTransaction();
        try {
            // The delete and the update below share one transaction and so commit together or not
            // at all.
            delete.executeUpdateDelete();
            // Compiled anew on every call; both placeholders get 0, so every row whose inHistory
            // is not 0 is set to 0.
            SupportSQLiteStatement leave = database.compileStatement("UPDATE t_tle SET inHistory = ? WHERE inHistory != ?");
            leave.bindLong(1, 0);
            leave.bindLong(2, 0);
            leave.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteNotCollected.release(delete);
        }
    }

    /// The history as pages, newest first.
    public PagingSource<Integer, TranslateResultEntity> getHistoryPagingSource() {
        // The 1 is the placeholder count; binding 0 keeps rows with a nonzero inHistory, and rows
        // with equal createTimestamp come higher id first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM t_tle WHERE inHistory != ? ORDER BY createTimestamp DESC, id DESC", 1);
        query.bindLong(1, 0);
        return new TranslateResultCursorMapper(query, database, new String[]{"t_tle"}, 0);
    }

    /// The favourites as pages, last favourited first.
    public PagingSource<Integer, TranslateResultEntity> getItemsPagingSource() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM t_tle WHERE collectTimestamp != ? ORDER BY collectTimestamp DESC, id DESC", 1);
        query.bindLong(1, 0);
        return new TranslateResultCursorMapper(query, database, new String[]{"t_tle"}, 1);
    }

    /// The favourites, last favourited first.
    public Flow<List<TranslateResultEntity>> getItemsFlow() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM t_tle WHERE collectTimestamp != ? ORDER BY collectTimestamp DESC, id DESC", 1);
        query.bindLong(1, 0);
        // The false runs the query outside a transaction; Room re-runs the callable and emits a
        // fresh list whenever t_tle is written.
        return CoroutinesRoom.createFlow(database, false, new String[]{"t_tle"}, new TranslateResultCallable(this, query, 0));
    }
}
