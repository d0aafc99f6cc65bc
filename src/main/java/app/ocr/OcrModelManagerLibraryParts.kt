package app.ocr

// The first commit's branches of OcrModelManager.createRecognizer: the app's own choice of a text recognizer per script,
// written with ML Kit's shrunk option classes (t9/o9/s9/r9/p9.a_2, Preconditions.getRecognizer) that the real library
// does not have under those names. The built createRecognizer makes the same choice through TextRecognition.getClient.
// Kept verbatim; this file is listed in build-excludes.txt.
private class OcrModelManagerLibraryParts {

            LanguageStatus.Latin -> {
                val recognizerOptions = t9.a_2.c
                Strings.j("", "")
                Preconditions.getRecognizer(recognizerOptions)
            }
            LanguageStatus.Japanese -> {
                val recognizerOptions = o9.a_2()
                Strings.j("", "")
                Preconditions.getRecognizer(recognizerOptions)
            }
            LanguageStatus.Korean -> {
                val recognizerOptions = s9.a_2()
                Strings.j("", "")
                Preconditions.getRecognizer(recognizerOptions)
            }
            LanguageStatus.Chinese -> {
                val recognizerOptions = r9.a_2()
                Strings.j("", "")
                Preconditions.getRecognizer(recognizerOptions)
            }
            LanguageStatus.Google -> {
                val recognizerOptions = p9.a_2()
                Strings.j("", "")
                Preconditions.getRecognizer(recognizerOptions)
            }
}
