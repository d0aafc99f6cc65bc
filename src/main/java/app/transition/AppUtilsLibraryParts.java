/*
 * Bundles unrelated helpers that share only the instance's kind field and its monitor. The
 * comparison method e reads two integers from its versionSource and folds them into an outcome
 * code, with kind choosing the rule. The settings path runs h into buildDefaultSettings, which
 * ignores its JSON and builds values from the clock and fixed numbers. The launch path has
 * launchOpenGmsg either forward a ready intent or build a VIEW intent field by field, then hand it
 * to launchIntent. launchIntent starts the intent in one of two modes and reports the outcome to
 * whichever callbacks are non-null.
 */
package app.transition;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.google.android.gms.internal.ads.zzbca;
import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzcat;

import h5.m0_2;
import h5.s0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.regex.Pattern;

import org.json.JSONObject;

import app.ads2.AdBase;
import app.translator.db.TranslateResultEntity;
import net.HttpResponse;
import prefs.Preferences;
import state.AppState;


/**
 * Library members R8 merged into app.transition.AppUtils, moved out of the build; no built line calls them or
 * constructs an AppUtils of this package: Play services' DynamiteModule version policies (e: kinds 16-18 and the
 * default), Crashlytics' default settings and failed-fetch log (buildDefaultSettings, h, then), an HTTP GET helper
 * (openGetConnection), a lazy AppState singleton (getInstance) and Google Mobile Ads' open-GMSG intent launch (called
 * only from openAdOverlay in AppHelperLibraryParts). They name shrunk library classes (d6, e5, f5, g5, h5, j8, k6,
 * m0, z1) and types (net.HttpResponse, state.AppState) that exist nowhere here. The app's members are in AppUtils.
 */
public class AppUtilsLibraryParts implements com.google.android.gms.common.api.internal.w_2, d6.d_2, k6.a_2, a8.a_2, d8.a_2, j8.d_2 {
    /**
     * Selects the branch of e: 16, 17 and 18 each have their own rule, and any other value takes
     * the default rule.
     */
    public int kind;

    /**
     * The request method is set before connect(), which it must precede; connecting here makes an
     * unreachable host throw IOException from this call rather than on the first read of the
     * response.
     */
    public static HttpResponse openGetConnection(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new HttpResponse(connection);
    }

    @Override
    public final d6.c_2 e(Context context, String str, d6.b_2 versionSource) {
        switch (this.kind) {
            case 16:
                d6.c_2 compareResult = new d6.c_2();
                // Kind 16 reads j with true first; a nonzero answer goes to b and sets c to 1
                // without calling c at all. Otherwise a holds c's answer, and a nonzero a sets c
                // to -1. When both are zero, c keeps the value the new object starts with.
                int j = versionSource.j(context, str, true);
                compareResult.b = j;
                if (j != 0) {
                    compareResult.c = 1;
                } else {
                    int c = versionSource.c(context, str);
                    compareResult.a = c;
                    if (c != 0) {
                        compareResult.c = -1;
                    }
                }
                return compareResult;
            case 17:
                d6.c_2 compareResult2 = new d6.c_2();
                // Kind 17 never calls c and leaves a untouched; c is 0 exactly when j(…, false)
                // returns 0, else 1.
                int j2 = versionSource.j(context, str, false);
                compareResult2.b = j2;
                if (j2 == 0) {
                    compareResult2.c = 0;
                } else {
                    compareResult2.c = 1;
                }
                return compareResult2;
            case 18:
                d6.c_2 compareResult3 = new d6.c_2();
                // Kinds 18 and the default both read c first; j is then asked with true only when
                // c gave 0, and with false otherwise.
                int c2 = versionSource.c(context, str);
                compareResult3.a = c2;
                if (c2 != 0) {
                    compareResult3.b = versionSource.j(context, str, false);
                } else {
                    compareResult3.b = versionSource.j(context, str, true);
                }
                int i4 = compareResult3.a;
                // Both zero gives 0; otherwise a tie goes to a. For example, a=4, b=4 gives -1 and
                // a=2, b=5 gives 1.
                if (i4 == 0 && compareResult3.b == 0) {
                    compareResult3.c = 0;
                } else {
                    int i5 = compareResult3.b;
                    if (i4 >= i5) {
                        compareResult3.c = -1;
                    } else {
                        compareResult3.c = 1;
                    }
                }
                return compareResult3;
            default:
                d6.c_2 compareResult4 = new d6.c_2();
                int c3 = versionSource.c(context, str);
                compareResult4.a = c3;
                if (c3 != 0) {
                    compareResult4.b = versionSource.j(context, str, false);
                } else {
                    compareResult4.b = versionSource.j(context, str, true);
                }
                int i6 = compareResult4.a;
                if (i6 == 0 && compareResult4.b == 0) {
                    compareResult4.c = 0;
                } else {
                    int i7 = compareResult4.b;
                    // Same reads as kind 18, but here a tie goes to b: a=4, b=4 gives 1, while
                    // a=5, b=2 gives -1.
                    if (i7 >= i6) {
                        compareResult4.c = 1;
                    } else {
                        compareResult4.c = -1;
                    }
                }
                return compareResult4;
        }
    }

    public static j8.b_2 buildDefaultSettings(z1.l_2 provider) {
        m0.y_2 sessionData = new m0.y_2(8);
        j8.a_2 featureFlags = new j8.a_2(true, false, false);
        // Calling getClass() on a null provider throws NullPointerException, so provider must be
        // non-null even though it is otherwise unused.
        provider.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        // The first argument is the clock plus 3,600,000 ms, one hour after the call, so two calls
        // return different objects. The other five arguments are fixed.
        return new j8.b_2(currentTimeMillis + 3600000, sessionData, featureFlags, 10.0d, 1.2d, 60);
    }

