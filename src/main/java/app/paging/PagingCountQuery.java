/*
 * Coroutine body for a QueryPagingSource: it counts the rows of the source query and records the
 * count in the source's shared totalCount. It then hands the count and a RowsLambda to
 * Logger.forSqliteQuery. create and invoke follow the Kotlin suspend-lambda pattern, building a
 * fresh instance per completion and starting it with Unit.
 */
package app.paging;



import android.database.Cursor;

import androidx.paging.PagingSource.LoadParams;
import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import queries.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.TreeMap;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/* Counts the rows of the source query, stores the count and then loads the page. */
public final class PagingCountQuery extends LambdaImpl implements Function1<Object, Object> {
    public final QueryPagingSource pagingSource;
    public final LoadParams scope;

    public PagingCountQuery(QueryPagingSource pagingSource, LoadParams scope, Continuation continuation) {
        // Arity 1 tells the coroutine base class that the lambda takes one argument.
        super(1, continuation);
        this.pagingSource = pagingSource;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new PagingCountQuery(this.pagingSource, this.scope, completion);
    }

    @Override
    public final Object invoke(Object c) {
        // Each call runs on a new copy bound to the given continuation, so repeated calls share no
        // coroutine state.
        return ((PagingCountQuery) create((Continuation) c)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int sqliteQueryResult;
        // Rethrows a failure delivered on resume before any query is built.
        ResultKt.throwOnFailure(result);
        RoomSQLiteQuery sourceQuery = this.pagingSource.sourceQuery;
        Intrinsics.checkNotNull(sourceQuery, "sourceQuery");
        RoomDatabase db = this.pagingSource.db;
        Intrinsics.checkNotNull(db, "db");
        // Wrapping the original SQL as a subquery counts exactly its rows, whatever joins or
        // filters it has: SELECT * FROM t WHERE a = ? becomes SELECT COUNT(*) FROM ( SELECT * FROM
        // t WHERE a = ? ).
        String countSql = "SELECT COUNT(*) FROM ( " + sourceQuery.getSql() + " )";
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // The same argument count and copied bindings keep each placeholder in the subquery bound
        // to its original value.
        RoomSQLiteQuery countQuery = RoomSQLiteQuery.acquire(countSql, sourceQuery.getArgCount());
        countQuery.copyArgumentsFrom(sourceQuery);
        Cursor cursorQuerySystemCursor = db.query(countQuery, null);
        try {
            // An empty cursor yields a count of 0.
            if (cursorQuerySystemCursor.moveToFirst()) {
                sqliteQueryResult = cursorQuerySystemCursor.getInt(0);
            } else {
                sqliteQueryResult = 0;
            }
        } finally {
            // The cursor is closed and the pooled query returned even when reading fails.
            cursorQuerySystemCursor.close();
            countQuery.release();
        }
        // Replaces the -1 that QueryPagingSource sets before any count has run.
        this.pagingSource.totalCount.set(sqliteQueryResult);
        return Logger.forSqliteQuery(this.scope, this.pagingSource.sourceQuery, db, sqliteQueryResult, new RowsLambda(this.pagingSource, 0));
    }
}
