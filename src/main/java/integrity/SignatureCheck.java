package integrity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import java.util.Random;

/// The app-signature check's parts: the signing certificate as a hex string, a random source, and what a mismatch does.
public final class SignatureCheck {
    public static final Random random = new Random();
    /// Set once a check has failed.
    public static boolean failed;

    private SignatureCheck() {
    }

    @SuppressWarnings("deprecation")
    public static String getSignature(Context context) throws PackageManager.NameNotFoundException {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        StringBuilder out = new StringBuilder();
        if (info.signatures != null) {
            for (Signature signature : info.signatures) {
                out.append(signature.toCharsString());
            }
        }
        return out.toString();
    }

    public static String signature(Context context) throws PackageManager.NameNotFoundException {
        return getSignature(context);
    }

    /// A whole check (the clipboard/favourite guards): the signature against its expected value, which is hidden.
    public static void check(Context context) {
        try {
            if (!getSignature(context).equals(app.coroutines.job.Strings.decode("", ""))) {
                fail();
            }
        } catch (Exception e) {
            e.printStackTrace();
            fail();
        }
    }

    /// The check in one call, for the callers that name no slice: the signature against the expected value, which is
    /// hidden here ("").
    public static void verify(Context context) {
        try {
            if (!getSignature(context).equals("")) {
                fail();
            }
        } catch (Exception e) {
            fail();
        }
    }

    /// A mismatch ends the app (the callers' comment says so).
    public static void fail() {
        failed = true;
        Log.w("SignatureCheck", "app signature does not match");
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
