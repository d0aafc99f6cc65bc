package security;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Random;

import integrity.SignatureCheck;

/// The signature-check parts under the names the voice screen uses (integrity.SignatureCheck does the work).
public final class IntegrityChecker {
    public static final Random random = SignatureCheck.random;

    private IntegrityChecker() {
    }

    public static String getAppSignature(Context context) throws PackageManager.NameNotFoundException {
        return SignatureCheck.getSignature(context);
    }

    public static void fail() {
        SignatureCheck.fail();
    }
}
