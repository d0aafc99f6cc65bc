package loader

import app.base2.ResultStateHolder
import app.base2.ResultViewModel2
import app.translator.db.TranslateResultEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The block that puts a stored result on the result page ([load] true: the history or collection item becomes the
 * shown result) or stores its change ([load] false: the row is written, then the page is told).
 */
fun ResultLoader(load: Boolean, viewModel: ResultViewModel2, item: TranslateResultEntity): suspend CoroutineScope.() -> Unit = {
    if (load) {
        viewModel.currentItem = item
    } else {
        withContext(Dispatchers.IO) {
            if (item.id == 0L) item.id = viewModel.database.getTranslateResultDao().insertItem(item)
            else viewModel.database.getTranslateResultDao().updateItem(item)
        }
    }
    viewModel.changeFlow.value = ResultStateHolder(item)
}
