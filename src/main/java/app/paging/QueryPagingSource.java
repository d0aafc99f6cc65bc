package app.paging;

import checks.Preconditions;

import android.database.Cursor;

import pages.PagingSourceBase;
import invalidation.InvalidationDatabase;
import invalidation.InvalidationQuery;
import invalidation.ResultState;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class QueryPagingSource extends PagingSourceBase {
    public final InvalidationDatabase db;
    public final ResultState observer;
    public final InvalidationQuery sourceQuery;
    public final AtomicInteger totalCount;

    public abstract ArrayList convertRows(Cursor cursor);

    public QueryPagingSource(InvalidationQuery sourceQuery, InvalidationDatabase db, String... tables) {
        Preconditions.checkNotNull(db, "db");
        this.sourceQuery = sourceQuery;
        this.db = db;
        // -1 until the first count query has run
        this.totalCount = new AtomicInteger(-1);
        this.observer = new ResultState(tables, new InvalidationCallback(this));
    }
}
