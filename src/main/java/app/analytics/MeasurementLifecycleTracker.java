/*
 * Feeds activity lifecycle events into screen, session and launch tracking. Each callback reads
 * its trackers from the owner's AppContext, changes shared screen state under the screen tracker's
 * lock, and queues time-stamped tasks on the context's task queue. config.isDebugEnabled() picks
 * between two paths. When it is false, only elapsed-time and update tasks are queued. When it is
 * true, per-activity screen info is built, written to saved state and removed on destroy. Creation
 * also pulls a hierarchical referrer URI from the launching intent.
 */
package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.fragment.app.h_2;

import com.google.android.gms.internal.measurement.zzoy;

import java.util.List;

import app.channel.Codec;
import app.channel.Messenger;
import app.coroutines.job.Strings;
import app.events.EventArgs;
import app.flutter.Coroutines;
import app.flutter2.ChannelSender;
import app.flutter2.ResultCallback;
import app.lifecycle.LifecycleEvent;
import app.messaging.MessageChannel;
import kotlin.jvm.internal.Intrinsics;


/**
 * Kind 0 of the R8-merged ActivityLifecycleTracker: Play services measurement's screen, session and referrer
 * tracking. Nothing constructs it. Kept as source, out of the build: it names measurement internals (zzoy, the
 * analytics context, trackers and task queue) that exist nowhere here. Kind 1 (the Flutter lifecycle forwarding that
 * DartEngineLoader registers) is in ActivityLifecycleTracker.
 */
