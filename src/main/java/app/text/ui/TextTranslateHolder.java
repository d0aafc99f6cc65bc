/*
 * Gives KeyboardVisibilityListener access to the activity whose bottomSpace it shows or hides.
 */
package app.text.ui;

import translate.photo.translator.all.language.voice.translation.free.app.page.text.TextTranslateActivity;

public final class TextTranslateHolder {

    public final TextTranslateActivity activity;

    public TextTranslateHolder(TextTranslateActivity activity) {
        this.activity = activity;
    }
}
