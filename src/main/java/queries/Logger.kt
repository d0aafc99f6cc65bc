package queries

import android.database.Cursor
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

/** The page read of the app's own limit/offset paging source (room-paging's, which the registry does not serve). */
object Logger {

    /** Reads the page at the load's key from [sourceQuery] and gives it with the keys of the pages before and after it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun forSqliteQuery(params: LoadParams<Int>, sourceQuery: RoomSQLiteQuery, db: RoomDatabase, itemCount: Int,
                       convertRows: (Cursor) -> List<Any?>): LoadResult<Int, Any> {
        val key = params.key ?: 0
        val limit = if (params is LoadParams.Prepend && key < params.loadSize) key else params.loadSize
        val offset = when (params) {
            is LoadParams.Prepend -> maxOf(0, key - params.loadSize)
            is LoadParams.Append -> key
            is LoadParams.Refresh -> if (key >= itemCount) maxOf(0, itemCount - params.loadSize) else key
        }
        val args = sourceQuery.argCount
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", args + 2)
        query.copyArgumentsFrom(sourceQuery)
        query.bindLong(args + 1, limit.toLong())
        query.bindLong(args + 2, offset.toLong())
        val rows = try {
            db.query(query, null).use { convertRows(it) as List<Any> }
        } finally {
            query.release()
        }
        val next = offset + rows.size
        val nextKey = if (rows.isEmpty() || rows.size < limit || next >= itemCount) null else next
        val prevKey = if (offset <= 0 || rows.isEmpty()) null else offset
        return LoadResult.Page(rows, prevKey, nextKey, offset, maxOf(0, itemCount - next))
    }
}
