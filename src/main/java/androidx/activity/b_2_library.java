package androidx.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.accessibility.AccessibilityPermissionDialog;

import anim.AsyncResult;
import anim.ImageTranslateFragment;
import anim.ResultListener;

import animlog.AnimationLogger;

import app.util.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import com.solrelix.translator.feedback_lib.FeedbackActivity;
import com.google.android.gms.common.api.internal.x_2;
import com.google.android.material.sidesheet.SideSheetBehavior;

import compat.ActivityCallbacks;
import compat.AppInitializer;
import compat.RecreateFlags;
import compat.RecreateReflection;

import drag.DragHelper;

import engine.EngineHost;

import feedback.FeedbackLogger;

import app.floating.input.FloatInputFragment;
import app.floating.input.FloatResultFragment;

import app.home.action.GuideOverlayView;

import input.SearchController;
import input.SpinnerDropdown;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.launcher.LauncherHelper;

import loader.FontHolder;

import permissiondialog.PermissionDialog;

import resource.ResourceHolder;

import strings.StringDecoder;

import sync.ChangeTracker;

import task.TaskQueue;

import app.adloading.UiThreadTimerTask;

import toggle.ToggleHolder;

import translate.photo.translator.all.language.voice.translation.free.app.R;
import translate.photo.translator.all.language.voice.translation.free.app.ad.openad.OpenAdLoadingActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.permission.PermissionHintActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera.CameraView;
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.result.ResultExpandActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.accessibility.AccessibilityDialogActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.accessibility.AccessibilityRetentionDialogActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.text.TextTranslateActivity;

/**
 * The kinds of b_2 that no built line posts, kept as source out of the build. Library kinds R8 merged in (0-5, 7, 9-13:
 * ComponentActivity's menu, ActivityRecreator's reflection, Lottie's result delivery, Material side sheet / search view /
 * dropdown, Flutter font prefetch, other shrunk internals): they read shrunk library members and classes that stand
 * nowhere, and com.google.android.material.sidesheet, which Material 1.6.0 lacks. And the app's own text auto-size kinds
 * 8/14/default, 16, 17 and 21 (in the first commit's lines in b_2LibraryParts.java; here with Intrinsics). The kinds
 * callers post are in b_2.
 */
public final class b_2_library implements Runnable {
    public final int a;

    public final Object b;

