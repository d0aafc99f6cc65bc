package app.coroutine

import kotlin.jvm.internal.Lambda
import app.overlay.LoadingOverlayView
import app.overlay.ResultState

/**
 * 按 flag 分派的单参数回调
 * @param primary 数据
 * @param secondary 上下文
 * @param tertiary 执行体
 * @param flag 分支类型
 */
class ContinuationLambda(val primary: Any?, val secondary: Any?, val tertiary: Any?, val flag: Int) :
    Lambda<Any?>(1), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        when (flag) {
            else -> {
                val list = input as List<*>
                LoadingOverlayView.applyState(primary as LoadingOverlayView, ResultState(secondary as List<*>, list))
                (tertiary as () -> Any?).invoke()
            }
        }
        return Unit
    }
}