    @Override
    public final j8.b_2 h(z1.l_2 provider, JSONObject jSONObject) {
        // The JSON argument is ignored, so every response yields the same defaults with a fresh
        // time.
        return buildDefaultSettings(provider);
    }

    @Override
    public final Object then(k6.i_2 task) {
        // Logs, with task.g() as the throwable, only when task.j() is false; the method returns
        // null either way, so nothing from the task is passed on.
        if (!task.j()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.g());
        }
        return null;
    }

    public final AppState getInstance() {
        // The first read takes no lock; the second read under the lock keeps a thread that waited
        // from replacing an instance made by the thread ahead of it.
        AppState appState = AppState.instance;
        if (appState == null) {
            synchronized (this) {
                appState = AppState.instance;
                if (appState == null) {
                    appState = new AppState();
                    AppState.instance = appState;
                }
            }
        }
        return appState;
    }

    public static final boolean launchIntent(Context context, Intent intent, g5.o_2 completionCallback, g5.m_2 resultCallback, boolean z) {
        // In this mode the intent's data goes to s0_2.z. completionCallback runs only if that call
        // did not throw. resultCallback gets the integer through zzb, and the return value is true
        // only for 5. ActivityNotFoundException is logged and reported as 6.
        if (z) {
            Uri data = intent.getData();
            int result;
            try {
                // Throws NullPointerException before the launch if the field chain holds null.
                e5.m_2.B.c.getClass();
                result = s0_2.z(context, data);
                if (completionCallback != null) {
                    completionCallback.zzg();
                }
            } catch (ActivityNotFoundException e) {
                zzcat.zzj(e.getMessage());
                result = 6;
            }
            if (resultCallback != null) {
                resultCallback.zzb(result);
            }
            return result == 5;
        }
        // In the other mode a successful start runs zzg and then zza(true); on
        // ActivityNotFoundException, completionCallback is skipped and resultCallback gets
        // zza(false).
        try {
            m0_2.a("Launching an intent: " + intent.toURI());
            s0_2 util = e5.m_2.B.c;
            s0_2.o(context, intent);
            if (completionCallback != null) {
                completionCallback.zzg();
            }
            if (resultCallback != null) {
                resultCallback.zza(true);
            }
            return true;
        } catch (ActivityNotFoundException e2) {
            zzcat.zzj(e2.getMessage());
            if (resultCallback != null) {
                resultCallback.zza(false);
            }
            return false;
        }
    }

    public static final boolean launchOpenGmsg(Context context, g5.c_2 openGmsgParams, g5.o_2 completionCallback, g5.m_2 resultCallback) {
        int parseInt;
        // Missing parameters return false without calling either callback.
        if (openGmsgParams == null) {
            zzcat.zzj("No intent data for launcher overlay.");
            return false;
        }
        zzbci.zza(context);
        boolean z = openGmsgParams.j;
        Intent intent = openGmsgParams.h;
        // A ready-made intent wins, and the URL, type, package, component and flag fields are then
        // not read.
        if (intent != null) {
            return launchIntent(context, intent, completionCallback, resultCallback, z);
        }
        Intent intent2 = new Intent();
        String str = openGmsgParams.b;
        if (TextUtils.isEmpty(str)) {
            zzcat.zzj("Open GMSG did not contain a URL.");
            return false;
        }
        String str2 = openGmsgParams.c;
        // setDataAndType is used when a type is present because setData alone clears the intent's
        // type.
        if (!TextUtils.isEmpty(str2)) {
            intent2.setDataAndType(Uri.parse(str), str2);
        } else {
            intent2.setData(Uri.parse(str));
        }
        intent2.setAction("android.intent.action.VIEW");
        String str3 = openGmsgParams.d;
        if (!TextUtils.isEmpty(str3)) {
            intent2.setPackage(str3);
        }
        String str4 = openGmsgParams.e;
        if (!TextUtils.isEmpty(str4)) {
            // The limit of 2 keeps every later slash in the class name: "pkg/pkg.ui/Main" gives
            // package "pkg" and class "pkg.ui/Main". A string without a slash abandons the whole
            // launch with false.
            String[] split = str4.split("/", 2);
            if (split.length < 2) {
                zzcat.zzj("Could not parse component name from open GMSG: ".concat(String.valueOf(str4)));
                return false;
            }
            intent2.setClassName(split[0], split[1]);
        }
        String str5 = openGmsgParams.f;
        if (!TextUtils.isEmpty(str5)) {
            try {
                // A malformed flags string such as "abc" is logged and becomes 0, which adds no
                // flags, and the launch goes on.
                parseInt = Integer.parseInt(str5);
            } catch (NumberFormatException unused) {
                zzcat.zzj("Could not parse intent flags.");
                parseInt = 0;
            }
            intent2.addFlags(parseInt);
        }
        zzbca zzbcaVar = zzbci.zzer;
        f5.r_2 adFlagsHolder = f5.r_2.d;
        // The second flag is read only when the first is false, so at most one of the two changes
        // is applied to the intent.
        if (((Boolean) adFlagsHolder.c.zzb(zzbcaVar)).booleanValue()) {
            intent2.addFlags(268435456);
            intent2.putExtra("android.support.customtabs.extra.user_opt_out", true);
        } else {
            zzbca zzbcaVar2 = zzbci.zzeq;
            if (((Boolean) adFlagsHolder.c.zzb(zzbcaVar2)).booleanValue()) {
                s0_2 util = e5.m_2.B.c;
                s0_2.B(context, intent2);
            }
        }
        // A built intent takes the same launch mode, z, as a ready-made one.
        return launchIntent(context, intent2, completionCallback, resultCallback, z);
    }
}
