package app.action

import helpers.CoroutineLauncher
import helpers.ToastHelper
import history.ClearHistoryTask
import kotlin.jvm.internal.Lambda
import runtime.DispatcherProvider
import app.coroutines.job.Strings

import translate.photo.translator.all.language.voice.translation.free.app.R
import translate.photo.translator.all.language.voice.translation.free.app.page.collection.CollectionActivity
import translate.photo.translator.all.language.voice.translation.free.app.page.collection.CollectionViewModel
import translate.photo.translator.all.language.voice.translation.free.app.page.history.HistoryActivity
import translate.photo.translator.all.language.voice.translation.free.app.page.history.HistoryViewModel

/**
 * 清空数据对话框的按钮回调
 * @property dialog ClearDataDialog
 * @property flag 0 为关闭，其余为确认清空
 */
class DialogActionLambda(val dialog: ClearDataDialog, val flag: Int) : Lambda<Any?>(0),
    () -> Any? {

    override fun invoke(): Any? {
        runAction()
        return Unit
    }

    /**
     * 处理事件
     */
    fun runAction() {
        when (flag) {
            0 -> dialog.dismiss()
            else -> {
                val listener = dialog.listener
                if (listener != null) {
                    val handler = listener as ClearDataHandler
                    when (handler.type) {
                        0 -> {
                            val activity = handler.host as CollectionActivity
                            val model: CollectionViewModel = activity.viewModel()
                            CoroutineLauncher.launch(
                                Strings.scopeOf(model),
                                DispatcherProvider.background,
                                block = ClearCollectionTask(model, null)
                            )
                            // 删除成功的反馈
                            ToastHelper.showToast(activity, R.layout.layout_toast_success, activity.getString(2131820867))
                        }
                        else -> {
                            val activity = handler.host as HistoryActivity
                            val model: HistoryViewModel = activity.viewModel()
                            CoroutineLauncher.launch(
                                Strings.scopeOf(model),
                                DispatcherProvider.background,
                                block = ClearHistoryTask(model, null)
                            )
                            HistoryActivity.onHistoryCleared(activity)
                            // 删除成功的反馈
                            ToastHelper.showToast(activity, R.layout.layout_toast_success, activity.getString(2131820867))
                        }
                    }
                }
                dialog.dismiss()
            }
        }
    }
}
