/*
 * Groups static helpers used across the app: readers for length-prefixed Parcel fields, view
 * visibility and status-bar toggles, tag-gated and chunked logging, two-pass bitmap downsampling,
 * CIE lightness and sRGB color math, a Bundle filled from SharedPreferences by a JSON spec, and a
 * localized display name for a Category. The Parcel readers share one protocol. readObjectHeader
 * validates the object header and returns the absolute end offset. Each field reader takes that
 * field's header int and gets the body size from readFieldSize. Fixed-width readers demand an
 * exact size; variable-length readers read the body and then set the position to body start plus
 * size. checkReadEnd finally compares the position with the end offset. Shared static state
 * includes the lazily filled process-name and pid caches, and the debugLogging flag that gates
 * logLong and so the bitmap loader's size report.
 */
package app.language.text;

import app.coroutines.job.w_2;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.WindowInsetsControllerCompat;

import app.core.BaseApplication;

import app.coroutine.Category;

import app.model.ConfigHolder;

import com.google.android.gms.internal.ads.zzbty;
import com.google.android.gms.internal.ads.zzcat;
import com.google.android.gms.internal.ads.zzfsh;
import com.google.android.gms.internal.ads.zzftj;

import app.coroutines.job.Strings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import language.AppLanguage;

import logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import prefs.Preferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds only static members and static state, filled partly by the static initializer; the
 * abstract modifier keeps it from being instantiated directly.
 */
public abstract class AppUtils {
    public static String cachedCountry;
    /**
     * Filled lazily by getProcessNameCompat; null means not resolved yet, so a failed lookup is
     * retried on the next call.
     */
    public static String cachedProcessName;
    public static String cachedTag;
    public static final Object[] EMPTY_OBJECTS;
    public static final int[] EMPTY_INTS;
    public static final long[] EMPTY_LONGS;
    /**
     * Zero means the pid has not been read yet; getProcessNameCompat stores Process.myPid() here
     * on first use below API 28.
     */
    public static int cachedPid;
    /**
     * When false, logLong and logBeta print nothing at all, whatever the tag's loggable level.
     */
    public static boolean debugLogging;
    public static boolean enabled;
    public static String privacyPolicyUrl;
    /// Set at start: whether ads may be requested (consent), and whether the ad settings were loaded.
    public static boolean consentGiven;
    public static boolean loaded;
    public static final float[][] rgbFromXyzMatrix;
    /**
     * The D65 reference white on a 0 to 100 scale; lightnessToColor scales its X, Y and Z factors
     * by these three values.
     */
    public static final float[] whitePoint;
    public static final float[][] xyzFromRgbMatrix;
    /**
     * The middle row holds the sRGB luminance weights, so it maps linear RGB to Y.
     */
    public static final float[][] xyzMatrix;

    /**
     * Acts only below API 27, where it requests a light status bar, meaning dark icons; on API 27
     * and above the window is left unchanged.
     */
    public static final void setStatusBarLight(Activity activity) {
        if (Build.VERSION.SDK_INT < 27) {
            Window dialogWindow = activity.getWindow();
            View decorView = activity.getWindow().getDecorView();
            int sdkInt = Build.VERSION.SDK_INT;

            boolean isBright = true;
            new WindowInsetsControllerCompat(dialogWindow, decorView).setAppearanceLightStatusBars(isBright);
        }
    }

    /**
     * Decodes one sRGB channel from 0..255 into linear light on a 0..100 scale. For example, 255
     * gives 1.0, then ((1.0 + 0.055) / 1.055)^2.4 = 1, then 100; 10 gives 0.0392, which is at or
     * below 0.04045, so it is divided by 12.92 to give 0.303.
     */
    public static float toLinearPercent(int i2) {
        float x;
        x = i2 / 255.0F;
        return (x <= 0.04045f ? x / 12.92f : (float) Math.pow((x + 0.055f) / 1.055f, 2.4f)) * 100.0f;
    }

