/*
 * Wraps android.util.Log behind a numeric level threshold and also launches several app screens
 * with explicit Intents. The shared instance from getInstance uses level 3, so debug, info, warn
 * and error all print. A higher level drops the lower-priority calls. The same level field also
 * chooses which screen startSettingsScreen opens. Intent extra keys come from Strings.decode.
 */
package app.util;


import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.base2.BaseActivity;
import app.coroutines.job.Strings;
import kotlin.jvm.internal.Intrinsics;
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera.CameraActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.SettingsActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.accessibility.AccessibilityRetentionDialogActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.language.DownLanguageActivity;

public final class AppLogger {
    public int level = 0;
    /**
     * Created on the first getInstance call. The method is synchronized, so concurrent first calls
     * share one logger.
     */
    public static AppLogger instance = null;

    public AppLogger(int level) {
        this.level = level;
    }

    public static synchronized AppLogger getInstance() {
        if (instance == null) {
            instance = new AppLogger(3);
        }
        return instance;
    }

    /**
     * Passes both flags as boolean extras under decoded keys.
     */
    public static void startCamera(Activity activity, boolean primaryFlag, boolean secondaryFlag) {
        Intrinsics.checkNotNullParameter(activity, Strings.decode("", ""));
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(Strings.decode("", ""), primaryFlag);
        intent.putExtra(Strings.decode("", ""), secondaryFlag);
        activity.startActivity(intent);
    }

    /**
     * Sends the image Uri as a string, together with the Float and both flags. Neither the
     * activity nor the Uri may be null.
     */
    public static void startPhotoPreview(CameraActivity cameraActivity, Uri uri, boolean primaryFlag, Float value, boolean secondaryFlag) {
        Intrinsics.checkNotNullParameter(cameraActivity, Strings.decode("", ""));
        Intrinsics.checkNotNullParameter(uri, Strings.decode("", ""));
        Intent intent = new Intent(cameraActivity, PhotoPreviewActivity.class);
        intent.putExtra(Strings.decode("", ""), uri.toString());
        intent.putExtra(Strings.decode("", ""), value);
        intent.putExtra(Strings.decode("", ""), primaryFlag);
        intent.putExtra(Strings.decode("", ""), secondaryFlag);
        cameraActivity.startActivity(intent);
    }

    /**
     * Caps a tag at 20 characters. A 25-character tag keeps its first 20, and an 8-character tag
     * comes back unchanged. A null tag throws NullPointerException at length().
     */
    public static String truncateTag(String tag) {
        int length = tag.length();
        StringBuilder builder = new StringBuilder(23);
        builder.append("");
        if (length >= 20) {
            builder.append(tag.substring(0, 20));
        } else {
            builder.append(tag);
        }
        return builder.toString();
    }

    /**
     * Here level selects a screen: 4 opens SettingsActivity, 5 opens the accessibility retention
     * dialog, and any other value, including the default 3, opens DownLanguageActivity.
     */
    public final void startSettingsScreen(BaseActivity baseActivity) {
        switch (this.level) {
            case 4:
                Intrinsics.checkNotNullParameter(baseActivity, Strings.decode("", ""));
                baseActivity.startActivity(new Intent(baseActivity, SettingsActivity.class));
                break;
            case 5:
                Intrinsics.checkNotNullParameter(baseActivity, Strings.decode("", ""));
                baseActivity.startActivity(new Intent(baseActivity, AccessibilityRetentionDialogActivity.class));
                break;
            default:
                Intrinsics.checkNotNullParameter(baseActivity, Strings.decode("", ""));
                baseActivity.startActivity(new Intent(baseActivity, DownLanguageActivity.class));
                break;
        }
    }

    /**
     * Each method prints only when level is at or below its android.util.Log priority: debug 3,
     * info 4, warn 5, error 6. At level 5, debug and info are dropped while warn and error print.
     */
    public final void debug(String tag, String message, Throwable... throwables) {
        if (this.level <= 3) {
            // Only the first throwable is attached. Any further ones are not logged.
            if (throwables.length >= 1) {
                Log.d(tag, message, throwables[0]);
            } else {
                Log.d(tag, message);
            }
        }
    }

    public final void error(String tag, String message, Throwable... throwables) {
        // Levels 7 to 10 silence even errors.
        if (this.level <= 6) {
            if (throwables.length >= 1) {
                Log.e(tag, message, throwables[0]);
            } else {
                Log.e(tag, message);
            }
        }
    }

    public final void info(String tag, String message, Throwable... throwables) {
        if (this.level <= 4) {
            if (throwables.length >= 1) {
                Log.i(tag, message, throwables[0]);
            } else {
                Log.i(tag, message);
            }
        }
    }

    public final void warn(String tag, String message, Throwable... throwables) {
        if (this.level <= 5) {
            if (throwables.length >= 1) {
                Log.w(tag, message, throwables[0]);
            } else {
                Log.w(tag, message);
            }
        }
    }

    /**
     * Keeps levels 1 through 10 and maps anything else to 0. Level 0 prints every call, since each
     * check is an upper bound.
     */
    public AppLogger(int level, int extra) {
        this.level = level;
        switch (level) {
            case 1:
                this.level = 1;
                return;
            case 2:
                this.level = 2;
                return;
            case 3:
                this.level = 3;
                return;
            case 4:
                this.level = 4;
                return;
            case 5:
                this.level = 5;
                return;
            case 6:
                this.level = 6;
                return;
            case 7:
                this.level = 7;
                return;
            case 8:
                this.level = 8;
                return;
            case 9:
                this.level = 9;
                return;
            case 10:
                this.level = 10;
                return;
            default:
                this.level = 0;
                return;
        }
    }
}
