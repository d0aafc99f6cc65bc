package records

import app.translator.db.TranslateResultEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import translate.photo.translator.all.language.voice.translation.free.app.page.history.HistoryActivity
import translate.photo.translator.all.language.voice.translation.free.app.page.history.HistoryViewModel

/** Shows the history, newest first, and follows its changes. */
class LoadHistoryTask(val activity: HistoryActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.getViewModel().database.getTranslateResultDao().getHistoryFlow().collect {
            (activity.adapter.value as TextTranslateFragment).submit(it)
        }
    }
}

/** Saves a history row whose favourite flag the row has just switched. */
class FavoriteItemTask(val item: TranslateResultEntity, completion: Continuation<*>?, val viewModel: HistoryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.database.getTranslateResultDao().updateItem(item)
    }
}

/** Deletes a history row. */
class DeleteItemTask(val item: TranslateResultEntity, completion: Continuation<*>?, val viewModel: HistoryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.database.getTranslateResultDao().deleteItem(item)
    }
}
