package storage;

import android.content.Context;

import java.io.File;

/// The diagnostic log the app appends to and attaches to feedback mails.
public final class LogFiles {
    private LogFiles() {
    }

    public static File getLogFile(Context context) {
        return new File(context.getFilesDir(), "app_log.txt");
    }
}
