/*
 * Checks and installs the on-device ML Kit text recognition modules for each LanguageStatus
 * through Google Play services ModuleInstall, turning the task callbacks into suspend functions.
 * checkModel and downloadModel each build a recognizer with createRecognizer and register a
 * ModelCheckCallback and a failure listener. Those listeners and the catch block share one
 * Ref.BooleanRef, so only the first outcome resumes the coroutine. Positive availability results
 * are cached in savedModels.
 */
package app.ocr

import android.content.Context
import app.coroutines.job.Strings
import events.ImageLogEvent
import app.language.text.AppUtils
import logging.Logger
import com.google.android.gms.common.moduleinstall.InstallStatusListener
import com.google.android.gms.common.moduleinstall.ModuleInstall
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera.CameraActivity

object OcrModelManager {

    /**
     * Filled only by ModelCheckCallback after an availability check reports true, and checkModel
     * reads it to skip the query. A successful download does not add to it, so the next checkModel
     * still queries once.
     */
    val savedModels = mutableListOf<LanguageStatus>()

    /**
     * Each client is used here only as the module API to query or install. The when has no else
     * branch, so a new LanguageStatus value needs its own case. LanguageStatus.Google maps to the
     * Devanagari options.
     */
    fun createRecognizer(queryData: LanguageStatus): TextRecognizer =
        when (queryData) {
            LanguageStatus.Latin -> TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
            LanguageStatus.Japanese -> TextRecognition.getClient(JapaneseTextRecognizerOptions.Builder().build())
            LanguageStatus.Korean -> TextRecognition.getClient(KoreanTextRecognizerOptions.Builder().build())
            LanguageStatus.Chinese -> TextRecognition.getClient(ChineseTextRecognizerOptions.Builder().build())
            LanguageStatus.Google -> TextRecognition.getClient(DevanagariTextRecognizerOptions.Builder().build())
        }


    /**
     * Every OCR message goes to two sinks: AppUtils.logLong and an ImageLogEvent sent with the
     * given context.
     */
    fun logMessage(context: Context, message: String) {
        AppUtils.logLong(Strings.j("", ""), message)
        ImageLogEvent.send(context, message)
    }

    /**
     * Returns true at once for a cached model, and otherwise returns true only when Play services
     * reports the module available within 2 seconds. A timeout, a failure listener or a thrown
     * exception all yield false.
     */
    suspend fun checkModel(context: Context, queryData: LanguageStatus): Boolean {
        // Models already reported as available are not checked again
        if (savedModels.contains(queryData)) {
            logMessage(context, "[OCR] [LOCAL]: type ${queryData.name} check saved result: true")
            return true
        }
        // withTimeoutOrNull cancels the wait after 2000 ms and yields null, which the run block
        // turns into a logged timeout and false. The final also logs the result on every path
        // except the cached early return.
        return (withTimeoutOrNull(2000L) {
            suspendCancellableCoroutine<Boolean> { continuation ->
                val callbackInvoked = Ref.BooleanRef()
                try {
                    val moduleManager = ModuleInstall.getClient(context)
                    Strings.j("", "")
                    val recognizer = createRecognizer(queryData)
                    moduleManager.areModulesAvailable(recognizer)
                        .addOnSuccessListener(
                            TaskExecutors.MAIN_THREAD,
                            OnSuccessListener(
                                ModelCheckCallback(
                                    context = context,
                                    queryData = queryData,
                                    callbackInvoked = callbackInvoked,
                                    delayedFun = continuation,
                                    actionType = 0,
                                ),
                            ),
                        ).addOnFailureListener(
                            ModelCheckFailureListener(
                                queryData, callbackInvoked, continuation,
                            ),
                        )
                } catch (e: Exception) {
                    Logger.logError("[OCR] [LOCAL]: ${queryData.name} check exception", e)
                    // Covers exceptions thrown synchronously while creating the client, the
                    // recognizer or the task, before any listener could run.
                    if (!callbackInvoked.element) {
                        callbackInvoked.element = true
                        continuation.resume(false)
                    }
                }
            }
        } ?: run {
            logMessage(context, "[OCR] [LOCAL]: type ${queryData.name} check timeout")
            false
        }).also { result ->
            logMessage(context, "[OCR] [LOCAL]: type ${queryData.name} check result: $result")
        }
    }

    /**
     * Unlike checkModel, this has no timeout: it suspends until the install task succeeds or
     * fails, or until the caller's coroutine is cancelled. Success means a ModuleInstallResponse
     * with sessionId 0, and the result is not added to savedModels.
     */
    suspend fun downloadModel(context: CameraActivity, queryData: LanguageStatus): Boolean =
        suspendCancellableCoroutine<Boolean> { continuation ->
            val callbackInvoked = Ref.BooleanRef()
            try {
                val moduleManager = ModuleInstall.getClient(context)
                Strings.j("", "")
                val recognizer = createRecognizer(queryData)

                // Only records that a progress update arrived; the update's contents are not read.
                val modelListener = InstallStatusListener { logMessage(context, "[OCR] [LOCAL]: ${queryData.name} download update") }
                val downloadOptions = ModuleInstallRequest.newBuilder()
                    .addApi(recognizer)
                    .setListener(modelListener)
                    .build()
                Strings.j("", "")
                logMessage(context, "[OCR] [LOCAL]: ${queryData.name} download start")
                moduleManager.installModules(downloadOptions)
                    .addOnSuccessListener(
                        TaskExecutors.MAIN_THREAD,
                        OnSuccessListener(
                            ModelCheckCallback(
                                context = context,
                                queryData = queryData,
                                callbackInvoked = callbackInvoked,
                                delayedFun = continuation,
                                actionType = 1,
                            ),
                        ),
                    ).addOnFailureListener(
                        ModelDownloadFailureListener(
                            context, queryData, callbackInvoked, continuation,
                        ),
                    )
            } catch (e: Exception) {
                logMessage(context, "[OCR] [LOCAL]: ${queryData.name} download result: exception")
                Logger.logError("[OCR] [LOCAL]: ${queryData.name} download exception", e)
                // Same once-only guard as in checkModel; the exception has already gone to both
                // the OCR log and the error logger before the coroutine resumes with false.
                if (!callbackInvoked.element) {
                    callbackInvoked.element = true
                    continuation.resume(false)
                }
            }
        }.also { result ->
            logMessage(context, "downloadRecognizeModel: download ${queryData.name} result = $result")
        }
}
