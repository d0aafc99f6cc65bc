/*
 * Lazily builds one of two overlay views chosen by kind: kind 1 inflates the error layout, and any
 * other kind makes a plain image button that dismisses the overlay when tapped.
 */
package app.overlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import translate.photo.translator.all.language.voice.translation.free.app.R;

/// Lazy views of LoadingOverlayView: 0 = the close button (dismisses the overlay), 1 = the error view (R.id.tv_error).
public final class ResultViewFactory implements Function0<Object> {
    public final Context context;
    public final LoadingOverlayView overlay;
    public final int kind;

    public ResultViewFactory(Context context, LoadingOverlayView overlay, int kind) {
        this.context = context;
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            // Passing false for attachToRoot means the overlay only supplies layout parameters, so
            // the returned view is not yet part of the overlay's hierarchy.
            return LayoutInflater.from(context).inflate(R.layout.layout_overlay_error, overlay, false);
        }
        ImageView close = new ImageView(context);
        // The icon is a framework drawable, so it needs no app resource.
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(v -> overlay.dismiss());
        return close;
    }
}
