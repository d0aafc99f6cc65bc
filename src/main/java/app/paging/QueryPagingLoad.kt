package app.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.room.withTransaction
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import queries.Logger

/**
 * [QueryPagingSource.load]: the first load counts the rows and reads its page in one transaction ([PagingCountQuery]);
 * a later one reads its page and answers Invalid when the tables changed meanwhile.
 */
@Suppress("UNCHECKED_CAST")
suspend fun loadPage(source: QueryPagingSource<*>, params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, Any> =
    withContext(source.db.queryExecutor.asCoroutineDispatcher()) {
        source.observer.registerIfNecessary(source.db)
        val count = source.totalCount.get()
        if (count == -1) {
            source.db.withTransaction(PagingCountQuery(source, params, null) as suspend () -> PagingSource.LoadResult<Int, Any>)
        } else {
            val page = Logger.forSqliteQuery(params, source.sourceQuery, source.db, count, RowsLambda(source, 0))
            source.db.invalidationTracker.refreshVersionsSync()
            if (source.invalid) PagingSource.LoadResult.Invalid() else page
        }
    }

/** The paging source's `invalidate`, called when its tables change. */
class InvalidationCallback(private val source: QueryPagingSource<*>) : () -> Unit {
    override fun invoke() = source.invalidate()
}

/** The paging source's `convertRows` (kind 0). */
class RowsLambda(private val source: QueryPagingSource<*>, private val kind: Int) : (Cursor) -> List<Any?> {
    override fun invoke(cursor: Cursor): List<Any?> = source.convertRows(cursor)
}
