package com.solrelix.translator.db_lib;

import androidx.room.RoomDatabase;

import app.translator.db.TranslateResultDao;

/// The app's Room database: one table, t_tle, of translation results (history and favourites).
/// Room.databaseBuilder finds its implementation, AppDatabase_Impl, by name.
public abstract class AppDatabase extends RoomDatabase {

    public static final String NAME = "translator.db";

    public abstract TranslateResultDao getTranslateResultDao();
}
