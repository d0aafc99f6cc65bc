package app.paging;


import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import invalidation.ResultState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/// The app's own limit/offset paging source over a Room query (the registry serves no room-paging).
public abstract class QueryPagingSource<Value> extends PagingSource<Integer, Value> {
    public final RoomDatabase db;
    public final ResultState observer;
    public final RoomSQLiteQuery sourceQuery;
    public final AtomicInteger totalCount;

    public abstract ArrayList convertRows(Cursor cursor);

    public QueryPagingSource(RoomSQLiteQuery sourceQuery, RoomDatabase db, String... tables) {
        Intrinsics.checkNotNull(db, "db");
        this.sourceQuery = sourceQuery;
        this.db = db;
        // -1 until the first count query has run
        this.totalCount = new AtomicInteger(-1);
        this.observer = new ResultState(tables, new InvalidationCallback(this));
    }

    @Override
    public Object load(LoadParams<Integer> params, Continuation<? super LoadResult<Integer, Value>> continuation) {
        return QueryPagingLoadKt.loadPage(this, params, (Continuation) continuation);
    }

    /// A refresh starts half an initial load before the position the list was showing.
    @Override
    public Integer getRefreshKey(PagingState<Integer, Value> state) {
        Integer anchor = state.getAnchorPosition();
        return anchor == null ? null : Math.max(0, anchor - state.getConfig().initialLoadSize / 2);
    }
}
