/*
 * A zero-argument callback for the collection screen. Flag 0 returns a new TextTranslateFragment
 * for the activity, flag 1 shows the clear-data bottom sheet, and any other flag finishes the
 * activity.
 */
package app.action

import app.base.BaseBottomSheetDialog
import kotlin.jvm.internal.Lambda
import records.TextTranslateFragment
import translate.photo.translator.all.language.voice.translation.free.app.page.collection.CollectionActivity

/**
 * 收藏页回调
 * @param activity CollectionActivity
 * @param flag 0 创建适配器，1 弹出清空对话框，其余关闭页面
 */
class CollectionActionLambda(val activity: CollectionActivity, val flag: Int) : Lambda<Any?>(0),
    () -> Any? {

    override fun invoke(): Any? = when (flag) {
        0 -> TextTranslateFragment(activity)
        else -> {
            runAction()
            Unit
        }
    }

    fun runAction() {
        when (flag) {
            1 -> {
                // Mode 0 makes the confirm handling in DialogActionLambda clear collection data
                // rather than history.
                val handler = ClearDataRequest(activity, 0)
                val clearDialog: BaseBottomSheetDialog = ClearDataDialog(activity, 1, handler)
                clearDialog.setupContent()
                clearDialog.show()
            }
            else -> activity.finish()
        }
    }
}
