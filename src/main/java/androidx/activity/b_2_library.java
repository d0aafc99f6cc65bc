/*
 * A Runnable that switches on the kind number in a and acts on the target object in b. Each kind
 * casts b to the type it expects, so a target of the wrong type for its kind throws
 * ClassCastException when run. The kinds handled are a menu refresh, activity recreation with a
 * reflective relaunch path for older platforms, a change flush, delivery of an async result, a
 * queued resource initialization, a side sheet step, search expansion, dropdown state sync, a
 * toggle loading reset and a font prefetch. A kind with no case, such as 6 or 8, does nothing.
 */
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
 * The kinds of R8's merged b_2 that no built line posts, kept as source out of the build. Library kinds R8 merged in (0-5, 7, 9-13:
 * ComponentActivity's menu, ActivityRecreator's reflection, Lottie's result delivery, Material side sheet / search view /
 * dropdown, Flutter font prefetch, other shrunk internals): they read shrunk library members and classes that stand
 * nowhere, and com.google.android.material.sidesheet, which Material 1.6.0 lacks. The app's own text auto-size kinds
 * (8/14/default, 16, 17, 21) are in app/action/ActionRunnableLibraryParts.java; the kinds callers post are in
 * app.action.ActionRunnable.
 */
public final class b_2_library implements Runnable {
    /**
     * Picks the branch that run takes; it is fixed at construction.
     */
    public final int a;

    /**
     * The object the chosen kind acts on; the type it needs depends on the kind.
     */
    public final Object b;

    /**
     * Takes the target first and the kind second, the reverse of the field order; for example, new
     * b_2_library(activity, 3) recreates that activity when run.
     */
    public b_2_library(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    // Hands a finished result to the success listeners, or its error to the failure listeners.
    private final void a() {
        ImageTranslateFragment fragment = (ImageTranslateFragment) b;
        AsyncResult asyncResult = fragment.result;
        // A fragment that has no result yet is left untouched, so running this task early does
        // nothing.
        if (asyncResult != null) {
            Object value = asyncResult.value;
            // A non-null value wins even when an error is also set: the value is applied and the
            // failure listeners are not called.
            if (value != null) {
                fragment.applyResult(value);
                return;
            }
            Throwable th = asyncResult.error;
            // The listener list is copied under the fragment's lock and the loop runs over that
            // copy, with the lock still held while each listener is called.
            synchronized (fragment) {
                ArrayList listeners = new ArrayList(fragment.listeners);
                // With no failure listener, the error is only logged as a warning and is not
                // thrown.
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
                // An activity that is already finishing is not recreated.
                if (activity.isFinishing()) {
                    return;
                }
                // From API 28 on, the platform recreate is called directly; the reflective path
                // below applies only to older releases.
                if (Build.VERSION.SDK_INT >= 28) {
                    Class cls = RecreateReflection.threadClass;
                    activity.recreate();
                    return;
                }
                Class cls2 = RecreateReflection.threadClass;
                int i2 = Build.VERSION.SDK_INT;
                // On API 26 and 27, z is true and the relaunch goes through the reflected method,
                // so that method must have been found; on API 25, z is false and activity.recreate
                // is called inside the try instead.
                boolean z = i2 == 26 || i2 == 27;
                Method method = RecreateReflection.relaunchMethod;
                // The reflective path runs only when the reflected members it needs were resolved;
                // otherwise control falls straight to the plain recreate at the end.
                if ((!z || method != null) && (RecreateReflection.stopMethod != null || RecreateReflection.recordClass != null)) {
                    try {
                        // Both reflected field values must be non-null for this activity; if
                        // either one is null, the code falls through to the plain recreate.
                        Object obj = RecreateReflection.activityField.get(activity);
                        if (obj != null) {
                            Object obj2 = RecreateReflection.tokenField.get(activity);
                            if (obj2 != null) {
                                Application application = activity.getApplication();
                                ActivityCallbacks activityCallbacks = new ActivityCallbacks(activity);
                                // The lifecycle callbacks are registered before the relaunch, and
                                // a task holding them is posted to the reflection handler.
                                application.registerActivityLifecycleCallbacks(activityCallbacks);
                                Handler handler = RecreateReflection.handler;
                                handler.post(new androidx.appcompat.widget.j_2(activityCallbacks, obj, 2));
                                // The finally block posts its task whether the relaunch returns or
                                // throws; if invoke throws, the outer catch swallows the error and
                                // the plain recreate at the end runs.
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
                // The fallback for every case in which the reflective path did not return.
                activity.recreate();
                return;
            case 4:
                ChangeTracker changeTracker = (ChangeTracker) this.b;
                // Clearing the dirty flag and flushing both happen under the tracker's lock, which
                // keeps the two steps together for any code that holds the same lock.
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
                // The getClass call throws NullPointerException at once if the holder is null; the
                // holder's executor must be a TaskQueue, and it is given an AppInitializer of kind
                // 6 for this holder.
                resourceHolder.getClass();
                ((TaskQueue) resourceHolder.executor).enqueue(new AppInitializer(resourceHolder, 6));
                return;
            case 9:
                x_2 tracker = (x_2) this.b;
                tracker.c = false;
                DragHelper dragHelper = ((SideSheetBehavior) tracker.e).i;
                // A drag helper that is still settling comes first, and the sheet state check
                // below is skipped.
                if (dragHelper != null && dragHelper.isSettling()) {
                    tracker.c(tracker.b);
                    return;
                }
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) tracker.e;
                // Only a sheet whose h equals 2 receives r; any other value ends the task with no
                // effect.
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
                // The popup's actual showing state is read once and passed to both the setter and
                // the field, so the two stay in step.
                boolean isPopupShowing = spinnerDropdown.dropdown.isPopupShowing();
                spinnerDropdown.setDropdownShown(isPopupShowing);
                spinnerDropdown.dropdownShown = isPopupShowing;
                return;
            case 12:
                ToggleHolder toggleHolder = (ToggleHolder) this.b;
                Object sentinel = ToggleHolder.sentinel;
                toggleHolder.setLoading(false);
                return;
            // The holder's engine must be an EngineHost; its bridge prefetches the default font
            // manager.
            case 13:
                ((EngineHost) ((FontHolder) this.b).engine).bridge.prefetchDefaultFontManager();
                return;
        }
    }
}
