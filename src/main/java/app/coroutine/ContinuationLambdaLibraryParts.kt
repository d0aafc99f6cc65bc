package app.coroutine

// Kinds 0-2 of ContinuationLambda moved out of the build: kinds 1 and 2 (handleError) are kotlinx channel internals (the
// undelivered-element handler); kind 0 removes a ResultCallback from a CallbackRegistry, which stands nowhere, and resumes
// its waiter. No line constructs kinds 0-2 (LoadingOverlayView constructs kind 3, which the built class keeps).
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
