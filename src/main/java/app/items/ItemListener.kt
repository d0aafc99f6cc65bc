package app.items

import app.translator.db.TranslateResultEntity
import records.HistoryItemListener

/** What a favourites row asks of its page: a row's asks, where a changed favourite flag is the row's favourite ask. */
interface ItemListener : HistoryItemListener {
    fun onCollectChanged(item: TranslateResultEntity) = onItemFavorite(item)
}
