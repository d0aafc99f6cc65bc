/*
 * Adapts SelectLanListener to one SelectLanActivity: each onSelectLan call finishes that activity
 * through its static finishWithResult helper.
 */
package app.home.action;

import translate.photo.translator.all.language.voice.translation.free.app.page.home.SelectLanActivity;

public final class SelectLanDelegate implements SelectLanListener {

    public final SelectLanActivity activity;

    public SelectLanDelegate(SelectLanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectLan() {
        SelectLanActivity.finishWithResult(activity);
    }
}
