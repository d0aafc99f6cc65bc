/*
 * Ensures the OCR model selected in the camera view model exists locally, downloading it when the
 * check fails.
 */
package app.camera.handlers

import logging.Logger
import app.ocr.OcrModelManager
import app.util.selectedOcrModel
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera.CameraActivity

suspend fun loadLocalOcr(activity: CameraActivity) {
    // Returns without work when no model is selected.
    val state = selectedOcrModel(activity.cameraViewModel) ?: return
    if (!OcrModelManager.checkModel(activity, state)) {
        Logger.d("CameraActivity", "downloadLocalOCR")
        OcrModelManager.downloadModel(activity, state)
    }
}
