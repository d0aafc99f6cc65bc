/*
 * Success callback shared by OcrModelManager's availability check (type 0) and its module install
 * (any other type). It logs the outcome and uses the shared callbackInvoked flag, so the
 * continuation is resumed at most once even when a failure listener or a catch block also reaches
 * it.
 */
package app.ocr

import android.content.Context
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

class ModelCheckCallback(
    private val context: Context,
    private val queryData: LanguageStatus,
    private val callbackInvoked: Ref.BooleanRef,
    private val delayedFun: CancellableContinuation<Boolean>,
    private val actionType: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (actionType) {
            0 -> {
                val result = p1 as ModuleAvailabilityResponse
                OcrModelManager.logMessage(context, "[OCR] [LOCAL]: ${queryData.name} check result: ${result.areModulesAvailable()}")
                if (!callbackInvoked.element) {
                    callbackInvoked.element = true
                    // Only a module reported available is cached in savedModels, which lets later
                    // checkModel calls return true without querying again.
                    val exists = result.areModulesAvailable()
                    delayedFun.resume(exists)
                    if (exists) {
                        OcrModelManager.savedModels.add(queryData)
                    }
                }
            }

            else -> {
                val result = p1 as ModuleInstallResponse
                OcrModelManager.logMessage(context, "[OCR] [LOCAL]: ${queryData.name} download result: ${result.sessionId == 0}")
                if (!callbackInvoked.element) {
                    callbackInvoked.element = true
                    // A sessionId of 0 resumes with true, and any other id resumes with false.
                    val exists = result.sessionId == 0
                    delayedFun.resume(exists)
                }
            }
        }
    }
}