    public static void logVerbose(String msg) {
        // Log.isLoggable defaults to INFO and above for a tag, so verbose messages appear only
        // once this tag's level has been lowered.
        if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
            Log.v("InstallReferrerClient", msg);
        }
    }

    public static void logWarning(String message) {
        if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
            Log.w("InstallReferrerClient", message);
        }
    }

    /**
     * The field must declare exactly 4 bytes or a BadParcelableException is thrown before anything
     * is read.
     */
    public static int readInt(Parcel parcel, int i2) {
        checkFieldSize(parcel, i2, 4);
        return parcel.readInt();
    }

    public static IBinder readIBinder(Parcel parcel, int i2) {
        // readFieldSize may consume an extra int, so the body start is taken only after it
        // returns.
        int fieldSize = readFieldSize(parcel, i2);
        int startPosition = parcel.dataPosition();
        // A declared size of zero encodes a null binder.
        if (fieldSize == 0) {
            return null;
        } else {
            IBinder binder = parcel.readStrongBinder();
            // Setting the position to the declared end skips any bytes the binder read left over,
            // which keeps the next field header aligned.
            parcel.setDataPosition(startPosition + fieldSize);
            return binder;
        }
    }

    /**
     * The parcel argument is not read; only the two sizes are compared.
     */
    public static void checkSize(Parcel parcel, int i2, int pos) {
        if (i2 != pos) {
            String hexString = Integer.toHexString(i2);
            String msg = "Expected size " + pos + " got " + i2 + "" + hexString + ")";
            throw new BadParcelableException(msg);
        }

    }

    /**
     * Reads the field size from the header, possibly consuming a following int, and throws unless
     * it equals v.
     */
    public static void checkFieldSize(Parcel parcel, int i2, int v) {
        int os = readFieldSize(parcel, i2);

        if (os != v) {
            String hexString = Integer.toHexString(os);
            String finalMessage = "Expected size " + v + " got " + os + "" + hexString + ")";
            throw new BadParcelableException(finalMessage);
        }
    }

    // The size sits in the high 16 bits of the header, unless they are all set; then it follows as its own int.
    public static int readFieldSize(Parcel parcel, int i2) {
        // The char cast keeps the high half unsigned. For example, a header of 0x00040003 yields
        // size 4 with no extra read, while 0xFFFF0003 matches the mask, so the size comes from the
        // next int.
        return ((i2 & -65536) != -65536) ? (char) (i2 >> 16) : parcel.readInt();
    }

    /**
     * Writes at JPEG quality 100. An IOException from opening the file or from closing it is
     * logged and not rethrown.
     */
    public static void saveBitmapAsJpeg(Bitmap bitmap, File file) {
        FileOutputStream file2 = null;

        try {
            file2 = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, file2);
        } catch (IOException ex) {
            Logger.error(w_2.j("", ""), ex);
        } finally {
            if (file2 != null) {
                try {
                    file2.close();
                } catch (IOException ex) {
                    Logger.error(w_2.j("", ""), ex);
                }
            }
        }
    }

    /**
     * Does nothing when the dialog has no window; otherwise it behaves like setStatusBarLight,
     * acting only below API 27.
     */
    public static final void setDialogStatusBarLight(Dialog dialog) {
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            boolean isWhite = true;
            if (Build.VERSION.SDK_INT < 27) {
                View decorView = dialogWindow.getDecorView();
                int sdkInt = Build.VERSION.SDK_INT;
                new WindowInsetsControllerCompat(dialogWindow, decorView).setAppearanceLightStatusBars(isWhite);
            }
        }
    }

    /// Keyboard set-up of the text page's input: the IME "next" action (5), which the page's editor-action handler
    /// answers. hook (LanguageDefaults.keyboardAction) and mode are passed on from the source; what they did is not in it.
    public static void bindKeyboard(TextView view, kotlin.jvm.functions.Function0 hook, int mode) {
        view.setImeOptions(android.view.inputmethod.EditorInfo.IME_ACTION_NEXT);
    }

    public static void setOnClickAction(View view, kotlin.jvm.functions.Function0 callback) {
        view.setOnClickListener(new ConfigHolder(callback));
    }

    /**
     * Moves the position past the field body without reading it, using the same size rule as the
     * readers.
     */
    public static void skipField(Parcel parcel, int i2) {
        int size = readFieldSize(parcel, i2);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * Reads the object header and returns the absolute offset where the object's fields end.
     * Example: a header with low half 0x4F45 and high half 0x0010 read at position 0 leaves
     * dataPos 4, so end is 20; if dataSize is only 18, this throws.
     */
    public static int readObjectHeader(Parcel parcel) {
        int start = parcel.readInt();
        int size = readFieldSize(parcel, start);
        int dataPos = parcel.dataPosition();
        // The char cast compares only the low 16 bits with the expected marker.
        if ((char) start != '\u4f45') {
            throw new BadParcelableException("Expected object header. Got 0x".concat(String.valueOf(Integer.toHexString(start))));
        } else {
            int end = size + dataPos;
            // end < dataPos catches a negative size from the extended int, and end > dataSize
            // catches a body that runs past the parcel.
            if (end < dataPos || end > parcel.dataSize()) {
                throw new BadParcelableException("Size read is invalid start=" + dataPos + " end=" + end);
            } else {
                return end;
            }
        }
    }

    /**
     * 0 is View.VISIBLE, so a view that is already visible is left untouched.
     */
    public static final void showView(View view) {
        if (view.getVisibility() != 0) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inverts CIE L* = 50 to relative luminance on a 0..100 scale: (66 / 116)^3 = 0.1842, so the
     * result is about 18.42.
     */
    public static float computeLabConstant() {
        return (float) Math.pow((50.0F + 16.0) / 116.0, 3.0) * 100.0f;
    }

    /**
     * Widens the current thread policy to permit disk reads and writes only for the duration of
     * the call.
     */
    public static Object runWithLaxStrictMode(final Context context, final Callable callable) {
        try {
            final StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
            try {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(policy).permitDiskReads().permitDiskWrites().build());
                return callable.call();
            }
            finally {
                // The finally block restores the previous policy even when the callable throws.
                StrictMode.setThreadPolicy(policy);
            }
        }
        catch (Throwable error) {
            zzcat.zzh("Unexpected exception.", error);
            zzbty.zza(context).zzf(error, "StrictModeUtil.runWithLaxStrictMode");
            return null;
        }
    }

    /**
     * str is a JSON array of objects, each naming an output key, a preference path and a type. A
     * null, empty or unparseable str yields the shared Bundle.EMPTY; otherwise a fresh Bundle is
     * returned.
     */
    public static Bundle buildBundleFromPrefs(Context context, String str) {
        JSONArray array = null;
        if (!TextUtils.isEmpty(str)) {
            try {
                array = new JSONArray(str);
            }
            catch (JSONException e) {
                zzcat.zzf("JSON parsing error", e);
                array = null;
            }
        }
        if (array == null) {
            return Bundle.EMPTY;
        }
        final Bundle bundle = new Bundle();
        for (int i = 0; i < array.length(); ++i) {
            final JSONObject optJSONObject = array.optJSONObject(i);
            final String optString = optJSONObject.optString("");
            final String optString2 = optJSONObject.optString("");
            // A missing type defaults to -1, which maps to valueType 0, so that entry is skipped.
            final int optInt = optJSONObject.optInt("type", -1);
            // 1 = string, 2 = number, 3 = boolean, 0 = unsupported type
            int valueType;
            if (optInt == 0) {
                valueType = 1;
            } else if (optInt == 1) {
                valueType = 2;
            } else if (optInt == 2) {
                valueType = 3;
            } else {
                valueType = 0;
            }
            if (TextUtils.isEmpty(optString) || TextUtils.isEmpty(optString2) || valueType == 0) {
                continue;
            }
            // "file/key" reads from the named preferences file, a plain "key" from the default ones
            final List parts = zzftj.zzc(zzfsh.zzc('/')).zzf(optString2);
            Object o = null;
            // A path with more than two parts, such as "a/b/c", gives no preferences file, so o
            // stays null and the entry is skipped.
            if (parts.size() <= 2 && !parts.isEmpty()) {
                SharedPreferences preferences;
                String key;
                if (parts.size() == 1) {
                    preferences = PreferenceManager.getDefaultSharedPreferences(context);
                    key = (String) parts.get(0);
                }
                else {
                    preferences = context.getSharedPreferences((String) parts.get(0), 0);
                    key = (String) parts.get(1);
                }
                // getAll returns the stored object, so its runtime class decides which put call
                // below applies.
                o = preferences.getAll().get(key);
            }
            if (o == null) {
                continue;
            }
            switch (valueType) {
                case 3: {
                    if (!(o instanceof Boolean)) {
                        continue;
                    }
                    bundle.putBoolean(optString, (Boolean) o);
                    continue;
                }
                // Only Integer, Long and Float are copied, each with its matching put method; any
                // other number class is dropped.
                case 2: {
                    if (o instanceof Integer) {
                        bundle.putInt(optString, (Integer) o);
                        continue;
                    }
                    if (o instanceof Long) {
                        bundle.putLong(optString, (Long) o);
                        continue;
                    }
                    if (o instanceof Float) {
                        bundle.putFloat(optString, (Float) o);
                        continue;
                    }
                    continue;
                }
                case 1: {
                    // A preference stored under another type than the one requested is skipped,
                    // never converted.
                    if (!(o instanceof String)) {
                        continue;
                    }
                    bundle.putString(optString, (String) o);
                    continue;
                }
            }
        }
        return bundle;
    }


    /**
     * Returns null for a zero-size field. Otherwise the creator reads the body, and the position
     * is then set to body start plus size, whether the creator read more or fewer bytes.
     */
    public static Parcelable readParcelable(Parcel parcel, int i2, Parcelable.Creator creator) {
        int pos = readFieldSize(parcel, i2);
        int i = parcel.dataPosition();

        if (pos == 0) {
            return null;
        } else {
            Object object = creator.createFromParcel(parcel);
            parcel.setDataPosition(i + pos);
            return (Parcelable) object;
        }
    }

    public static long readLong(Parcel parcel, int i2) {
        checkFieldSize(parcel, i2, 8);
        return parcel.readLong();
    }

    /**
     * Zero size means null; any other size must be exactly 8, or checkSize throws.
     */
    public static Long readLongObject(Parcel parcel, int i2) {

        int fieldSize = readFieldSize(parcel, i2);

        if (fieldSize == 0) {
            return null;
        } else {
            checkSize(parcel, fieldSize, 8);
            return parcel.readLong();
        }
    }

    /**
     * Zero size is null; otherwise the string is read and the position is moved to the declared
     * end.
     */
    public static String readStringField(Parcel parcel, int i2) {
        int os = readFieldSize(parcel, i2);

        int startPosition = parcel.dataPosition();

        if (os == 0)
            return null;
        String str = parcel.readString();
        parcel.setDataPosition(startPosition + os);
        return str;
    }

    /**
     * Any non-zero int reads as true.
     */
    public static boolean readBoolean(Parcel parcel, int i2) {
        checkFieldSize(parcel, i2, 4);
        return parcel.readInt() != 0;
    }

    public static float readFloat(Parcel parcel, int i2) {
        checkFieldSize(parcel, i2, 4);
        return parcel.readFloat();
    }

    /**
     * Searches the first i entries of the sorted array as for key i2. It returns the match index,
     * or ~insertionPoint when the key is absent. Example: {1,3,5}, i = 3, key 4: mid 1 (3 < 4)
     * sets left to 2, mid 2 (5 > 4) sets size to 1, the loop ends and ~2 = -3. With duplicates,
     * any matching index may be returned.
     */
    public static int binarySearchIntArray(int i, int i2, int[] as) {
        int size = i - 1;
        int left = 0;

        while (left <= size) {
            // The unsigned shift keeps the midpoint correct even if left + size overflows int.
            int mid = (left + size) >>> 1;
            int value = as[mid];

            if (value < i2) {
                left = mid + 1;
            } else if (value > i2) {
                size = mid - 1;
            } else {
                return mid;
            }
        }

        return ~left;
    }

    /**
     * Same contract as binarySearchIntArray, but the array comes first and i is the count of
     * entries searched.
     */
    public static int binarySearchLongArray(long[] as, int i, long value) {

        int right = i - 1;
        int left = 0;
        while (left <= right) {
            int mid = (left + right) >>> 1;
            long midValue = as[mid];

            if (midValue < value) {
                left = mid + 1;
            } else if (midValue > value) {
                right = mid - 1;
            } else {
                return mid;
            }
        }
        return ~left;
    }

    /**
     * Returns a power of two, never below 2, that keeps both sides at or above reqsize. Example: a
     * 4000x4000 image with reqsize 500 goes to 4 (1000 >= 500), then to 8 (500 >= 500), and stops
     * at 16 (250 < 500), giving 8 and a 500x500 decode.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqsize) {
        final int outWidth = options.outWidth;
        final int outHeight = options.outHeight;
        int inSampleSize = 2;
        if (outWidth > reqsize || outHeight > reqsize) {
            while (outWidth / (2 * inSampleSize) >= reqsize && outHeight / (2 * inSampleSize) >= reqsize) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Decodes in two passes: the first reads only the bounds, and the second decodes pixels with
     * the computed sample size. Each pass opens its own stream because the first one is consumed.
     * OutOfMemoryError in either pass returns null, while IOException from opening a stream
     * propagates.
     */
    public static Bitmap loadDownsampledBitmap(Context context, String uriString, int reqSize) throws IOException {
        ContentResolver contentResolver = context.getContentResolver();
        InputStream boundsStream = contentResolver != null ? contentResolver.openInputStream(Uri.parse(uriString)) : null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            // With inJustDecodeBounds set, BitmapFactory fills outWidth and outHeight without
            // allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(boundsStream, null, options);
        } catch (OutOfMemoryError error) {
            Logger.error(w_2.j("", ""), error);
            return null;
        } finally {
            if (boundsStream != null) {
                boundsStream.close();
            }
        }

        ContentResolver decodeResolver = context.getContentResolver();
        InputStream decodeStream = decodeResolver != null ? decodeResolver.openInputStream(Uri.parse(uriString)) : null;
        Bitmap bitmap;
        try {
            options.inSampleSize = calculateInSampleSize(options, reqSize);
            // This flag must be cleared, or the second pass would again return no bitmap.
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeStream(decodeStream, null, options);
            String tag = w_2.j("", "");
            Integer width = bitmap != null ? Integer.valueOf(bitmap.getWidth()) : null;
            Integer height = bitmap != null ? Integer.valueOf(bitmap.getHeight()) : null;
            Integer byteCount = bitmap != null ? Integer.valueOf(bitmap.getByteCount()) : null;
            String content = "[OCR]: compressed image: inSampleSize = " + options.inSampleSize + ", width = " + width
                    + ", height = " + height + ", size = " + byteCount;
            // logLong prints only when debugLogging is set, while recordLog is called regardless.
            logLong(tag, content);
            Logger.recordLog(context, content);
        } catch (OutOfMemoryError error) {
            Logger.error(w_2.j("", ""), error);
            return null;
        } finally {
            if (decodeStream != null) {
                decodeStream.close();
            }
        }
        return bitmap;
    }


    public static String makeLogTag(String str) {
        // Before API 26, Log.isLoggable throws for tags longer than 23 characters, so the
        // 9-character prefix leaves room for 14 characters of str.
        if (Build.VERSION.SDK_INT < 26) {
            String tag = "TRuntime.".concat(str);
            return tag.length() > 23 ? tag.substring(0, 23) : tag;
        }
        return "TRuntime.".concat(str);
    }



    /**
     * Same null-on-zero and skip-to-end handling as readStringField, for a Bundle body.
     */
    public static Bundle readBundleField(Parcel parcel, int i2) {
        int fieldSize = readFieldSize(parcel, i2);
        int startPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        } else {
            Bundle bundle = parcel.readBundle();
            parcel.setDataPosition(startPosition + fieldSize);
            return bundle;
        }
    }
    public static byte[] readByteArray(Parcel parcel, int i2) {
        int itemSize = readFieldSize(parcel, i2);
        int startPosition = parcel.dataPosition();
        if (itemSize == 0) {
            return null;
        } else {
            // The array's own length prefix is read by createByteArray; the field size only
            // decides where reading resumes.
            byte[] byteArray = parcel.createByteArray();
            parcel.setDataPosition(startPosition + itemSize);
            return byteArray;
        }
    }
    public static String[] readStringArray(Parcel parcel, int i2) {
        int fieldSize = readFieldSize(parcel, i2);
        int startPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        } else {
            String[] stringArray = parcel.createStringArray();
            parcel.setDataPosition(startPosition + fieldSize);
            return stringArray;
        }
    }

    public static ArrayList readStringList(Parcel parcel, int i2) {
        int fieldSize = readFieldSize(parcel, i2);
        int startPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        } else {
            ArrayList<String> stringList = parcel.createStringArrayList();
            parcel.setDataPosition(startPosition + fieldSize);
            return stringList;
        }
    }

    /**
     * The creator builds each element, and the declared size again fixes where the next field
     * starts.
     */
    public static Object[] readTypedArray(Parcel parcel, int i2, Parcelable.Creator creator) {
        int fieldSize = readFieldSize(parcel, i2);
        int startPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        } else {
            Object[] typedArray = parcel.createTypedArray(creator);
            parcel.setDataPosition(startPosition + fieldSize);
            return typedArray;
        }
    }

    public static ArrayList readTypedList(Parcel parcel, int i2, Parcelable.Creator creator) {
        int fieldSize = readFieldSize(parcel, i2);
        int startPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        } else {
            ArrayList typedList = parcel.createTypedArrayList(creator);
            parcel.setDataPosition(startPosition + fieldSize);
            return typedList;
        }
    }

    /**
     * th must be created one frame below the code to credit. Frame 0 is that method and frame 1
     * its caller, whose method(file:line) prefixes str. Fewer than two frames throws.
     */
    public static String buildLogMessage(String str, Throwable th) {
        final StackTraceElement[] array = th.getStackTrace();
        final String fileName = array[1].getFileName();
        return array[1].getMethodName() + "(" + fileName + ":" + array[1].getLineNumber() + ")" + str;
    }

    public static void logDebugFormatted(String str, String str2, Object obj) {
        // Formatting runs only when the tag is loggable at DEBUG, so disabled logs skip the
        // String.format cost.
        String makeLogTag = makeLogTag(str);
        if (Log.isLoggable(makeLogTag, Log.DEBUG)) {
            Log.d(makeLogTag, String.format(str2, obj));
        }
    }

    public static void log(String tag, String msg) {
        logging.Logger.log(tag, msg);
    }

    /**
     * Since logLong builds the Throwable itself, the credited frame for these messages is logBeta.
     */
    public static void logBeta(String str) {
        logLong("BetaTag", str);
    }

    // Logs in chunks of 1000 characters, at most 100 chunks.
    public static void logLong(String s, String s2) {
        if (AppUtils.debugLogging) {
            if (s2.length() > 1000) {
                // Example: 2500 characters print chars 0..1000 at i = 1 and 1000..2000 at i = 2.
                // At i = 3, 3000 > 2500, so chars 2000..2500 print and the loop breaks. Text past
                // 100,000 characters is never printed.
                for (int i = 1; i < 101; ++i) {
                    if (i * 1000 > s2.length()) {
                        final Throwable th = new Throwable();
                        String substring = s2.substring((i - 1) * 1000, s2.length());
                        Log.e(s, buildLogMessage(substring, th));
                        break;
                    }
                    // A fresh Throwable per chunk makes buildLogMessage credit logLong's caller on
                    // every chunk, all at error level.
                    Throwable th = new Throwable();
                    String substring = s2.substring((i - 1) * 1000, i * 1000);
                    Log.e(s, buildLogMessage(substring, th));
                }
            } else {
                final Throwable th = new Throwable();
                Log.e(s, buildLogMessage(s2, th));
            }
        }

    }

    public static void logError(String str, String str2, Exception exc) {
        String makeLogTag = makeLogTag(str);
        if (Log.isLoggable(makeLogTag, Log.ERROR)) {
            Log.e(makeLogTag, str2, exc);
        }
    }

    /**
     * Call it after the last field with the end value from readObjectHeader; any other position
     * throws.
     */
    public static void checkReadEnd(Parcel parcel, int i2) {
        if (parcel.dataPosition() != i2) {
            throw new BadParcelableException("Overread allowed size end=" + i2);
        }
    }

    public static String getProcessNameCompat() {
        if (AppUtils.cachedProcessName == null) {
            // From API 28 on, the platform supplies the name directly.
            if (Build.VERSION.SDK_INT >= 28) {
                AppUtils.cachedProcessName = Application.getProcessName();
            }
            else {
                int pid = cachedPid;
                if (pid == 0) {
                    pid = android.os.Process.myPid();
                    cachedPid = pid;
                }
                String str = null;
                if (pid > 0) {
                    BufferedReader closeable = null;
                    try {
                        final String string = "/proc/" + pid + "/cmdline";
                        // allowThreadDiskReads returns the previous policy, which is restored
                        // right after the reader is opened.
                        final StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                        try {
                            closeable = new BufferedReader(new FileReader(string));
                        } finally {
                            StrictMode.setThreadPolicy(allowThreadDiskReads);
                        }
                        String line = closeable.readLine();
                        Intrinsics.checkNotNull(line);
                        // cmdline ends with NUL bytes, and trim drops them because it removes
                        // characters up to U+0020 at either end.
                        str = line.trim();
                    } catch (IOException ignored) {
                        // the name stays null when the cmdline file cannot be read
                    } finally {
                        if (closeable != null) {
                            try {
                                closeable.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                }
                // A null result is stored too, so the next call takes this path again.
                AppUtils.cachedProcessName = str;
            }
        }

        return AppUtils.cachedProcessName;
    }

    static {
        privacyPolicyUrl = "https://privacy.example/privacypolicy.html";
        xyzFromRgbMatrix = new float[][]{new float[]{0.401288f, 0.650173f, -0.051461f}, new float[]{-0.250268f, 1.204414f, 0.045854f}, new float[]{-0.002079f, 0.048952f, 0.953127f}};
        rgbFromXyzMatrix = new float[][]{new float[]{1.8620678f, -1.0112547f, 0.14918678f}, new float[]{0.38752654f, 0.62144744f, -0.00897398f}, new float[]{-0.0158415f, -0.03412294f, 1.0499644f}};
        whitePoint = new float[]{95.047f, 100.0f, 108.883f};
        xyzMatrix = new float[][]{new float[]{0.41233894f, 0.35762063f, 0.18051042f}, new float[]{0.2126f, 0.7152f, 0.0722f}, new float[]{0.01932141f, 0.11916382f, 0.9503448f}};
        // Shared zero-length arrays that callers can return instead of allocating new empty ones.
        EMPTY_INTS = new int[0];
        EMPTY_LONGS = new long[0];
        EMPTY_OBJECTS = new Object[0];
    }

    /**
     * The UI language comes from Logger.currentLanguage, loaded once from preferences or else
     * derived from the default locale. It falls back to EN when the app's plugins lack it. For an
     * English UI, or when BaseApplication.instance is null, the Category's title is returned
     * unchanged; otherwise the platform's localized name is post-processed per UI language.
     */
    public static final String getLocalizedLanguageName(final Category language, final Context context) {
        if (Logger.currentLanguage == null) {
            try {
                final String c = Preferences.Companion.getInstance(context).getString("", "");
                final boolean empty = c.length() > 0;
                if (empty) {
                    Logger.currentLanguage = AppLanguage.valueOf(c);
                }
            }
            catch (Throwable obj) {
                obj.printStackTrace();
            }
        }
        AppLanguage appLanguage = Logger.currentLanguage;
        if (appLanguage == null) {
            Locale locale = Locale.getDefault();
            appLanguage = Logger.languageOf(locale);
        }
        final BaseApplication instance = BaseApplication.instance;
        final String defaultName = language.title;
        if (instance == null) {
            Exception missingInstance = new Exception();
            Logger.error(w_2.j("", ""), missingInstance);
            return defaultName;
        }
        if (!instance.getPlugins().contains(appLanguage)) {
            appLanguage = AppLanguage.EN;
        }
        if (Intrinsics.areEqual(Logger.localeOf(appLanguage), Locale.ENGLISH)) {
            return defaultName;
        }
        final String code = language.code;
        String displayName;
        // A code containing '-' is split into language and country, and the first two parts build
        // the Locale.
        if (StringsKt.indexOf(code, '-', 0, false) >= 0) {
            displayName = new Locale((String) StringsKt.split(code, new String[] { Strings.j("", "") }, false, 0).get(0),
                    (String) StringsKt.split(code, new String[] { Strings.j("", "") }, false, 0).get(1)).getDisplayName(Logger.localeOf(appLanguage));
        }
        else {
            displayName = new Locale(code).getDisplayName(Logger.localeOf(appLanguage));
            // A name equal to the English one or to the raw code suggests the platform has no
            // translation for it, so the matching Category's string resource is used instead, if
            // it has one.
            if (Intrinsics.areEqual(displayName, new Locale(code).getDisplayName(Logger.localeOf(AppLanguage.EN))) || Intrinsics.areEqual(displayName, code)) {
                Category match = null;
                for (Category candidate : Category.values()) {
                    if (Intrinsics.areEqual(candidate.code, code)) {
                        match = candidate;
                        break;
                    }
                }
                final Integer nameRes = match != null ? match.nameRes : null;
                if (nameRes != null) {
                    displayName = context.getResources().getString(nameRes.intValue());
                }
            }
        }
        final AppLanguage fr = AppLanguage.FR;
        // French lowercases the whole name first; the capitalization step below then raises only
        // its first letter.
        if (appLanguage == fr) {
            displayName = displayName.toLowerCase(Locale.ROOT);
        }
        final boolean b2 = appLanguage == fr || appLanguage == AppLanguage.IT || appLanguage == AppLanguage.PT_BR || appLanguage == AppLanguage.PT;

        if (b2 && displayName.length() > 0) {
            final String uppercase = String.valueOf(displayName.charAt(0)).toUpperCase(Locale.ROOT);
            displayName = uppercase + displayName.substring(1);
        }
        // For a name like "inglese (Stati Uniti)" in Italian, the step above gives "Inglese (Stati
        // Uniti)" and this step lowers the first letter inside the parenthesis, giving "Inglese
        // (stati Uniti)".
        if (appLanguage == AppLanguage.IT || appLanguage == AppLanguage.PT_BR || appLanguage == AppLanguage.PT || appLanguage == AppLanguage.ES || appLanguage == AppLanguage.RU) {
            final int openParen = StringsKt.indexOf(displayName, '(', 0, false);
            // The parenthesis must not be first and must have a character after it.
            if (openParen > 0 && displayName.length() > openParen + 1) {
                final int start = openParen + 1;
                final int end = openParen + 2;
                final String lowerCase = String.valueOf(displayName.charAt(start)).toLowerCase(Locale.ROOT);
                if (end < start) {
                    throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start + ").");
                }
                displayName = new StringBuilder().append(displayName, 0, start).append((CharSequence) lowerCase)
                        .append(displayName, end, displayName.length()).toString();
            }
        }
        return displayName;
    }


    public static final void hideView(View view) {
        // 8 is View.GONE, so a view that is already gone is not set again.
        if (view.getVisibility() != 8) {
            view.setVisibility(View.GONE);
        }
    }


    /**
     * Turns a CIE lightness value L* into an opaque gray. L* below 1 gives 0xFF000000 (black) and
     * above 99 gives 0xFFFFFFFF (white). Since a* and b* are zero, fx, fy and fz all equal (L +
     * 16) / 116. Example: L* = 50 gives f = 0.569 and f^3 = 0.1842, so XYZ is about (17.51, 18.42,
     * 20.05), a mid gray.
     */
    public static int lightnessToColor(float n) {
        if (n < 1.0f) {
            return -16777216;
        }
        if (n > 99.0f) {
            return -1;
        }
        final float n2 = (n + 16.0f) / 116.0f;
        // At L* of 8 or below, Y uses the linear branch, L* / 903.2963, instead of the cube.
        final float n3 = (n > 8.0f) ? (n2 * n2 * n2) : (n / 903.2963f);
        final float n4 = n2 * n2 * n2;
        final boolean cubeAboveEpsilon = n4 > 0.008856452f;
        final float n5 = cubeAboveEpsilon ? n4 : ((n2 * 116.0f - 16.0f) / 903.2963f);
        final float n6 = cubeAboveEpsilon ? n4 : ((n2 * 116.0f - 16.0f) / 903.2963f);
        // ColorUtils.XYZToColor expects D65 XYZ on a 0..100 scale, which is why each factor is
        // multiplied by whitePoint.
        return ColorUtils.XYZToColor(n5 * whitePoint[0], n3 * whitePoint[1], n6 * whitePoint[2]);
    }

    /**
     * show and visible both delegate to showView, and gone and hide to hideView, so changing those
     * two methods changes every alias.
     */
    public static void show(View view) {
        showView(view);
    }

    public static void visible(View view) {
        showView(view);
    }

    public static void gone(View view) {
        hideView(view);
    }

    public static void hide(View view) {
        hideView(view);
    }

    public static void invisible(View view) {
        makeInvisible(view);
    }

    public static void onClick(View view, kotlin.jvm.functions.Function0 callback) {
        setOnClickAction(view, callback);
    }

    public static void applyStatusBar(Activity activity) {
        setStatusBarLight(activity);
    }

    /**
     * applyStatusBar and initSystemBars both reach setStatusBarLight and share its API 27 cutoff.
     */
    public static void initSystemBars(Activity activity) {
        setStatusBarLight(activity);
    }

    public static String languageName(Category language, Context context) {
        return getLocalizedLanguageName(language, context);
    }

    /// Multi-line text input whose keyboard shows the given IME action; that action runs onAction.
    public static void bindInput(android.widget.EditText editText, kotlin.jvm.functions.Function0 onAction, int imeAction) {
        editText.setImeOptions(imeAction);
        // setRawInputType changes only the content type reported to the keyboard, leaving the
        // view's other input state as it was.
        editText.setRawInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Returning false for other actions leaves them to the default handling; true marks
            // the configured action as consumed after onAction runs.
            if (actionId != imeAction) {
                return false;
            }
            onAction.invoke();
            return true;
        });
    }

    public static final void makeInvisible(View view) {
        // 4 is View.INVISIBLE, which hides the view but keeps its layout space, unlike GONE.
        if (view.getVisibility() != 4) {
            view.setVisibility(View.INVISIBLE);
        }
    }
}
