/*
 * onResponse parses the reply with the bitmap's width and height and reports the result. Any
 * exception goes to onFailure, which logs it and reports code 200010 with the exception's message.
 */
package cloud;

import android.content.Context;
import android.graphics.Bitmap;

import app.flutter.FlutterMessenger;
import app.photo.ui.ServerOcrCallback;
import logging.Logger;

/// The OCR server's answer: the reply is read into polygons normalised to the uploaded bitmap's size.
public final class UploadCallback {
    public final Context context;
    public final ServerOcrCallback callback;
    public final Bitmap bitmap;

    public UploadCallback(Context context, ServerOcrCallback callback, Bitmap bitmap) {
        this.context = context;
        this.callback = callback;
        this.bitmap = bitmap;
    }

    public void onResponse(String body) {
        try {
            callback.reportSuccess(FlutterMessenger.parseAdConfig(body, bitmap.getWidth(), bitmap.getHeight()));
        } catch (Exception e) {
            onFailure(e);
        }
    }

    public void onFailure(Exception e) {
        Logger.logError("[OCR] [SERVER]: upload failed", e);
        // String.valueOf turns a null message into "null".
        callback.reportFailure(200010, String.valueOf(e.getMessage()));
    }
}
