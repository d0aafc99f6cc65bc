package app.ads;

import android.content.Context;

import app.dialog.BottomDialog;

/// The feedback library's name for adcallback.AdCallbacks, with the sheet builder R8 merged into it.
public final class AdCallbacks extends adcallback.AdCallbacks {
    private AdCallbacks() {
    }

    /// A bottom sheet showing the given layout.
    public static BottomDialog inflate(Context context, int layoutId) {
        BottomDialog dialog = new BottomDialog(context);
        dialog.setContentView(layoutId);
        return dialog;
    }
}
