package app.ocr

// Members and branches of OcrModelManager moved out of the build: copies of library internals (shrunk or
// internal names that the real libraries and the stand-ins do not have) that nothing in the app calls.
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
