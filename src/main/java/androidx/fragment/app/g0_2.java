package androidx.fragment.app;

import android.content.Intent;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import translate.photo.translator.all.language.voice.translation.free.app.page.text.TextTranslateActivity;

/// App lambdas that R8 merged into one class behind a kind (not a library class despite its package).
public final class g0_2 implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public g0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 3: // the text page's "no network" button: the system's network settings; the return re-checks
                ((TextTranslateActivity) target).getActivityResultLauncher().launch(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("g0_2 kind " + kind);
        }
    }
}
