/*
 * Bottom-sheet state callback with two modes: mode 0 expands a RatingDialog as soon as the user
 * starts dragging it, and any other mode cancels the sheet once it is hidden.
 */
package app.rate;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    /**
	 * Dialog the callback belongs to.
	 */
    public final BottomSheetDialog sheet;

    /**
	 * In mode 0, expands the rating dialog on state 1; otherwise cancels the sheet on state 5.
	 */
    @Override
    public void onStateChanged(View view, int i) {
        switch (mode) {
            case 0:
                if (1 == i) {
                    // Mode 0 requires the sheet to be a RatingDialog, or this cast throws. In
                    // BottomSheetBehavior, state 1 is STATE_DRAGGING and 3 is STATE_EXPANDED.
                    BottomSheetDialog dialog = (RatingDialog) sheet;
                    dialog.getBehavior().setState(3);
                }
                break;
            default:
                if (i == 5) {
                    sheet.cancel();
                }
                break;
        }
    }

    public final int mode;

    @Override
    public void onSlide(View view, float offset) {
    }

    public SheetStateCallback(BottomSheetDialog sheet, int mode) {
        super();
        this.mode = mode;
        this.sheet = sheet;
    }

}
