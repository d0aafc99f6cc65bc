/*
 * Handles the buttons of a ClearDataDialog. Flag 0 only dismisses it, and any other flag confirms.
 * On confirm, the dialog's listener is cast to ClearDataRequest, and its mode picks the target.
 * Mode 0 treats the activity as a CollectionActivity and launches a CollectionReloader; any other
 * mode treats it as a HistoryActivity and launches ClearHistoryTask. Both run on the IO dispatcher
 * in the view model's scope, and both show a success toast.
 */
package app.action

import app.coroutines.job.AppDispatchers
import app.flutter.Coroutines
import app.flutter.FlutterMessenger
import history.ClearHistoryTask
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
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
                // With no listener nothing is cleared, but the dialog is still dismissed below.
                if (listener != null) {
                    val handler = listener as ClearDataRequest
                    when (handler.mode) {
                        0 -> {
                            val activity = handler.activity as CollectionActivity
                            val model: CollectionViewModel = activity.getViewModel()
                            // The launch returns at once, so the deleted toast is shown before the
                            // background work has finished.
                            Coroutines.launch(Strings.scopeOf(model), AppDispatchers.io, 0, CollectionReloader(model, null) as suspend CoroutineScope.() -> Unit, 2)
                            // 删除成功的反馈
                            FlutterMessenger.showToast(FlutterMessenger.instance, activity, R.layout.layout_toast_success, activity.getString(R.string.toast_deleted), 0, 0, 24)
                        }
                        else -> {
                            val activity = handler.activity as HistoryActivity
                            val model: HistoryViewModel = activity.getViewModel()
                            Coroutines.launch(Strings.scopeOf(model), AppDispatchers.io, 0, ClearHistoryTask(model, null), 2)
                            // The empty state is refreshed right after launching, without waiting
                            // for ClearHistoryTask to complete.
                            HistoryActivity.updateEmptyState(activity)
                            // 删除成功的反馈
                            FlutterMessenger.showToast(FlutterMessenger.instance, activity, R.layout.layout_toast_success, activity.getString(R.string.toast_deleted), 0, 0, 24)
                        }
                    }
                }
                // Reached on every confirm path, including when the listener is null.
                dialog.dismiss()
            }
        }
    }
}
