package app.photo.ui

import android.content.Context
import android.net.Uri
import app.callbacks.ResultHandler
import app.cancel.CancelToken
import app.checks.Checks
import kotlin.coroutines.Continuation
import app.coroutines.job.Strings
import app.detect.DetectionCall
import app.errors.DetectionException
import com.google.mlkit.vision.common.InputImage
import app.init.AppInitializer
import app.ocr.LanguageStatus
import app.ocr.OcrModelManager
import app.ocr.OcrSuccessAdapter
import app.report.ErrorLog
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks
import logging.Logger
import com.google.mlkit.vision.common.internal.MobileVisionBase
import kotlin.jvm.internal.Ref
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewViewModel

class RecognizeImageTask(private val context: Context, private val imageUri: String, private val resultCallback: Continuation, private val viewModel: PhotoPreviewViewModel) {
    fun run() {
        val startTime = System.currentTimeMillis()
        Logger.log(Strings.decode("", ""))
        val uri = Uri.parse(imageUri)
        val status = viewModel.scriptFor(viewModel.getSourceLanguage()) ?: LanguageStatus.DEFAULT
        val localCallback = LocalOcrCallback(startTime, resultCallback)
        Strings.decode("", "")
        Strings.decode("", "")
        // Kept in a shared reference because the success handler reads the decoded image too
        val imageRef = Ref.ObjectRef<InputImage>()
        try { imageRef.element = InputImage.fromUri(context, uri) } catch (e: Throwable) { ErrorLog.logError(Strings.decode("", ""), e); localCallback.onError(200010, e.message ?: "") }
        if (imageRef.element != null) {
            val recognizer: MobileVisionBase = OcrModelManager.getRecognizer(status)
            val image = imageRef.element as InputImage
            val task: Task = synchronized(recognizer) {
                Checks.checkNotNull(image, "InputImage can not be null")
                if (recognizer.a.get()) {
                    Tasks.failed(DetectionException("This detector is already closed!", 14))
                } else if (image.width >= 32 && image.height >= 32) {
                    recognizer.b.run(recognizer.d, DetectionCall(11, recognizer, image), recognizer.c.token as CancelToken)
                } else {
                    Tasks.failed(DetectionException("InputImage width and height should be at least 32!", 3))
                }
            }
            task.addSuccessListener(TaskExecutors.main, OcrSuccessAdapter(0, ResultHandler(4, imageRef, localCallback)))
            task.addFailureListener(AppInitializer(localCallback, 0))
        }
    }
}
