package app.database

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import app.invalidation.SqlBindingAdapter
import app.query.QueryCallback

/**
 * SQLiteCursor 工厂类，用于创建 [SQLiteCursor] 对象。
 *
 * 创建游标前，先通过 [interceptor] 将参数绑定到查询上。
 *
 * @property interceptor 负责绑定参数的查询对象
 */
class CursorFactory(val interceptor: QueryCallback) :
    (SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?) -> Cursor {

    /**
     * 创建 [SQLiteCursor] 对象。
     *
     * @param db               SQLiteDatabase 对象（未使用）
     * @param masterQuery      游标驱动
     * @param editTable        可编辑的表名
     * @param query            SQLiteQuery 对象
     * @return SQLiteCursor 对象
     */
    override fun invoke(db: SQLiteDatabase?, masterQuery: SQLiteCursorDriver?, editTable: String?, query: SQLiteQuery?): Cursor {
        val adapter = SqlBindingAdapter(query!!)
        interceptor.bindTo(adapter)
        return SQLiteCursor(masterQuery, editTable, query)
    }

}