    public b_2_library(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    // Hands a finished result to the success listeners, or its error to the failure listeners.
    private final void a() {
        ImageTranslateFragment fragment = (ImageTranslateFragment) b;
        AsyncResult asyncResult = fragment.result;
        if (asyncResult != null) {
            Object value = asyncResult.value;
            if (value != null) {
                fragment.applyResult(value);
                return;
            }
            Throwable th = asyncResult.error;
            synchronized (fragment) {
                ArrayList listeners = new ArrayList(fragment.listeners);
                if (listeners.isEmpty()) {
                    AnimationLogger.warning("Lottie encountered an error but no failure listener was added:", th);
                    return;
                }
                for (ResultListener listener : (ArrayList<ResultListener>) listeners) {
                    listener.onResult(th);
                }
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ((ComponentActivity) this.b).invalidateMenu();
                return;
            case 1:
                k_2.a((k_2) this.b);
                return;
            case 2:
                ((p_2) this.b).b();
                return;
            case 3:
                Activity activity = (Activity) this.b;
                int i = RecreateFlags.FLAG;
                if (activity.isFinishing()) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= 28) {
                    Class cls = RecreateReflection.threadClass;
                    activity.recreate();
                    return;
                }
                Class cls2 = RecreateReflection.threadClass;
                int i2 = Build.VERSION.SDK_INT;
                boolean z = i2 == 26 || i2 == 27;
                Method method = RecreateReflection.relaunchMethod;
                if ((!z || method != null) && (RecreateReflection.stopMethod != null || RecreateReflection.recordClass != null)) {
                    try {
                        Object obj = RecreateReflection.activityField.get(activity);
                        if (obj != null) {
                            Object obj2 = RecreateReflection.tokenField.get(activity);
                            if (obj2 != null) {
                                Application application = activity.getApplication();
                                ActivityCallbacks activityCallbacks = new ActivityCallbacks(activity);
                                application.registerActivityLifecycleCallbacks(activityCallbacks);
                                Handler handler = RecreateReflection.handler;
                                handler.post(new androidx.appcompat.widget.j_2(activityCallbacks, obj, 2));
                                try {
                                    if (z) {
                                        method.invoke(obj2, obj, null, null, 0, Boolean.FALSE, null, null, false, false);
                                    } else {
                                        activity.recreate();
                                    }
                                    return;
                                } finally {
                                    handler.post(new androidx.appcompat.widget.j_2(application, activityCallbacks, 3));
                                }
                            }
                        }
                    } catch (Throwable unused) {
                        // falls back to a plain recreate below
                    }
                }
                activity.recreate();
                return;
            case 4:
                ChangeTracker changeTracker = (ChangeTracker) this.b;
                synchronized (changeTracker.lock) {
                    changeTracker.dirty = false;
                    changeTracker.flusher.flush();
                }
                return;
            case 5:
                a();
                return;
            case 7:
                ResourceHolder resourceHolder = (ResourceHolder) this.b;
                resourceHolder.getClass();
                ((TaskQueue) resourceHolder.executor).enqueue(new AppInitializer(resourceHolder, 6));
                return;
            case 8:
            case 14:
            default:
                TextTranslateActivity textTranslateActivity = (TextTranslateActivity) this.b;
                LauncherHelper launcherHelper = TextTranslateActivity.Companion;
                Intrinsics.checkNotNull(textTranslateActivity, StringDecoder.decode("", ""));
                AppCompatEditText appCompatEditText = textTranslateActivity.sourceInput;
                if (appCompatEditText != null) {
                    Editable text = appCompatEditText.getText();
                    if (text != null) {
                        String obj3 = text.toString();
                        if (obj3 != null) {
                            TextView textView = textTranslateActivity.sourceInput;
                            if (textView != null) {
                                TextPaint textPaint = new TextPaint(textView.getPaint());
                                textPaint.setTextSize(textTranslateActivity.getResources().getDimension(R.dimen.sp_24));
                                int length = obj3.length();
                                View view = textTranslateActivity.sourceInput;
                                if (view != null) {
                                    StaticLayout build = StaticLayout.Builder.obtain(obj3, 0, length, textPaint, view.getWidth()).build();
                                    Intrinsics.checkNotNullExpressionValue(build, StringDecoder.decode("", ""));
                                    int lineCount = build.getLineCount();
                                    float dimension = textTranslateActivity.getResources().getDimension(lineCount <= 3 ? R.dimen.sp_24 : R.dimen.sp_18);
                                    TextView textView2 = textTranslateActivity.sourceInput;
                                    if (textView2 != null) {
                                        textView2.setTextSize(0, dimension);
                                        AppCompatTextView appCompatTextView = textTranslateActivity.targetText;
                                        if (appCompatTextView != null) {
                                            appCompatTextView.setTextSize(0, dimension);
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                            throw null;
                                        }
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            case 9:
                x_2 tracker = (x_2) this.b;
                tracker.c = false;
                DragHelper dragHelper = ((SideSheetBehavior) tracker.e).i;
                if (dragHelper != null && dragHelper.isSettling()) {
                    tracker.c(tracker.b);
                    return;
                }
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) tracker.e;
                if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.r(tracker.b);
                    return;
                }
                return;
            case 10:
                ((SearchController) this.b).setExpanded(true);
                return;
            case 11:
                SpinnerDropdown spinnerDropdown = (SpinnerDropdown) this.b;
                boolean isPopupShowing = spinnerDropdown.dropdown.isPopupShowing();
                spinnerDropdown.setDropdownShown(isPopupShowing);
                spinnerDropdown.dropdownShown = isPopupShowing;
                return;
            case 12:
                ToggleHolder toggleHolder = (ToggleHolder) this.b;
                Object sentinel = ToggleHolder.sentinel;
                toggleHolder.setLoading(false);
                return;
            case 13:
                ((EngineHost) ((FontHolder) this.b).engine).bridge.prefetchDefaultFontManager();
                return;
            case 16:
                FloatInputFragment floatInputFragment = (FloatInputFragment) this.b;
                int i4 = FloatInputFragment.INDEX_ZERO;
                Intrinsics.checkNotNull(floatInputFragment, StringDecoder.decode("", ""));
                AppCompatEditText appCompatEditText2 = floatInputFragment.sourceEditText;
                if (appCompatEditText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                Editable text2 = appCompatEditText2.getText();
                if (text2 != null) {
                    String obj4 = text2.toString();
                    if (obj4 != null) {
                        TextView textView3 = floatInputFragment.sourceEditText;
                        if (textView3 != null) {
                            TextPaint textPaint2 = new TextPaint(textView3.getPaint());
                            textPaint2.setTextSize(floatInputFragment.getResources().getDimension(R.dimen.sp_24));
                            int length2 = obj4.length();
                            View view2 = floatInputFragment.sourceEditText;
                            if (view2 != null) {
                                StaticLayout build2 = StaticLayout.Builder.obtain(obj4, 0, length2, textPaint2, view2.getWidth()).build();
                                Intrinsics.checkNotNullExpressionValue(build2, StringDecoder.decode("", ""));
                                float dimension2 = floatInputFragment.getResources().getDimension(build2.getLineCount() <= 3 ? R.dimen.sp_24 : R.dimen.sp_18);
                                TextView textView4 = floatInputFragment.sourceEditText;
                                if (textView4 != null) {
                                    textView4.setTextSize(0, dimension2);
                                    AppCompatTextView appCompatTextView2 = floatInputFragment.targetText;
                                    if (appCompatTextView2 != null) {
                                        appCompatTextView2.setTextSize(0, dimension2);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                        throw null;
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    return;
                }
                return;
            case 17:
                FloatResultFragment floatResultFragment = (FloatResultFragment) this.b;
                int i5 = FloatResultFragment.FIXED_ZERO;
                Intrinsics.checkNotNull(floatResultFragment, StringDecoder.decode("", ""));
                TextView textView5 = floatResultFragment.tvSource;
                if (textView5 != null) {
                    TextPaint textPaint3 = new TextPaint(textView5.getPaint());
                    textPaint3.setTextSize(floatResultFragment.getResources().getDimension(R.dimen.sp_24));
                    AppCompatTextView appCompatTextView3 = floatResultFragment.tvSource;
                    if (appCompatTextView3 != null) {
                        CharSequence text3 = appCompatTextView3.getText();
                        AppCompatTextView appCompatTextView4 = floatResultFragment.tvSource;
                        if (appCompatTextView4 != null) {
                            int length3 = appCompatTextView4.getText().length();
                            View view3 = floatResultFragment.tvSource;
                            if (view3 != null) {
                                StaticLayout build3 = StaticLayout.Builder.obtain(text3, 0, length3, textPaint3, view3.getWidth()).build();
                                Intrinsics.checkNotNullExpressionValue(build3, StringDecoder.decode("", ""));
                                int lineCount2 = build3.getLineCount();
                                float dimension3 = floatResultFragment.getResources().getDimension(lineCount2 <= 3 ? R.dimen.sp_24 : R.dimen.sp_18);
                                AppCompatTextView appCompatTextView5 = floatResultFragment.tvSource;
                                if (appCompatTextView5 != null) {
                                    appCompatTextView5.setTextSize(0, dimension3);
                                    AppCompatTextView appCompatTextView6 = floatResultFragment.tvTarget;
                                    if (appCompatTextView6 != null) {
                                        appCompatTextView6.setTextSize(0, dimension3);
                                        floatResultFragment.currentStep = lineCount2;
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                        throw null;
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            case 21:
                ResultExpandActivity resultExpandActivity = (ResultExpandActivity) this.b;
                AppLogger appLogger2 = ResultExpandActivity.logger;
                Intrinsics.checkNotNull(resultExpandActivity, StringDecoder.decode("", ""));
                View view6 = resultExpandActivity.expandText;
                if (view6 != null) {
                    int height = view6.getHeight();
                    View view7 = resultExpandActivity.expandText;
                    if (view7 != null) {
                        int width = view7.getWidth();
                        float dimension4 = resultExpandActivity.getResources().getDimension(R.dimen.sp_22);
                        float dimension5 = resultExpandActivity.getResources().getDimension(R.dimen.sp_42);
                        TextView textView6 = resultExpandActivity.expandText;
                        if (textView6 != null) {
                            TextPaint textPaint4 = new TextPaint(textView6.getPaint());
                            textPaint4.setTextSize(textPaint4.getTextSize());
                            StaticLayout build4;
                            Paint.FontMetrics fontMetrics;
                            // Shrink the text until it fits the view's height or reaches the minimum size.
                            do {
                                dimension5 *= 0.8f;
                                textPaint4.setTextSize(dimension5);
                                String str = resultExpandActivity.resultText;
                                build4 = StaticLayout.Builder.obtain(str, 0, str.length(), textPaint4, width).build();
                                Intrinsics.checkNotNullExpressionValue(build4, StringDecoder.decode("", ""));
                                fontMetrics = textPaint4.getFontMetrics();
                                Intrinsics.checkNotNullExpressionValue(fontMetrics, StringDecoder.decode("", ""));
                            } while (((fontMetrics.descent - fontMetrics.ascent) + fontMetrics.leading) * build4.getLineCount() > height && dimension5 > dimension4);
                            TextView textView7 = resultExpandActivity.expandText;
                            if (textView7 != null) {
                                textView7.setTextSize(((dimension5 + 1.0f) / Resources.getSystem().getDisplayMetrics().scaledDensity));
                                TextView textView8 = resultExpandActivity.expandText;
                                if (textView8 != null) {
                                    textView8.setText(resultExpandActivity.resultText);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                    throw null;
                                }
                            }
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
        }
    }
}
