/*
 * Runs on-device text recognition and delivers an OCRResult through a continuation. run parses the
 * URI, picks the script from the view model (Latin when none is found), decodes the image and
 * gives it to a recognizer. Decode and recognition failures go through LocalOcrCallback with code
 * 200010. On success onText runs on the main thread and either resumes the continuation or reports
 * 200012.
 */
package app.photo.ui

import android.content.Context
import android.graphics.PointF
import android.net.Uri
import kotlin.coroutines.Continuation
import app.coroutines.job.Strings
import com.google.mlkit.vision.common.InputImage
import app.ocr.LanguageStatus
import app.ocr.OcrBlock
import app.ocr.OcrData
import app.ocr.OcrModelManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.text.Text
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import kotlin.jvm.internal.Ref
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewViewModel

/** Reads the text of the image at [imageUri] with the on-device recognizer for the source language's script and resumes [resultCallback] with an [OCRResult]. Launched as a coroutine body. */
class RecognizeImageTask(private val context: Context, private val imageUri: String, private val resultCallback: Continuation<OCRResult>, private val viewModel: PhotoPreviewViewModel) :
    (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        run()
        // Returns at once; the result arrives later through resultCallback, not through this
        // value.
        return Unit
    }

    fun run() {
        val startTime = System.currentTimeMillis()
        Logger.log(Strings.decode("", ""))
        val uri = Uri.parse(imageUri)
        val status = viewModel.scriptFor(viewModel.getSourceLanguage()) ?: LanguageStatus.Latin
        val localCallback = LocalOcrCallback(startTime, resultCallback)
        Strings.decode("", "")
        Strings.decode("", "")
        // Kept in a shared reference because the success handler reads the decoded image too
        val imageRef = Ref.ObjectRef<InputImage>()
        // After a decode failure the element stays null, so the recognizer step below is skipped.
        try { imageRef.element = InputImage.fromFilePath(context, uri) } catch (e: Throwable) { Logger.logError(Strings.decode("", ""), e); localCallback.reportFailure(200010, e.message ?: "") }
        if (imageRef.element != null) {
            val recognizer = OcrModelManager.createRecognizer(status)
            val image = imageRef.element as InputImage
            val task: Task<Text> = recognizer.process(image)
            // The listeners fire after run has returned, so the continuation is resumed
            // asynchronously.
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { text -> onText(text, image, localCallback) }
            task.addOnFailureListener { e -> localCallback.reportFailure(200010, e.message ?: "") }
        }
    }

    /** The recognised blocks with their corners as fractions of the image; no block: the "no text" failure. */
    private fun onText(text: Text, image: InputImage, localCallback: LocalOcrCallback) {
        val blocks = ArrayList<OcrBlock>()
        for (block in text.textBlocks) {
            val corners = block.cornerPoints ?: continue
            // Blocks without corner points or with fewer than four are dropped, and only the first
            // four corners are used.
            if (corners.size < 4) continue
            // Each corner is divided by the image size, e.g. x 300 in a 1200-pixel-wide image
            // becomes 0.25.
            val points = corners.take(4).map { PointF(it.x * 1f / image.width, it.y * 1f / image.height) }
            // Angle of the edge from corner 0 to corner 1: a rise of 10 over a run of 10 gives 45
            // degrees.
            val angle = Math.toDegrees(Math.atan2((corners[1].y - corners[0].y).toDouble(), (corners[1].x - corners[0].x).toDouble())).toFloat()
            blocks.add(OcrBlock(block.text, angle, points))
        }
        if (blocks.isEmpty()) {
            localCallback.reportFailure(200012, "no text")
            return
        }
        val ms = System.currentTimeMillis() - localCallback.startTime
        Logger.logInfo("[OCR] [LOCAL]: success, blocks = " + blocks.size + ", time cost = " + ms)
        resultCallback.resumeWith(Result.success(OCRResult(true, OcrData(text.text, blocks), null, null, 12)))
    }
}
