/*
 * Groups unrelated helpers: list index checks, a main-thread test, launching the feedback screen,
 * lazy creation of the shared Preferences, and an update prompt dialog. Instances also serve as a
 * RewardItem with a fixed amount of 1 and carry an int kind chosen by the constructor. The static
 * helpers need no instance. getInstance and showUpdateDialog run on one, and the dialog hands that
 * instance to its cancel action.
 */
package app.util;

import logging.AdsLogger;


import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.solrelix.translator.feedback_lib.FeedbackActivity;
import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.jvm.internal.Intrinsics;
import feedbackstate.FeedbackState;
import launcher.DialogAction;
import prefs.Preferences;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.ui.DialogBuilder;
import app.ui.DialogParams;
import update.UpdateClickListener;

import java.util.ArrayList;

import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class AppHelper implements RewardItem {
    /**
     * Variant code: 0 from the no-arg constructor, 1 from the Object constructor, a normalized
     * value from the two-int one.
     */
    public int kind;

    public AppHelper() {
        this.kind = 0;
    }

    /**
     * Accepts only existing element slots, 0 to size - 1. For size 3, index 2 passes and 3 throws,
     * and size 0 rejects every index.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Unlike checkElementIndex, this also accepts index == size, the insertion slot past the end.
     * For size 3, index 3 passes and 4 throws.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Publishes the whole FeedbackState through FeedbackActivity's static savedState and also
     * copies its fields into extras. The activity starts for a result with request code 1, which
     * the caller's onActivityResult receives.
     */
    public static void startFeedback(Activity activity, FeedbackState feedbackInfo, boolean isOpenScoreOptimization) {
        FeedbackState previous = FeedbackActivity.savedState;
        Intrinsics.checkNotNullParameter(activity, "activity");
        FeedbackActivity.savedState = feedbackInfo;
        Intent intent = new Intent(activity, FeedbackActivity.class);
        intent.putExtra("subject", (String) feedbackInfo.subject);
        intent.putExtra("email", (String) feedbackInfo.email);
        intent.putExtra("authority", (String) feedbackInfo.authority);
        intent.putExtra("extra_is_open_score_optimization", isOpenScoreOptimization);
        intent.putParcelableArrayListExtra("fileList", (ArrayList) feedbackInfo.fileList);
        intent.putIntegerArrayListExtra("feedbackReasonList", (ArrayList) feedbackInfo.reasonIds);
        intent.putIntegerArrayListExtra("titleColorList", (ArrayList) feedbackInfo.titleColors);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * A thread without a Looper gets null from myLooper, so this returns false there.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public final int getAmount() {
        return 1;
    }

    @Override
    public final String getType() {
        return "";
    }

    public AppHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Double-checked locking: the unlocked read skips the lock once the instance exists, and the
     * read inside the lock stops two threads from each creating one. The singleton keeps the
     * application context, not the context passed in.
     */
    public final Preferences getInstance(Context context) {
        Preferences preferences;
        Intrinsics.checkNotNullParameter(context, "context");
        Preferences current = Preferences.instance;
        if (current == null) {
            synchronized (this) {
                preferences = Preferences.instance;
                if (preferences == null) {
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                    preferences = new Preferences(applicationContext);
                    Preferences.instance = preferences;
                }
            }
            return preferences;
        } else {
            return current;
        }
    }

    /**
     * Keeps kind only for 2, 3, 4, 5, 6, 8, 10, 25, 28 and 29. Any other value, negatives
     * included, becomes 2, so 7 is stored as 2 and 25 stays 25.
     */
    public AppHelper(int kind, int extra) {
        this.kind = kind;
        switch (this.kind) {
            case 2:
                this.kind = 2;
                return;
            case 3:
                this.kind = 3;
                return;
            case 4:
                this.kind = 4;
                return;
            case 5:
                this.kind = 5;
                return;
            case 6:
                this.kind = 6;
                return;
            case 1:
            case 7:
            case 9:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 26:
            case 27:
            default:
                this.kind = 2;
                return;
            case 8:
                this.kind = 8;
                return;
            case 10:
                this.kind = 10;
                return;
            case 25:
                this.kind = 25;
                return;
            case 28:
                this.kind = 28;
                return;
            case 29:
                this.kind = 29;
                return;
        }
    }

    /**
     * kind is set to 1 whatever object is passed.
     */
    public AppHelper(Object obj) {
        this.kind = 1;
    }

    /**
     * Dark or light theme follows darkTheme. A null or empty title falls back to the feedback
     * alert title, since TextUtils.isEmpty treats both alike.
     */
    public final void showUpdateDialog(Context context, String target, String title, String message, int code, boolean darkTheme) {
        int themeResId = darkTheme ? R.style.Ad_UpdateDialog_Dark : R.style.Ad_UpdateDialog_Light;
        try {
            DialogBuilder builder = new DialogBuilder(context, themeResId);
            if (TextUtils.isEmpty(title)) {
                ((DialogParams) builder.params).title = ((DialogParams) builder.params).context.getText(R.string.feedback_alert_title);
            } else {
                ((DialogParams) builder.params).title = title;
            }
            ((DialogParams) builder.params).message = message;
            // The update-now button hands context, code and target to UpdateClickListener.
            UpdateClickListener listener = new UpdateClickListener(context, code, target);
            DialogParams positiveParams = (DialogParams) builder.params;
            positiveParams.positiveText = positiveParams.context.getText(R.string.ad_update_now);
            ((DialogParams) builder.params).positiveListener = listener;
            DialogAction cancelAction = new DialogAction(2, context, this);
            DialogParams negativeParams = (DialogParams) builder.params;
            negativeParams.negativeText = negativeParams.context.getText(R.string.cancel);
            ((DialogParams) builder.params).negativeListener = cancelAction;
            Dialog dialog = builder.create();
            // A tap outside the dialog cannot close it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } catch (Exception e) {
            // Build or show failures are reported instead of thrown, so callers get no Exception
            // from this method.
            AdsLogger.getInstance().report(e);
        }
    }
}
