/*
 * Gathers unrelated helpers around one int field, kind. The static path helpers form a chain:
 * resolveFilePath copies a non-video URI's content into the external cache through
 * saveStreamToFile. When that yields no path, it asks resolveDocumentPath, which maps document,
 * content and file URIs to a path and relies on queryFilePath to read the _data column.
 * newTranslationRecord and getElapsedSinceLaunch both take their time through the shared counter
 * common.Preconditions.lastTimestamp, so each stamp they take is above the last value stored
 * there. setVisibilityFlags looks up a View field by reflection once and caches it in the static
 * fields below, while several instance methods only return fixed values.
 */
package app.transition;

import android.app.Activity;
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



import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.regex.Pattern;


import app.ads2.AdBase;
import app.translator.db.TranslateResultEntity;
import prefs.Preferences;

/**
 * kind: the no-argument constructor sets it to 22 and the Object constructor to 13.
 */
public class AppUtils {
    /**
     * Holds the mViewFlags field found on the first setVisibilityFlags call; it stays null when
     * the lookup failed, and every later call then does nothing.
     */
    public static Field viewFlagsField;
    /**
     * Set after the first lookup attempt, whether it succeeded or not, so the reflective search is
     * never repeated.
     */
    public static boolean viewFlagsFetched;
    public static AppUtils instance;
    public int kind;

    /**
     * Stores i as given with no range check, unlike the two-int constructor below.
     */
    public AppUtils(int i) {
        this.kind = i;
    }

    /**
     * Copies the whole stream in 8192-byte chunks into a new file in the external cache named
     * feedback_<millis>.jpg, whatever the content really is. Returns null for a null stream or
     * when building the File throws; the stream itself is left open for the caller to close.
     */
    public static File saveStreamToFile(Context context, InputStream inputStream) {
        if (inputStream != null) {
            File file;
            try {
                file = new File(context.getExternalCacheDir(), "feedback_" + System.currentTimeMillis() + ".jpg");
            } catch (Exception unused) {
                return null;
            }
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                byte[] bArr = new byte[8192];
                while (true) {
                    int read = inputStream.read(bArr);
                    // -1 marks the end of the stream; each positive count is written exactly as
                    // read, so a short last chunk is not padded.
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                return file;
            } catch (Exception unused) {
                return file;
            }
        }
        return null;
    }

    /**
     * Looks up the telephony service by its "phone" name and returns its current network type;
     * nothing here catches an exception from the platform call.
     */
    public int getNetworkType2(Context context) {
        return ((TelephonyManager) context.getSystemService("phone")).getNetworkType();
    }

    public final void a() {
    }

    public final String b() {
        return null;
    }

    public final void c(long j, String str) {
    }

    /**
     * Ignores the bundle; its only effect is a debug log line, written when that tag is loggable
     * at DEBUG level.
     */
    public final void j(Bundle bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    // Replaces the visibility bits of the hidden View.mViewFlags field.
    public void setVisibilityFlags(View view, int i) {
        // The first call resolves the field and caches it, even as null, so a failed lookup is not
        // retried.
        if (!viewFlagsFetched) {
            Field declaredField = null;
            try {
                declaredField = View.class.getDeclaredField("mViewFlags");
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsField = declaredField;
            if (declaredField != null) {
                // The field is not public, so without setAccessible the getInt and setInt below
                // would throw IllegalAccessException, which the catch swallows silently.
                declaredField.setAccessible(true);
            }
            viewFlagsFetched = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                // The mask -13 clears only the bits worth 4 and 8 before i is OR-ed in: with flags
                // 13 and i 4, 13 & -13 = 1 and 1 | 4 = 5. Any other bits set in i are OR-ed in
                // unmasked too.
                field.setInt(view, (field.getInt(view) & (-13)) | i);
            } catch (IllegalAccessException unused) {
            }
        }
    }

    /**
     * Returns false for every context, just as shouldHandleConfigChange below returns false for
     * every activity and configuration.
     */
    public boolean isSupported(Context context) {
        return false;
    }

    public boolean shouldHandleConfigChange(Activity activity, Configuration configuration) {
        return false;
    }

    /**
     * Puts the package name and uid under the "app_package" and "app_uid" extras; the intent is
     * only built here, so starting it is up to the caller.
     */
    public Intent createNotificationSettingsIntent(Activity activity) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("app_package", activity.getPackageName());
        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        return intent;
    }

