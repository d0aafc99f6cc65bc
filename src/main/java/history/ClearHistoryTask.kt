package history

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import translate.photo.translator.all.language.voice.translation.free.app.page.history.HistoryViewModel

/** Empties the history: rows that are no favourite go, favourites stay in the favourites. */
class ClearHistoryTask(val viewModel: HistoryViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.database.getTranslateResultDao().clearHistory()
    }
}
