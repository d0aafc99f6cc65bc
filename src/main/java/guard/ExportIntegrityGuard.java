package guard;

import android.content.Context;

import integrity.SignatureCheck;

/// The whole app-signature check under the photo preview's name (the expected value is hidden, as everywhere).
public final class ExportIntegrityGuard {
    private ExportIntegrityGuard() {
    }

    public static void guard(Context context) {
        SignatureCheck.check(context);
    }
}
