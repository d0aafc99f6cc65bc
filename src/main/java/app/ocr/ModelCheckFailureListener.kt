/*
 * Failure listener for the availability check: it logs the exception and resumes the waiting
 * coroutine with false, unless the success callback or the catch block in checkModel resumed it
 * first.
 */
package app.ocr

import logging.Logger
import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

internal class ModelCheckFailureListener(
    private val queryData: LanguageStatus,
    private val callbackInvoked: Ref.BooleanRef,
    private val delayedFun: CancellableContinuation<Boolean>,
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Logger.logError("[OCR] [LOCAL]: ${queryData.name} check internal exception", e)
        if (!callbackInvoked.element) {
            callbackInvoked.element = true
            delayedFun.resume(false)
        }
    }
}
