package app.rate;

import android.view.View;

public final class SheetStateCallback extends s6.b_2 {
    /**
	 * Dialog the callback belongs to.
	 */
    public final s6.f_2 sheet;

    /**
	 * In mode 0, expands the rating dialog on state 1; otherwise cancels the sheet on state 5.
	 */
    @Override
    public void c(View view, int i) {
        switch (mode) {
            case 0:
                if (1 == i) {
                    // Mode 0 requires the sheet to be a RatingDialog, or the cast throws.
                    s6.f_2 dialog = (RatingDialog) sheet;
                    // f() is called when e is null before e is used.
                    if (dialog.e == null) {
                        dialog.f();
                    }
                    dialog.e.B(3);
                }
                break;
            default:
                // In any mode other than 0, only state 5 has an effect.
                if (i == 5) {
                    sheet.cancel();
                }
                break;
        }
    }

    public final int mode;

    @Override
    public void b(View view) {
    }

    public SheetStateCallback(s6.f_2 sheet, int mode) {
        super();
        this.mode = mode;
        this.sheet = sheet;
    }

}
