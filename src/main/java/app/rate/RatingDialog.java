/*
 * Bottom sheet for picking one to five stars. Each star view gets a StarClickHandler carrying its
 * index, setRating repaints all five images, and the submit button passes the chosen count to the
 * listener. show() raises RateState.dialogShown, and RateManager.loadAd returns early while that
 * flag is set.
 */
package app.rate;

import android.app.Activity;
import android.widget.ImageView;

import app.base.BaseBottomSheetDialog;
import translate.photo.translator.all.language.voice.translation.free.app.R;

/// The star-rating sheet: five stars (StarClickHandler) and a submit button reporting the count.
public final class RatingDialog extends BaseBottomSheetDialog {
    public static final int DEFAULT_MODE = 0;
    private static final int[] STAR_IDS = {R.id.iv_star_1, R.id.iv_star_2, R.id.iv_star_3, R.id.iv_star_4, R.id.iv_star_5};

    public final RateListener rateListener;
    public final boolean cancelable;
    public int rating;

    public RatingDialog(Activity activity, RateListener rateListener, boolean cancelable) {
        super(activity, R.style.lib_rate_BottomDialogStyle);
        this.rateListener = rateListener;
        this.cancelable = cancelable;
        setupContent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.lib_rate_dialog_rating;
    }

    @Override
    public void initViews() {
        for (int i = 0; i < STAR_IDS.length; i++) {
            findViewById(STAR_IDS[i]).setOnClickListener(new StarClickHandler(this, i));
        }
        findViewById(R.id.tv_positive).setOnClickListener(v -> {
            // A rating of 0 means no star has been picked, so submit does nothing until a star is
            // tapped. The sheet is dismissed before the listener runs.
            if (rating > 0) {
                dismiss();
                rateListener.onChoice(rating);
            }
        });
    }

    @Override
    public void initData() {
        setCanceledOnTouchOutside(cancelable);
        getBehavior().addBottomSheetCallback(new SheetStateCallback(this, 0));
        setOnDismissListener(new DialogDismissListener(1));
        // Starts with every star off and the rating at 0.
        setRating(0);
    }

    /**
     * Star i is lit when i < rating. For example, rating 3 lights indexes 0 to 2 and turns off 3
     * and 4.
     */
    public void setRating(int rating) {
        this.rating = rating;
        for (int i = 0; i < STAR_IDS.length; i++) {
            ((ImageView) findViewById(STAR_IDS[i])).setImageResource(i < rating ? R.drawable.lib_rate_star_on : R.drawable.lib_rate_star_off);
        }
    }

    @Override
    public void show() {
        super.show();
        // The flag is raised only after super.show() has returned.
        RateState.dialogShown = true;
    }
}
