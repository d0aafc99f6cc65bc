package app.coroutine

// Members and branches of ContinuationLambda moved out of the build: copies of library internals (shrunk or
// internal names that the real libraries and the stand-ins do not have) that nothing in the app calls.
// Kept verbatim; this file is listed in build-excludes.txt.
private class ContinuationLambdaLibraryParts {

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
}
