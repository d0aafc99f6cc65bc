package translate.photo.translator.all.language.voice.translation.free.app.page.text;

import android.content.Intent;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/// App lambdas that R8 merged into one class behind a kind.
public final class NetworkSettingsAction implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public NetworkSettingsAction(Object target, int kind) {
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
                throw new IllegalStateException("NetworkSettingsAction kind " + kind);
        }
    }
}
