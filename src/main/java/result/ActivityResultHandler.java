/*
 * Serves activity results for several screens through one callback class, choosing the branch by
 * the kind fixed at construction. Only kind 20 is handled: the text page's return from the network
 * settings.
 */
package result;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import translate.photo.translator.all.language.voice.translation.free.app.page.text.NetworkSettingsAction;

import ads.AdCallbacks;
import app.dialog.DismissibleDialog;

import translate.photo.translator.all.language.voice.translation.free.app.page.text.TextTranslateActivity;

/// Activity-result callbacks merged behind a kind.
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    /**
     * For kind 20, target must be a TextTranslateActivity, because it is cast without a check.
     */
    public ActivityResultHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        switch (kind) {
            case 20: // back on the text page from the network settings: still no network, the dialog shows again
                TextTranslateActivity activity = (TextTranslateActivity) target;
                if (!AdCallbacks.canProceed(activity)) {
                    new DismissibleDialog(activity, 1, new NetworkSettingsAction(activity, 3)).show();
                }
                return;
            default:
                // Any other kind throws, so a handler built with a wrong kind fails on its first
                // result instead of doing nothing.
                throw new IllegalStateException("ActivityResultHandler kind " + kind);
        }
    }
}
