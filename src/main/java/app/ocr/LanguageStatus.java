package app.ocr;

/// The text-recognition script used for a language (which on-device OCR model it needs).
public enum LanguageStatus {
    Latin, Japanese, Korean, Chinese, Google
}
