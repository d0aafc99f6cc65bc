package setup;

import android.app.Activity;

import integrity.SignatureCheck;

/// Opens a screen's initData: the whole-signature guard, as the other screens' guards do.
public final class ActivitySetup {
    private ActivitySetup() {
    }

    public static void apply(Activity activity) {
        SignatureCheck.check(activity);
    }
}