public final class MeasurementLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Every callback casts owner to AnalyticsFrontend and its appContext to AppContext.
     */
    public final Object owner;

    public MeasurementLifecycleTracker(Object owner) {
        this.owner = owner;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(final Activity activity) {
        ScreenTracker screenTracker = ((AppContext) ((AnalyticsFrontend) this.owner).appContext).screenTracker;
        AppContext.checkInitialized(screenTracker);
        // These flags, like currentActivity in the other callbacks, are written only while holding
        // screenTracker.lock.
        synchronized (screenTracker.lock) {
            screenTracker.resumed = false;
            screenTracker.paused = true;
        }
        // The time is read on the callback thread before queueing, so the task carries the moment
        // of the pause rather than the moment it runs.
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        // When false, the current screen is cleared and an ElapsedTimeTask of kind 1 is queued.
        // When true, screen info is built and the current screen is moved to previousScreen before
        // being cleared.
        if (!((AppContext) screenTracker.appContext).config.isDebugEnabled()) {
            screenTracker.currentScreen = null;
            TaskQueue screenQueue = ((AppContext) screenTracker.appContext).taskQueue;
            AppContext.checkReady(screenQueue);
            screenQueue.execute(new ElapsedTimeTask(screenTracker, elapsedRealtime, 1));
        } else {
            final ScreenInfo createScreenInfo = screenTracker.createScreenInfo(activity);
            screenTracker.previousScreen = screenTracker.currentScreen;
            screenTracker.currentScreen = null;
            TaskQueue screenQueue = ((AppContext) screenTracker.appContext).taskQueue;
            AppContext.checkReady(screenQueue);
            screenQueue.execute(new ScreenPauseTask(screenTracker, createScreenInfo, elapsedRealtime));
        }
        SessionTracker sessionTracker = ((AppContext) ((AnalyticsFrontend) this.owner).appContext).sessionTracker;
        AppContext.checkInitialized(sessionTracker);
        final long elapsedRealtime2 = SystemClock.elapsedRealtime();
        TaskQueue sessionQueue = ((AppContext) sessionTracker.appContext).taskQueue;
        AppContext.checkReady(sessionQueue);
        // SessionTimeTask gets kind 1 on pause and kind 0 on resume, each stamped at callback
        // time.
        sessionQueue.execute(new SessionTimeTask(sessionTracker, elapsedRealtime2, 1));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        SessionTracker sessionTracker = ((AppContext) ((AnalyticsFrontend) this.owner).appContext).sessionTracker;
        AppContext.checkInitialized(sessionTracker);
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        TaskQueue sessionQueue = ((AppContext) sessionTracker.appContext).taskQueue;
        AppContext.checkReady(sessionQueue);
        sessionQueue.execute(new SessionTimeTask(sessionTracker, elapsedRealtime, 0));
        ScreenTracker screenTracker = ((AppContext) ((AnalyticsFrontend) this.owner).appContext).screenTracker;
        AppContext.checkInitialized(screenTracker);
        // The nested synchronized on the same lock is reentrant in Java, so it does not block.
        synchronized (screenTracker.lock) {
            screenTracker.resumed = true;
            // Only a change of activity resets paused, and only with isDebugEnabled true does it
            // clear pendingScreen and queue a ScreenUpdateTask of kind 1. Resuming the same
            // activity leaves paused as the pause callback set it.
            if (activity != screenTracker.currentActivity) {
                synchronized (screenTracker.lock) {
                    screenTracker.currentActivity = activity;
                    screenTracker.paused = false;
                }
                if (((AppContext) screenTracker.appContext).config.isDebugEnabled()) {
                    screenTracker.pendingScreen = null;
                    TaskQueue screenQueue = ((AppContext) screenTracker.appContext).taskQueue;
                    AppContext.checkReady(screenQueue);
                    screenQueue.execute(new ScreenUpdateTask(screenTracker, 1));
                }
            }
        }
        // With isDebugEnabled false the pending screen becomes current, a ScreenUpdateTask of kind
        // 0 is queued, and the return skips the launch timing below.
        if (!((AppContext) screenTracker.appContext).config.isDebugEnabled()) {
            screenTracker.currentScreen = screenTracker.pendingScreen;
            TaskQueue screenQueue = ((AppContext) screenTracker.appContext).taskQueue;
            AppContext.checkReady(screenQueue);
            screenQueue.execute(new ScreenUpdateTask(screenTracker, 0));
            return;
        }
        // Otherwise the screen info is rebuilt and set as current, and the launch tracker gets an
        // ElapsedTimeTask of kind 0 stamped with the resume time.
        ScreenInfo createScreenInfo = screenTracker.createScreenInfo(activity);
        screenTracker.setCurrentScreen(activity, createScreenInfo, false);
        AppLaunchTracker appLaunchTracker = ((AppContext) screenTracker.appContext).getAppLaunchTracker();
        final long elapsedRealtime2 = SystemClock.elapsedRealtime();
        TaskQueue launchQueue = ((AppContext) appLaunchTracker.appContext).taskQueue;
        AppContext.checkReady(launchQueue);
        launchQueue.execute(new ElapsedTimeTask(appLaunchTracker, elapsedRealtime2, 0));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        ScreenTracker screenTracker = ((AppContext) ((AnalyticsFrontend) this.owner).appContext).screenTracker;
        AppContext.checkInitialized(screenTracker);
        // Nothing is saved when isDebugEnabled is false or there is no bundle. An activity with no
        // entry in activityScreens saves nothing either.
        if (!((AppContext) screenTracker.appContext).config.isDebugEnabled() || bundle == null) {
            return;
        }
        ScreenInfo screenInfo = (ScreenInfo) screenTracker.activityScreens.get(activity);
        if (screenInfo != null) {
            Bundle bundle2 = new Bundle();
            bundle2.putLong("", screenInfo.timestamp);
            bundle2.putString("name", screenInfo.name);
            bundle2.putString("referrer_name", screenInfo.referrerName);
            // Timestamp, name and referrer name travel as one nested bundle under a single key of
            // the activity's saved state.
            bundle.putBundle("com.google.app_measurement.screen_service", bundle2);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        ScreenTracker screenTracker = ((AppContext) ((AnalyticsFrontend) this.owner).appContext).screenTracker;
        AppContext.checkInitialized(screenTracker);
        synchronized (screenTracker.lock) {
            // currentActivity is cleared only if it is the destroyed activity, so destroying a
            // background activity keeps the foreground one.
            if (activity == screenTracker.currentActivity) {
                screenTracker.currentActivity = null;
            }
        }
        // The per-activity entry is removed only on the isDebugEnabled path.
        if (((AppContext) screenTracker.appContext).config.isDebugEnabled()) {
            screenTracker.activityScreens.remove(activity);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
        final Uri uri;
        Uri data;
        // The outer finally hands every created activity to the screen tracker. This includes
        // early returns for a missing intent or URI, and a thrown referrer step.
        try {
            try {
                AppContext appContext = (AppContext) ((AnalyticsFrontend) this.owner).appContext;
                Logger logger = appContext.logger;
                AppContext.checkReady(logger);
                logger.debug.log("onActivityCreated");
                Intent intent = activity.getIntent();
                if (intent == null) {
                    return;
                }
                zzoy.zzc();
                // With the referrer flag off, the intent's data is used as is. With it on, absent
                // or opaque data is replaced by the referral_url extra, which is parsed only when
                // non-empty.
                if (!((AppContext) ((AnalyticsFrontend) this.owner).appContext).config.getFlag(null, FlagRegistry.referrerEnabled)) {
                    uri = intent.getData();
                } else {
                    Uri data2 = intent.getData();
                    if (data2 != null && data2.isHierarchical()) {
                        uri = data2;
                    } else {
                        BaseBundle extras = intent.getExtras();
                        data = null;
                        if (extras != null) {
                            String string = extras.getString("com.android.vending.referral_url");
                            data = TextUtils.isEmpty(string) ? null : Uri.parse(string);
                        }
                        uri = data;
                    }
                }
                // Opaque URIs such as mailto:x stop here, since Uri.getQueryParameter throws for
                // non-hierarchical URIs.
                if (uri == null || !uri.isHierarchical()) {
                    return;
                }
                AppContext.checkNotNull(((AppContext) ((AnalyticsFrontend) this.owner).appContext).referrer);
                final String stringExtra = intent.getStringExtra("android.intent.extra.REFERRER_NAME");
                // Any referrer name other than the three listed, including null, gives the tag
                // auto. Those three give an empty tag.
                final String str = !"android-app://com.google.android.googlequicksearchbox/https/www.google.com".equals(stringExtra) && !"https://www.google.com".equals(stringExtra) && !"android-app://com.google.appcrawler".equals(stringExtra) ? "auto" : "";
                final String queryParameter = uri.getQueryParameter("referrer");
                // A null saved-state bundle marks a first creation rather than a re-creation. That
                // flag, the URI, the tag and the referrer parameter go to the queued task.
                final boolean z = bundle == null;
                TaskQueue taskQueue = appContext.taskQueue;
                AppContext.checkReady(taskQueue);
                taskQueue.execute(new h_2(this, z, uri, str, queryParameter));
            } catch (RuntimeException e) {
                AppContext appContext2 = (AppContext) ((AnalyticsFrontend) this.owner).appContext;
                Logger logger2 = appContext2.logger;
                AppContext.checkReady(logger2);
                logger2.error.logWithValue(e, "Throwable caught in onActivityCreated");
            }
        } finally {
            ScreenTracker screenTracker = ((AppContext) ((AnalyticsFrontend) this.owner).appContext).screenTracker;
            AppContext.checkInitialized(screenTracker);
            screenTracker.onActivityCreated(activity, bundle);
        }
    }
}
