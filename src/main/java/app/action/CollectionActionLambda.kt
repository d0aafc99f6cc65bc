package app.action

import dialog.BaseDialog
import kotlin.jvm.internal.Lambda
import translate.photo.translator.all.language.voice.translation.free.app.page.collection.CollectionActivity

/**
 * 收藏页回调
 * @param activity CollectionActivity
 * @param flag 0 创建适配器，1 弹出清空对话框，其余关闭页面
 */
class CollectionActionLambda(val activity: CollectionActivity, val flag: Int) : Lambda<Any?>(0),
    () -> Any? {

    override fun invoke(): Any? = when (flag) {
        0 -> CollectionAdapter(activity, activity)
        else -> {
            runAction()
            Unit
        }
    }

    fun runAction() {
        when (flag) {
            1 -> {
                val handler = ClearDataHandler(activity, 0)
                val clearDialog: BaseDialog = ClearDataDialog(activity, 1, handler)
                clearDialog.prepare()
                clearDialog.show()
            }
            else -> activity.finish()
        }
    }
}
