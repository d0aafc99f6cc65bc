package callbacks;

import app.rate.RateListener;
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewActivity;

/// The photo preview's star-rating sheet listener (kind 2): the sheet was shown on leaving, so the page closes once
/// the user has answered.
public final class NextPageCallback implements RateListener {
    public final PhotoPreviewActivity activity;
    public final int kind;

    public NextPageCallback(PhotoPreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPositive() {
        activity.finish();
    }

    @Override
    public void onChoice(int stars) {
        activity.finish();
    }
}
