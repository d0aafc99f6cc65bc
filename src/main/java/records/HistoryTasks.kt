/*
 * Coroutine bodies that the history page launches. LoadHistoryTask streams paged history into the
 * list adapter. The other two each write one row through the translate-result DAO of the view
 * model's database.
 */
package records

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.translator.db.TranslateResultEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import translate.photo.translator.all.language.voice.translation.free.app.page.history.HistoryActivity
import translate.photo.translator.all.language.voice.translation.free.app.page.history.HistoryViewModel

/** Shows the history, newest first, page by page, and follows its changes. */
class LoadHistoryTask(val activity: HistoryActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = activity.getViewModel()
        // The factory lambda is called for each new paging-source generation, and pages hold 20
        // rows. cachedIn keeps loaded pages in the view model's scope, so a new collector gets
        // them without a reload. collectLatest cancels an unfinished submitData when newer
        // PagingData arrives.
        Pager(PagingConfig(20), null) { model.database.getTranslateResultDao().historyPagingSource }.flow
            .cachedIn(model.viewModelScope)
            .collectLatest { (activity.adapter.value as TextTranslateFragment).submitData(it) }
    }
}

/** Saves a history row whose favourite flag the row has just switched. */
class FavoriteItemTask(val item: TranslateResultEntity, completion: Continuation<*>?, val viewModel: HistoryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The row's click handler has already flipped the favourite flag in memory, so this only
        // stores the entity as it now stands.
        viewModel.database.getTranslateResultDao().updateItem(item)
    }
}

/** Deletes a history row. */
class DeleteItemTask(val item: TranslateResultEntity, completion: Continuation<*>?, val viewModel: HistoryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The row stays on screen until paging data without it is submitted to the adapter.
        viewModel.database.getTranslateResultDao().deleteItem(item)
    }
}
