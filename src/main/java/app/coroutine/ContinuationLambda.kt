package app.coroutine

import channel.ChannelCore
import channel.ChannelSymbols
import checks.Preconditions
import app.coroutine.context.ChannelInterface
import guards.Guards
import kotlin.jvm.internal.Lambda
import app.overlay.LoadingOverlayView
import app.overlay.ResultState
import registry.CallbackRegistry
import app.coroutines.job.ResultContinuation

/**
 * 按 flag 分派的单参数回调
 * @param primary 数据
 * @param secondary 上下文
 * @param tertiary 执行体
 * @param flag 分支类型
 */
class ContinuationLambda(val primary: Any?, val secondary: Any?, val tertiary: Any?, val flag: Int) :
    Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * 处理结束时的异常
     * @param e Throwable
     */
    @Suppress("UNCHECKED_CAST")
    fun handleError(e: Throwable) {
        when (flag) {
            1 -> if (primary !== ChannelSymbols.emptyMarker) {
                val handler = (secondary as ChannelCore).handler
                Guards.verify(tertiary)
                throw NullPointerException()
            }
            else -> Preconditions.invokeHandler(primary as (Any?) -> Any?, secondary, tertiary as ChannelInterface)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        when (flag) {
            0 -> {
                // 注销回调并恢复等待中的协程
                val registry = CallbackRegistry.holder.instance()
                val callback = primary as ResultCallback
                registry.callbacks.remove(callback)
                registry.commit()
                Guards.verify(secondary)
                (tertiary as ResultContinuation).resumeWith(Result.success(true))
            }
            1 -> handleError(input as Throwable)
            2 -> handleError(input as Throwable)
            else -> {
                val list = input as List<*>
                LoadingOverlayView.update(primary as LoadingOverlayView, ResultState(secondary as List<*>, list))
                (tertiary as () -> Any?).invoke()
            }
        }
        return Unit
    }
}
