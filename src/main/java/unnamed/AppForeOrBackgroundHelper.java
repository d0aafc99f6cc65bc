/*
 * Watches both activity lifecycle and whole-app lifecycle to decide when to launch the app-open
 * ad. Per-activity callbacks record the latest started and resumed activity and schedule a
 * debounced check on each resume. A ProcessLifecycleOwner observer handles the app coming to the
 * foreground and going to the background. On foreground it notifies DialogHolder listeners, then
 * runs the resumed activity through a chain of gates: a one-shot permission flag, ad-free status
 * and remote config, a list of excluded screens, session, rate and mail state, the app's own
 * package, and a minimum interval since the last show. OpenAdLoadingActivity starts only if every
 * gate passes. On background it clears the foreground flag and notifies the same listeners with
 * false.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import adcallback.AdCallbacks;

import app.adloading.AdHolder;
import app.adloading.OpenAdManager;
import app.adloading.PermissionHolder;


import app.coroutines.job.Strings;

import dialog.DialogHolder;

import kotlin.jvm.functions.Function1;

import mail.MailState;

import prefs.Preferences;

import app.rate.RateState;

import settings.RemoteConfigHolder;
import session.SessionManager;
import text.StringUtils;

import app.language.text.AppUtils;

import com.solrelix.translator.feedback_lib.FeedbackActivity;
import com.bytedance.sdk.openadsdk.activity.TTAppOpenAdActivity;
import com.google.android.gms.ads.AdActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import translate.photo.translator.all.language.voice.translation.free.app.ad.openad.OpenAdLoadingActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.floating.floatactivity.FloatActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.home.HomeActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.home.SelectLanActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.home.SplashActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.permission.PermissionHintActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.SettingsActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.accessibility.AccessibilityDialogActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.accessibility.AccessibilityRetentionDialogActivity;

public final class AppForeOrBackgroundHelper implements Application.ActivityLifecycleCallbacks {

    public final AdHolder owner;

    /**
     * Set true on the first process ON_RESUME and back to false on ON_STOP. This way the
     * foreground work runs once per return to the foreground, not on every activity resume.
     */
    public boolean inForeground;

    /**
     * Updated in onActivityResumed and read at process ON_RESUME as the activity currently on
     * screen.
     */
    public Activity resumedActivity;

    /**
     * Updated in onActivityStarted. ON_STOP notifies listeners only when this is non-null.
     */
    public Activity startedActivity;

    public Handler handler;

    /**
     * The pending check from the latest resume, kept so the next resume can cancel it.
     */
    public TaskRunnable delayedCheck;

    public AppForeOrBackgroundHelper(Application application, AdHolder owner) {
        this.owner = owner;
        // Registered with the Application to get per-activity callbacks. The observer below
        // listens to ProcessLifecycleOwner instead, which reports on the app as a whole.
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // The switch works on the enum ordinal of Lifecycle.Event, so the case numbers 2
                // and 4 depend on the enum's declaration order.
                int state = event.ordinal();
                AppForeOrBackgroundHelper helper = AppForeOrBackgroundHelper.this;
                switch (state) {
                    // ON_RESUME of the whole process: the app came to the foreground
                    case 2:
                        // inForeground is set before the null check. If no activity has been
                        // resumed yet, the open-ad logic is therefore skipped for this whole
                        // foreground period.
                        if (!helper.inForeground) {
                            helper.inForeground = true;
                            Activity current = helper.resumedActivity;
                            if (current != null) {
                                Strings.decrypt("", "");
                                // Foreground listeners get TRUE before any ad gate runs, so they
                                // are notified even when no ad is shown.
                                for (Function1 listener : (ArrayList<Function1>) DialogHolder.foregroundListeners) {
                                    listener.invoke(Boolean.TRUE);
                                }

                                // A set PermissionHolder flag is consumed here. It is cleared,
                                // this single foreground return shows no ad, and break leaves the
                                // switch.
                                if (PermissionHolder.initialized) {
                                    AppUtils.log(Strings.decrypt("", ""), Strings.decrypt("", ""));
                                    PermissionHolder.initialized = false;
                                    break;
                                }

                                Strings.decrypt("", "");
                                boolean enabled;
                                // Ad-free users never get the open ad. Otherwise the remote config
                                // flag decides: a null config counts as enabled, and a zero or
                                // missing value as disabled.
                                if (AdCallbacks.isAdFree(current)) {
                                    String message = Strings.decrypt("", "");
                                    AppUtils.log(OpenAdManager.TAG, message);
                                    enabled = false;
                                } else {
                                    JSONObject json = RemoteConfigHolder.companion.get().configJson;
                                    enabled = !(json != null && json.optInt(RemoteConfigHolder.KEY_APP_OPEN_AD) == 0);
                                }

                                boolean shouldShow;
                                if (!enabled) {
                                    AppUtils.log(Strings.decrypt("", ""), Strings.decrypt("", ""));
                                    shouldShow = false;
                                } else {
                                    String name = current.getClass().getSimpleName();
                                    Strings.decrypt("", "");

                                    // Because && binds tighter than ||, the name test needs both
                                    // the prefix match and the substring match, while any single
                                    // instanceof match is enough on its own. Screens such as
                                    // AdActivity, SplashActivity or the accessibility dialogs
                                    // therefore never get the open ad.
                                    boolean inBlacklist = name.startsWith(Strings.decrypt("", ""))
                                            && StringUtils.contains(name, Strings.decrypt("", ""))
                                            || current instanceof AdActivity
                                            || current instanceof TTAppOpenAdActivity
                                            || current instanceof SplashActivity
                                            || current instanceof FeedbackActivity
                                            || current instanceof SelectLanActivity
                                            || current instanceof FloatActivity
                                            || current instanceof PermissionHintActivity
                                            || current instanceof OpenAdLoadingActivity
                                            || current instanceof AccessibilityDialogActivity
                                            || current instanceof AccessibilityRetentionDialogActivity;

                                    // The else-if below parses as (not SessionManager.isActive, or
                                    // not Home, Result or Settings) and no rate flag and mail
                                    // inactive. For example, with a session active and
                                    // HomeActivity on screen, the first clause is false and no ad
                                    // is shown. With no session active, those three screens pass.
                                    if (inBlacklist) {
                                        AppUtils.log(Strings.decrypt("", ""),
                                                "curShowedActivity = " + current.getLocalClassName() + "");
                                        shouldShow = false;
                                    } else if ((!SessionManager.isActive
                                            || !(current instanceof HomeActivity)
                                            && !(current instanceof TranslateResultActivity)
                                            && !(current instanceof SettingsActivity))
                                            && !(RateState.askedThisSession || RateState.dialogShown || RateState.thankShown)
                                            && !MailState.isActive) {
                                        // Any entry set to true in these state maps blocks the open ad
                                        Map sessionStates = SessionManager.flags;
                                        // The filtered copies are only tested for emptiness. The
                                        // maps are checked in the order session, mail, rate, and a
                                        // later map is read only when the earlier ones hold no
                                        // true entry. Each value is unboxed as Boolean, so every
                                        // value must be a non-null Boolean.
                                        Map activeSession = new LinkedHashMap<>();
                                        for (Map.Entry entry : (Set<Map.Entry>) sessionStates.entrySet()) {
                                            if ((Boolean) entry.getValue()) {
                                                activeSession.put(entry.getKey(), entry.getValue());
                                            }
                                        }

                                        boolean hasActiveState;
                                        if (activeSession.isEmpty()) {
                                            Map mailStates = MailState.states;
                                            Map activeMail = new LinkedHashMap<>();
                                            for (Map.Entry entry : (Set<Map.Entry>) mailStates.entrySet()) {
                                                if ((Boolean) entry.getValue()) {
                                                    activeMail.put(entry.getKey(), entry.getValue());
                                                }
                                            }
                                            if (activeMail.isEmpty()) {
                                                Map rateStates = RateState.ratingParams;
                                                Map activeRate = new LinkedHashMap<>();
                                                for (Map.Entry entry : (Set<Map.Entry>) rateStates.entrySet()) {
                                                    if ((Boolean) entry.getValue()) {
                                                        activeRate.put(entry.getKey(), entry.getValue());
                                                    }
                                                }
                                                hasActiveState = !activeRate.isEmpty();
                                            } else {
                                                hasActiveState = true;
                                            }
                                        } else {
                                            hasActiveState = true;
                                        }

                                        if (!hasActiveState) {
                                            String className = current.getComponentName().getClassName();
                                            String packageName = current.getPackageName();
                                            // Only activities whose class name starts with the
                                            // app's package name qualify. For example, with
                                            // package a.b, class a.b.MainActivity passes and
                                            // c.d.Other does not.
                                            shouldShow = className.startsWith(packageName);
                                        } else {
                                            AppUtils.log(Strings.decrypt("", ""), Strings.decrypt("", ""));
                                            shouldShow = false;
                                        }
                                    } else {
                                        AppUtils.log(Strings.decrypt("", ""), Strings.decrypt("", ""));
                                        shouldShow = false;
                                    }
                                }

                                if (shouldShow) {
                                    long now = System.currentTimeMillis();
                                    Strings.decrypt("", "");
                                    // A value of -1 means the last show time has not been read
                                    // yet. It is loaded from Preferences once, with 0 as the
                                    // default when nothing is stored.
                                    if (OpenAdManager.lastShownTime == -1L) {
                                        OpenAdManager.lastShownTime = Preferences.Companion.getInstance(current)
                                                .getLong(0L, Strings.decrypt("", ""));
                                    }

                                    // abs keeps the distance positive even if the clock moved
                                    // backwards. For example, with an interval of 30000, a last
                                    // show at 1000 and now at 21000, the distance is 20000, which
                                    // is below the interval, so the launch is skipped. With the
                                    // stored default of 0, the distance equals now.
                                    long distance = Math.abs(now - OpenAdManager.lastShownTime);
                                    String tag = Strings.decrypt("", "");
                                    RemoteConfigHolder.Companion config = RemoteConfigHolder.companion;
                                    AppUtils.log(
                                            tag,
                                            "OpenAd Show TimeStamp distance = " + distance + "\uff0c openAdLoadTimeInterval = "
                                                    + config.get().openAdLoadTimeInterval
                                    );
                                    if (distance < config.get().openAdLoadTimeInterval) {
                                        AppUtils.log(Strings.decrypt("", ""), Strings.decrypt("", ""));
                                        break;
                                    }

                                    // Starts the loading activity from the current one. This block
                                    // reads lastShownTime but never updates it.
                                    OpenAdLoadingActivity.launcher.start(current);
                                }
                            }
                        }
                        break;
                    // ON_STOP of the whole process: the app went to the background
                    case 4:
                        // Reset first, so the next process ON_RESUME runs the foreground path
                        // again.
                        helper.inForeground = false;
                        if (helper.startedActivity != null) {
                            Strings.decrypt("", "");
                            // Listeners get FALSE only once some activity has started; otherwise
                            // the background event notifies no one.
                            for (Function1 listener : (ArrayList<Function1>) DialogHolder.foregroundListeners) {
                                listener.invoke(Boolean.FALSE);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Recorded before the check is scheduled, so the process ON_RESUME handler sees the newest
        // resumed activity.
        this.resumedActivity = activity;
        TaskRunnable previousCheck = this.delayedCheck;
        if (previousCheck != null) {
            Handler currentHandler = this.handler;
            if (currentHandler != null) {
                // Cancelling the previous check means only the most recent resume's check runs.
                // For example, if A resumes at 0 ms and B at 100 ms, A's check is removed and only
                // B's runs, at 300 ms.
                currentHandler.removeCallbacks(previousCheck);
            }
        }

        if (this.handler == null) {
            // Created lazily on the main looper, so checks always run on the main thread.
            this.handler = new Handler(Looper.getMainLooper());
        }

        TaskRunnable check = new TaskRunnable(0, this, activity);
        this.delayedCheck = check;
        Handler mainHandler = this.handler;
        if (mainHandler != null) {
            mainHandler.postDelayed(check, 200L);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // The activity is only recorded and logged here; no check is scheduled on start.
        this.startedActivity = activity;
        Strings.decrypt("", "");
        AppUtils.log(Strings.decrypt("", ""), "onActivityStart: " + activity.getLocalClassName());
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
