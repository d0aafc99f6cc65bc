package app.floating.input;

/// State of the quick-translate result: 0 = translation shown, 1 = translating, 2 and 3 = error (3 = no network).
public enum ErrorKind {
    CONTENT, LOADING, FAILED, NETWORK
}
