package records

import app.translator.db.TranslateResultEntity

/** What a row of the history or favourites list asks of its page. */
interface HistoryItemListener {
    fun onItemFavorite(item: TranslateResultEntity)
    fun onItemClick(item: TranslateResultEntity)
    fun onItemDelete(item: TranslateResultEntity)
}
