package app.language.dialog;

/// What DownloadCheckDialog's positive button does (download or delete a language's model).
public interface DownloadCallback {
    void onComplete();
}
