/*
 * Supplies Room's open helper and invalidation tracker for the single table t_tle, along with
 * table clearing and the DAO. The delegate creates or drops t_tle and, on every open, stores the
 * connection and starts the tracker. Schema validation always passes.
 */
package com.solrelix.translator.db_lib;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.translator.db.TranslateResultDao;

/// Room's implementation of AppDatabase, written by hand as the annotation processor would: the schema of t_tle
/// (the columns TranslateResultEntity reads and TranslateResultDeletionOrUpdateAdapter writes) and its tracker.
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Volatile for the double-checked creation in getTranslateResultDao.
     */
    private volatile TranslateResultDao translateResultDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // One string serves as both the identity hash and the legacy hash, which RoomOpenHelper
        // stores on create and checks on each open.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Every column is NOT NULL with no default, so each insert needs values for all 18
                // columns other than id, which AUTOINCREMENT assigns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `t_tle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceText` TEXT NOT NULL, `resultText` TEXT NOT NULL, `cloudResultText` TEXT NOT NULL, `editResultText` TEXT NOT NULL, `sourceLanCode` TEXT NOT NULL, `sourceDetectedLanCode` TEXT NOT NULL, `targetLanCode` TEXT NOT NULL, `createTimestamp` INTEGER NOT NULL, `editTimestamp` INTEGER NOT NULL, `collectTimestamp` INTEGER NOT NULL, `inHistory` INTEGER NOT NULL, `bl_1` INTEGER NOT NULL, `bl_2` INTEGER NOT NULL, `bl_3` INTEGER NOT NULL, `bs_1` TEXT NOT NULL, `bs_2` TEXT NOT NULL, `bs_3` TEXT NOT NULL, `bs_4` TEXT NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `t_tle`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Keeps the opened connection for the database wrapper, then attaches the
                // invalidation tracker to it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // No columns are checked, so any existing t_tle is accepted.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "t_tle-1", "t_tle-1");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only t_tle is tracked, so change notifications exist for that table alone.
        return new InvalidationTracker(this, "t_tle");
    }

    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // If the DELETE throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls the deletion back.
            beginTransaction();
            db.execSQL("DELETE FROM `t_tle`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public TranslateResultDao getTranslateResultDao() {
        // Double-checked under this object's lock, giving one DAO per database instance.
        if (translateResultDao == null) {
            synchronized (this) {
                if (translateResultDao == null) {
                    translateResultDao = new TranslateResultDao(this);
                }
            }
        }
        return translateResultDao;
    }
}
