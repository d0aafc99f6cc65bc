/*
 * Static helpers that start the translate-result, text-translate and voice-input screens by
 * packing their arguments into Intent extras, and that store a startup mode in SharedPreferences.
 * The open* methods take Kotlin-style default masks: set bits swap arguments for defaults before
 * the null checks run. The start* methods only forward to the matching open* method. The
 * preference object and editor are static, built on the first save and reused after that. Six
 * shared instances exist, and the instance methods either do nothing or hand back their input.
 */
package app.launcher;


import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Path;
import android.os.IBinder;
import android.text.Spannable;
import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.google.android.gms.internal.ads.zzbzm;
import com.google.android.gms.internal.ads.zzcav;

import text.StringUtils;

import app.coroutines.job.Strings;

import app.translator.db.TranslateResultEntity;

import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.text.TextTranslateActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.voice.VoiceInputActivity;

import app.base2.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public class LauncherHelper implements zzcav {
    /**
     * Stays -1 until saveStartupMode runs, then holds 1 or 0.
     */
    public static int startupMode =-1;
    /**
     * Built once from the Context passed to the first saveStartupMode call; later calls reuse it
     * and ignore their own context.
     */
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor spEditor;
    public static final LauncherHelper defaultInstance;
    public static final LauncherHelper textInstance;
    public static final LauncherHelper resultInstance;
    public static final LauncherHelper voiceInstance;
    public static final LauncherHelper extraInstance;
    public static final LauncherHelper tertiaryInstance;

    static {
        defaultInstance = new LauncherHelper();
        textInstance = new LauncherHelper();
        resultInstance = new LauncherHelper();
        voiceInstance = new LauncherHelper();
        extraInstance = new LauncherHelper();
        tertiaryInstance = new LauncherHelper();
    }

    /**
     * The mode is 1 when str starts with one decoded prefix, or contains neither of two decoded
     * substrings; otherwise it is 0. The contains checks pass false as their third argument.
     */
    public static void saveStartupMode(Context context, String str) {
        startupMode =(str.startsWith(Strings.decode("",""))
                || !StringUtils.contains(str, Strings.decode("",""), false)
                && !StringUtils.contains(str, Strings.decode("",""), false)
        ) ? 1 : 0;
        // The editor is cached, so the preferences lookup happens only on the first call; the
        // prefs check covers a file already set up elsewhere.
        if (spEditor == null) {
            if (LauncherHelper.prefs == null) {
                LauncherHelper.prefs = context.getSharedPreferences(Strings.decode("",""), 0);
            }
            LauncherHelper.spEditor = LauncherHelper.prefs.edit();
        }
        // apply() queues the write and returns without waiting for it to reach disk.
        spEditor.putInt(Strings.decode("",""),startupMode).apply();
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public static void openTranslateResult(LauncherHelper launcherHelper, Activity activity, int type, String text, String secondText, TranslateResultEntity translateResultEntity, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, int defaultsMask) {
        // Bits 1 and 2 (type and activity) have no default, so masking starts at 4. For example,
        // mask 36 (4 | 32) makes text "" and firstFlag false and keeps every other argument as
        // passed.
        if ((defaultsMask & 4) != 0) {
            text = "";
        }
        if ((defaultsMask & 8) != 0) {
            secondText = "";
        }
        if ((defaultsMask & 16) != 0) {
            translateResultEntity = null;
        }
        // Starts as false, so bit 512 leaves it at its default and a clear bit copies fifthFlag
        // into it.
        boolean lastFlag = false;
        if ((defaultsMask & 32) != 0) {
            firstFlag = false;
        }
        if ((defaultsMask & 64) != 0) {
            secondFlag = false;
        }
        if ((defaultsMask & 128) != 0) {
            thirdFlag = false;
        }
        if ((defaultsMask & 256) != 0) {
            fourthFlag = false;
        }
        if ((defaultsMask & 512) == 0) {
            lastFlag = fifthFlag;
        }
        // Calling getClass() throws NullPointerException on a null launcherHelper, even though
        // nothing else reads it.
        launcherHelper.getClass();

        // These checks run after the defaults are applied, so a masked null text becomes "" and
        // passes.
        Intrinsics.checkNotNullParameter(activity, Strings.decode("",""));
        Intrinsics.checkNotNullParameter(text, Strings.decode("",""));
        Intrinsics.checkNotNullParameter(secondText, Strings.decode("",""));
        Intent intent = new Intent(activity, TranslateResultActivity.class);
        intent.putExtra(Strings.decode("",""), type);
        intent.putExtra(Strings.decode("",""), text);
        intent.putExtra(Strings.decode("",""), secondText);
        // The entity may be null here, either when passed in or when bit 16 is set.
        intent.putExtra(Strings.decode("",""), translateResultEntity);
        intent.putExtra(Strings.decode("",""), firstFlag);
        intent.putExtra(Strings.decode("",""), secondFlag);
        intent.putExtra(Strings.decode("",""), thirdFlag);
        intent.putExtra(Strings.decode("",""), fourthFlag);
        intent.putExtra(Strings.decode("",""), lastFlag);
        activity.startActivity(intent);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public static void openTextTranslate(LauncherHelper launcherHelper, BaseActivity baseActivity, String text, boolean animate, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag, boolean seventhFlag, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            text = "";
        }
        // Unlike the flags, the default for animate is true: mask 6 (2 | 4) gives text "" and a
        // scene-transition start.
        boolean useTransition = (defaultsMask & 4) != 0 ? true : animate;
        boolean firstValue = (defaultsMask & 8) != 0 ? false : firstFlag;
        boolean secondValue = (defaultsMask & 16) != 0 ? false : secondFlag;
        boolean thirdValue = (defaultsMask & 32) != 0 ? false : thirdFlag;
        boolean fourthValue = (defaultsMask & 64) != 0 ? false : fourthFlag;
        boolean fifthValue = (defaultsMask & 128) != 0 ? false : fifthFlag;
        boolean sixthValue = (defaultsMask & 256) != 0 ? false : sixthFlag;
        boolean seventhValue = (defaultsMask & 512) != 0 ? false : seventhFlag;
        // Throws NullPointerException on a null launcherHelper, the same as in
        // openTranslateResult.
        launcherHelper.getClass();

        Intrinsics.checkNotNullParameter(baseActivity, Strings.decode("",""));
        Intrinsics.checkNotNullParameter(text, Strings.decode("",""));
        Intent intent = new Intent(baseActivity, TextTranslateActivity.class);
        intent.putExtra(Strings.decode("",""), text);
        intent.putExtra(Strings.decode("",""), firstValue);
        intent.putExtra(Strings.decode("",""), secondValue);
        intent.putExtra(Strings.decode("",""), thirdValue);
        intent.putExtra(Strings.decode("",""), fourthValue);
        intent.putExtra(Strings.decode("",""), fifthValue);
        intent.putExtra(Strings.decode("",""), sixthValue);
        intent.putExtra(Strings.decode("",""), seventhValue);
        if (useTransition) {
            // No shared elements are passed, so the options bundle only turns on the window
            // transition between the two activities.
            baseActivity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(baseActivity).toBundle());
        } else {
            baseActivity.startActivity(intent);
        }
    }

    /**
     * Passes every argument and the mask on unchanged, so the same default bits apply.
     */
    public static void startTranslateResult(LauncherHelper launcherHelper, Activity activity, int type, String text, String secondText, TranslateResultEntity translateResultEntity, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, int defaultsMask) {
        openTranslateResult(launcherHelper, activity, type, text, secondText, translateResultEntity, firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag, defaultsMask);
    }

    public static void startTextTranslate(LauncherHelper launcherHelper, BaseActivity baseActivity, String text, boolean animate, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag, boolean seventhFlag, int defaultsMask) {
        openTextTranslate(launcherHelper, baseActivity, text, animate, firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag, seventhFlag, defaultsMask);
    }

    /**
     * Note the argument order: the flag comes first, then the activity, just as in openVoiceInput.
     */
    public static void startVoiceInput(boolean flag, Activity activity) {
        openVoiceInput(flag, activity);
    }

    public LauncherHelper() {
    }

    /**
     * The returned Path holds one straight segment and no close, so it can be stroked but encloses
     * no area.
     */
    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    /**
     * The input is null-checked, then handed to Strings.decode with an empty second argument; a
     * null result fails the expression check rather than being returned.
     */
    public static String normalize(String str) {
        Intrinsics.checkNotNullParameter(str, Strings.decode("",""));
        String result = Strings.decode(str, "");
        Intrinsics.checkNotNullExpressionValue(result, Strings.decode("",""));
        return result;
    }

    /**
     * The name is wrapped in backticks so it can go straight into SQL. For example, ("notes",
     * "INSERT") gives `room_table_modification_trigger_notes_INSERT`.
     */
    public static final String getTriggerName(String tableName, String triggerType) {
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        Intrinsics.checkNotNullParameter(triggerType, "triggerType");
        return "`room_table_modification_trigger_" + tableName + "_" + triggerType + '`';
    }

    public static void openVoiceInput(boolean flag, Activity activity) {
        Intrinsics.checkNotNullParameter(activity, Strings.decode("",""));
        // The flag travels as the only extra.
        Intent intent = new Intent(activity, VoiceInputActivity.class);
        intent.putExtra(Strings.decode("",""), flag);
        activity.startActivity(intent);
    }

    /**
     * The argument is ignored, so this builds the same object as the no-argument constructor.
     */
    public LauncherHelper(Object ignored) {
    }

    @Override
    public Object zza(Object obj) {
        // The cast throws ClassCastException when obj is not an IBinder.
        return zzbzm.zzb((IBinder) obj);
    }

    /**
     * Always false, and the canHandleSpannable and wrap methods below are pass-through too, so
     * this object never changes editor or key input.
     */
    public boolean isEnabled() {
        return false;
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        // Returns the given connection itself; editorInfo is not read.
        return inputConnection;
    }

    public boolean canHandleSpannable(Spannable spannable) {
        return false;
    }

    /**
     * Returns the same listener it was given.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return keyListener;
    }

    /**
     * This setter and the three following it are empty, so calling them in any order has no
     * effect.
     */
    public void setActive(boolean enabled) {
    }

    public void setVisible(boolean enabled) {
    }

    public void setLoading(boolean enabled) {
    }

    public void clearState() {
    }

    public void reset() {
    }
}
