package app.util

import app.ocr.LanguageStatus
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera.CameraViewModel

/** The on-device OCR script of the chosen source language, or null when no local model reads it. */
fun selectedOcrModel(viewModel: CameraViewModel): LanguageStatus? = viewModel.getStatus(viewModel.getSource())
