/*
 * Runnable that applies a chosen preview size to the camera view and stores it. When either cached
 * dimension passed in is 0, the preview width and height are written to SharedPreferences.
 */
package app.camera;

import app.coroutines.job.w_2;

import android.content.SharedPreferences;

import app.coroutines.job.Strings;

import app.camera.Dimension;

import translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera.CameraView;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewSizeSaver implements Runnable {

    public final CameraView view;
    public final Dimension previewSize;
    public final int cachedWidth;
    public final int cachedHeight;
    public final SharedPreferences prefs;

    public PreviewSizeSaver(CameraView view, Dimension previewSize, int cachedWidth, int cachedHeight, SharedPreferences prefs) {
        this.view = view;
        this.previewSize = previewSize;
        this.cachedWidth = cachedWidth;
        this.cachedHeight = cachedHeight;
        this.prefs = prefs;
    }

    @Override
    public final void run() {
        String viewTag = w_2.j("", "");
        CameraView view = this.view;
        Intrinsics.checkNotNullParameter(view, viewTag);
        String previewSizeTag = w_2.j("", "");
        Dimension previewSize = this.previewSize;
        Intrinsics.checkNotNullParameter(previewSize, previewSizeTag);
        String prefsTag = w_2.j("", "");
        SharedPreferences prefs = this.prefs;
        Intrinsics.checkNotNullParameter(prefs, prefsTag);
        
        view.setCameraPreviewSize(previewSize);
        // Example: cached 0 x 720 still triggers both writes, while 1280 x 720 writes nothing.
        // Each value goes through its own editor and asynchronous apply call.
        if (this.cachedWidth == 0 || this.cachedHeight == 0) {
            prefs.edit().putInt(w_2.j("", ""), previewSize.width).apply();
            prefs.edit().putInt(w_2.j("", ""), previewSize.height).apply();
        }
    }
}
