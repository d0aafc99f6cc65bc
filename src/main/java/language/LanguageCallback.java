package language;

import app.rate.DismissListener;
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewActivity;

/// The photo preview's thank-you sheet listener (kind 2): the sheet was shown on leaving, so the page closes.
public final class LanguageCallback implements DismissListener {
    public final PhotoPreviewActivity activity;
    public final int kind;

    public LanguageCallback(PhotoPreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDismissed() {
        activity.finish();
    }
}
