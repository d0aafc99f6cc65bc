/*
 * Failure listener for the module install started by downloadModel. It writes the outcome to both
 * the OCR log and the error logger, then resumes the coroutine with false. The shared
 * callbackInvoked flag makes it do nothing if another path has already resumed the coroutine.
 */
package app.ocr

import android.content.Context
import logging.Logger
import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

internal class ModelDownloadFailureListener(
    private val context: Context,
    private val queryData: LanguageStatus,
    private val callbackInvoked: Ref.BooleanRef,
    private val delayedFun: CancellableContinuation<Boolean>,
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        OcrModelManager.logMessage(context, "[OCR] [LOCAL]: ${queryData.name} download result: exception")
        Logger.logError("[OCR] [LOCAL]: ${queryData.name} download internal exception", e)
        if (!callbackInvoked.element) {
            callbackInvoked.element = true
            delayedFun.resume(false)
        }
    }
}
