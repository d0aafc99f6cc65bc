/*
 * Keeps a final reference to one HomeActivity, so code given this holder can reach that screen
 * later.
 */
package app.home.action;

import translate.photo.translator.all.language.voice.translation.free.app.page.home.HomeActivity;

public final class HomeActivityHolder {

    public final HomeActivity activity;

    public HomeActivityHolder(HomeActivity activity) {
        this.activity = activity;
    }
}