    public void onBackground(Context context) {
    }

    /**
     * Each of the four strings is null-checked by the Kotlin intrinsics, which throw before any
     * record is built. Every other constructor argument is a placeholder (zero longs, empty
     * strings and true), and only the four texts and two timestamps are set afterwards.
     */
    public static TranslateResultEntity newTranslationRecord(String str, String str2, String str3, String str4) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "sourceLanCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "targetLanCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "sourceText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str4, "targetText");
        TranslateResultEntity translateResultEntity = new TranslateResultEntity(0L, "", "", "", "", "", "", "", 0L, 0L, 0L, true, 0L, 0L, 0L, "", "", "", "");
        translateResultEntity.sourceLanCode = str;
        translateResultEntity.targetLanCode = str2;
        translateResultEntity.sourceText = str3;
        translateResultEntity.resultText = str4;
        // timestamps are kept strictly increasing
        long currentTimeMillis = System.currentTimeMillis();
        // Each stamp must exceed the last value stored in common.Preconditions.lastTimestamp. If the clock has not advanced
        // (now 1000, last 1000), the stamp becomes 1001. The second stamp is taken after the first
        // one updates the counter, so editTimestamp is always greater than createTimestamp.
        long j = common.Preconditions.lastTimestamp;
        if (currentTimeMillis > j) {
            common.Preconditions.lastTimestamp = currentTimeMillis;
        } else {
            currentTimeMillis = j + 1;
            common.Preconditions.lastTimestamp = currentTimeMillis;
        }
        translateResultEntity.createTimestamp = currentTimeMillis;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j2 = common.Preconditions.lastTimestamp;
        if (currentTimeMillis2 > j2) {
            common.Preconditions.lastTimestamp = currentTimeMillis2;
        } else {
            currentTimeMillis2 = j2 + 1;
            common.Preconditions.lastTimestamp = currentTimeMillis2;
        }
        translateResultEntity.editTimestamp = currentTimeMillis2;
        return translateResultEntity;
    }

    public void onActivityCreated(Activity activity) {
    }

    /**
     * Returns 1001 for any input; neither argument is read.
     */
    public int getRequestCode(Context context, TelephonyManager telephonyManager) {
        return 1001;
    }

    /**
     * Always 0; the audio manager is not consulted.
     */
    public int getAudioMode(AudioManager audioManager) {
        return 0;
    }

    public AppUtils() {
        this.kind = 22;
    }

    // Copies the content into the cache; falls back to resolving a file path. Videos are skipped.
    public static String resolveFilePath(Context context, Uri uri) {
        boolean startsWith;
        String type;
        String str = null;
        if (context != null && uri != null) {
            ContentResolver contentResolver = context.getContentResolver();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
            String type2 = contentResolver.getType(uri);
            // A type reported by the resolver wins; only without one is the type guessed from the
            // URL's file extension, and an unknown extension counts as not video.
            if (type2 != null) {
                startsWith = type2.startsWith("video/");
            } else {
                String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                if (fileExtensionFromUrl != null && (type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl)) != null) {
                    startsWith = type.startsWith("video/");
                } else {
                    startsWith = false;
                }
            }
            if (startsWith) {
                return null;
            }
            // Only URIs with an authority are copied; all others go straight to the fallback
            // below.
            if (uri.getAuthority() != null) {
                InputStream openInputStream = null;
                try {
                    openInputStream = context.getContentResolver().openInputStream(uri);
                    // openInputStream can throw, for example FileNotFoundException; the catch then
                    // leaves str null so the fallback runs.
                    File saveStreamToFile = saveStreamToFile(context, openInputStream);
                    if (saveStreamToFile != null) {
                        str = saveStreamToFile.getPath();
                    }
                } catch (Exception e2) {
                    // falls back to resolving the path below
                } finally {
                    // The stream is closed here rather than in saveStreamToFile, whether or not
                    // the copy succeeded.
                    if (openInputStream != null) {
                        try {
                            openInputStream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // The fallback also runs when the copy gave an empty path string.
            if (str == null || str.length() == 0) {
                try {
                    str = resolveDocumentPath(context, uri);
                } catch (Throwable th5) {
                    // keeps the previous result
                }
            }
        }
        return str;
    }

    public static String resolveDocumentPath(Context context, Uri uri) {
        String path = null;
        // Document URIs are matched by provider authority; a document from any other provider
        // falls through to the final null.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (kotlin.jvm.internal.Intrinsics.areEqual("com.android.externalstorage.documents", uri.getAuthority())) {
                String documentId = DocumentsContract.getDocumentId(uri);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(documentId, "docId");
                String[] strArr = (String[]) ((Collection) new kotlin.text.Regex(":").split(documentId, 0)).toArray(new String[0]);
                if (kotlin.text.StringsKt.equals("primary", strArr[0], true)) {
                    return "file:///" + Environment.getExternalStorageDirectory() + "/" + strArr[1];
                }
            } else if (kotlin.jvm.internal.Intrinsics.areEqual("com.android.providers.downloads.documents", uri.getAuthority())) {
                String documentId2 = DocumentsContract.getDocumentId(uri);
                // An empty id skips this branch and ends in the final null.
                if (!TextUtils.isEmpty(documentId2)) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(documentId2, "id");
                    if (documentId2.startsWith("raw:")) {
                        Pattern compile = Pattern.compile("raw:");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                        path = compile.matcher(documentId2).replaceFirst("");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "nativePattern.matcher(in\u2026replaceFirst(replacement)");
                    } else {
                        try {
                            // A numeric id such as "42" is appended to the public downloads URI
                            // and queried for _data; a non-numeric id throws
                            // NumberFormatException, which is caught, so null is returned.
                            Uri withAppendedId = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId2));
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(Uri.parse\u2026downloads\"), id.toLong())");
                            String filePath = queryFilePath(context, withAppendedId, null, null);
                            path = filePath != null ? "file:///" + filePath : null;
                        } catch (NumberFormatException unused) {
                        }
                    }
                    return path;
                }
            } else if (kotlin.jvm.internal.Intrinsics.areEqual("com.android.providers.media.documents", uri.getAuthority())) {
                String documentId3 = DocumentsContract.getDocumentId(uri);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(documentId3, "docId");
                // Splits ids like "image:12" into a type and a row id; the row id becomes the
                // single _id selection argument.
                String[] strArr2 = (String[]) ((Collection) new kotlin.text.Regex(":").split(documentId3, 0)).toArray(new String[0]);
                String str = strArr2[0];
                Uri uri2 = null;
                // Each case also compares with equals, so only the exact strings audio, image and
                // video pick a collection. Any other type leaves uri2 null, and the null check in
                // queryFilePath then throws inside its own try, which makes the result null.
                switch (str.hashCode()) {
                    case 93166550:
                        if (str.equals("audio")) {
                            uri2 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        }
                        break;
                    case 100313435:
                        if (str.equals("image")) {
                            uri2 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        }
                        break;
                    case 112202875:
                        if (str.equals("video")) {
                            uri2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        }
                        break;
                }
                String[] strArr3 = {strArr2[1]};
                try {
                    String filePath = queryFilePath(context, uri2, "_id=?", strArr3);
                    return filePath != null ? "file:///" + filePath : null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        } else if (kotlin.text.StringsKt.equals("content", uri.getScheme(), true)) {
            try {
                String filePath = queryFilePath(context, uri, null, null);
                return filePath != null ? "file:///" + filePath : null;
            } catch (Exception e2) {
                e2.printStackTrace();
                return null;
            }
        } else if (kotlin.text.StringsKt.equals("file", uri.getScheme(), true)) {
            try {
                return "file:///" + uri.getPath();
            } catch (Exception e3) {
                e3.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Hashes the string's bytes in the platform default charset, so the same text can hash
     * differently under another charset. Each digest byte becomes two lowercase hex digits, high
     * nibble first, for 32 characters in all. Returns "" when MD5 is unavailable; a null str
     * throws.
     */
    public static String md5Hex(String str) {
        String str2 = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(str.getBytes(), 0, str.getBytes().length);
            byte[] digest = messageDigest.digest();
            if (digest != null) {
                StringBuffer stringBuffer = new StringBuffer(digest.length * 2);
                for (byte b : digest) {
                    // The & 15 masks remove the sign extension of b >> 4: byte -91 (0xA5) gives
                    // 10, then 5, written as "a5".
                    stringBuffer.append("0123456789abcdef".charAt((b >> 4) & 15));
                    stringBuffer.append("0123456789abcdef".charAt(b & 15));
                }
                str2 = stringBuffer.toString();
            }
            return str2;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Reads the _data column of the first matching row, passing the selection and its arguments
     * through unchanged. Null means no cursor, no rows, a missing column or any exception, which
     * is printed and swallowed. The cursor is closed on every path.
     */
    public static String queryFilePath(Context context, Uri uri, String str, String[] strArr) {
        Cursor cursor = null;
        String[] strArr2 = {"_data"};
        try {
            try {
                ContentResolver contentResolver = context.getContentResolver();
                kotlin.jvm.internal.Intrinsics.checkNotNull(uri);
                cursor = contentResolver.query(uri, strArr2, str, strArr, null);
                if (cursor == null || !cursor.moveToFirst()) {
                    return null;
                }
                int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_data");
                return cursor.getString(columnIndexOrThrow);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns the absolute distance between now and AdBase.lastShowTime, with now taken through
     * the shared counter, so this call also advances it. lastShowTime is loaded once from
     * preferences under "ad_pl_lsft", passing 0L with the key, and is reused after that; if it is
     * still null, the check below throws. Example: now 9000 and last show 4000 give 5000.
     */
    public static long getElapsedSinceLaunch(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        long currentTimeMillis = System.currentTimeMillis();
        long j = common.Preconditions.lastTimestamp;
        if (currentTimeMillis > j) {
            common.Preconditions.lastTimestamp = currentTimeMillis;
        } else {
            currentTimeMillis = j + 1;
            common.Preconditions.lastTimestamp = currentTimeMillis;
        }
        if (AdBase.lastShowTime == null) {
            AdBase.lastShowTime = Preferences.Companion.getInstance(context).getLong(0L, "ad_pl_lsft");
        }
        Long l = AdBase.lastShowTime;
        kotlin.jvm.internal.Intrinsics.checkNotNull(l);
        return Math.abs(currentTimeMillis - l.longValue());
    }

    public static boolean isWithinThreshold(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // True when that distance is below the value held in AdBase.lastLoadTime: a distance of
        // 5000 against 10000 gives true.
        return getElapsedSinceLaunch(context) < AdBase.lastLoadTime;
    }

    public AppUtils(Object obj) {
        this.kind = 13;
    }

    /**
     * Keeps i only when it is 4 through 10, 28 or 29; any other value becomes 3, and i2 is
     * ignored. So (7, 0) gives kind 7 and (12, 0) gives kind 3.
     */
    public AppUtils(int i, int i2) {
        this.kind = i;
        switch (i) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 28:
            case 29:
                return;
            default:
                this.kind = 3;
                return;
        }
    }
}
