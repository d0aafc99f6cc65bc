package spec;

import android.app.Activity;
import android.content.Intent;

import translate.photo.translator.all.language.voice.translation.free.app.page.home.SelectLanActivity;

/// A screen's companion (kind 26 = SelectLanActivity): applyTo starts that screen from the given activity.
public final class LayoutSpec {
    public final int kind;

    public LayoutSpec(int kind, int unused) {
        this.kind = kind;
    }

    public final void applyTo(Activity activity) {
        activity.startActivity(new Intent(activity, SelectLanActivity.class));
    }
}
