/*
 * Runs the launch screen: it prepares the window and views, starts a countdown and an entrance
 * animation, then sends the user to the home screen or the language picker. Navigation is gated in
 * tryNavigateToNextPage, which posts message 14724 to the main-looper handler only when the
 * activity is resumed, has window focus, has finished ad loading and is splash-ready. Lifecycle
 * callbacks update those flags and the resumeTime base. On the restricted-vendor devices the
 * message is delayed, and it is cancelled on pause or on any focus change. Several steps take a
 * strictly increasing timestamp from the shared Preconditions.lastTimestamp.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.home;

import debug.DebugLog;

import locale.ConfigCompat;

import window.WindowHelper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.activity.OnBackPressedCallback;

import com.airbnb.lottie.LottieAnimationView;

import handler.SplashHandler;

import app.coroutines.job.Strings;

import app.home.action.AdCallbackAdapter;
import app.home.action.HiltComponentActivity3;
import app.home.action.SplashAnimCoroutine;
import app.home.action.SplashCountDownTimer;
import app.home.action.SplashDelayJob;
import app.home.action.SplashDelayJobAlt;

import java.util.Locale;

import analytics.AnalyticsLogger;

import translate.photo.translator.all.language.voice.translation.free.app.R;
import translate.photo.translator.all.language.voice.translation.free.app.page.floating.FloatService;
import translate.photo.translator.all.language.voice.translation.free.app.page.notification.NotificationService;

import app.flutter2.ActivityHost;
import app.flutter2.CurrentActivityHolder;

import ads.AdManager;

import app.flutter.Coroutines;

import app.language.text.AppUtils;

import app.adloading.AnimatorCallback;

import logging.Logger;



import navigation.ActivityNavigator;

import common.Preconditions;

import kotlin.jvm.functions.Function0;

import settings.AppSettings;
import settings.RemoteConfigHolder;
@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends HiltComponentActivity3 implements ActivityHost {
    /**
     * Bound to the main looper; tryNavigateToNextPage posts message 14724 to it, and onPause and
     * onWindowFocusChanged remove it.
     */
    public final SplashHandler handler = new SplashHandler(this, Looper.getMainLooper());
    public boolean pendingNavigation;
    public boolean hasWindowFocus;
    /**
     * Timestamp of the latest onResume, used as the base for the vendor-specific navigation
     * delays.
     */
    public long resumeTime;
    public boolean splashReady;
    public boolean adLoadFinished;
    /**
     * Set by tryNavigateToNextPage even when its gates fail, so a later onResume can retry through
     * SplashDelayJob.
     */
    public boolean needToNavigate;
    /**
     * Latches on the first navigateToMain call so later calls only log.
     */
    public boolean navigated;
    public AppCompatImageView logoView;
    public LottieAnimationView progressView;
    public AppCompatTextView titleView;
    public AppCompatTextView descView;
    public AppSettings userConsent;
    public SplashCountDownTimer timer;
    /**
     * Registered with AdManager in initData.
     */
    public final AdCallbackAdapter callback = new AdCallbackAdapter(this, 2);

    // Only Android 11 (API 30-31) devices from certain manufacturers
    public static boolean isRestrictedVendor() {
        // The API range is checked first, so devices outside it never read the manufacturer
        // string.
        if (Build.VERSION.SDK_INT < 30 || Build.VERSION.SDK_INT >= 32) {
            return false;
        }
        String lowerCase = Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        // Returns true when the lowercased manufacturer equals any of five runtime-decoded names;
        // a match on any of the first four falls through to return true, and the fifth
        // comparison's result is returned directly.
        if (!lowerCase.equals(Strings.decode("", "")))
            if (!lowerCase.equals(Strings.decode("", "")))
                if (!lowerCase.equals(Strings.decode("", "")))
                    if (!lowerCase.equals(Strings.decode("", "")))
                        return lowerCase.equals(Strings.decode("", ""));
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public final void initViews() {
        super.initViews();
        Strings.decode("", "");
        // Publishes this instance through CurrentActivityHolder; onDestroy clears it again.
        CurrentActivityHolder.currentActivity = this;
    }

    @Override
    public final void initData() {
        // Window setup is wrapped so that a failure is only printed and view binding below still
        // runs.
        try {
            // On API 28+ the cutout mode is applied to the fetched attributes, which are then
            // written back with setAttributes so the change takes effect.
            if (Build.VERSION.SDK_INT >= 28) {
                WindowManager.LayoutParams attrs = getWindow().getAttributes();
                WindowHelper.applyCutoutMode(attrs);
                getWindow().addFlags(67108864);
                getWindow().setAttributes(attrs);
            } else {
                getWindow().addFlags(67109888);
            }
            getWindow().getDecorView().setSystemUiVisibility(4102);
        } catch (Exception e) {
            e.printStackTrace();
        }
        View viewById = findViewById(R.id.iv_splash_logo);
        this.logoView = (AppCompatImageView) viewById;
        View viewById2 = findViewById(R.id.tv_splash_title);
        this.titleView = (AppCompatTextView) viewById2;
        View viewById3 = findViewById(R.id.tv_splash_desc);
        this.descView = (AppCompatTextView) viewById3;
        View viewById4 = findViewById(R.id.view_splash_progress);
        this.progressView = (LottieAnimationView) viewById4;
        Configuration configuration = getResources().getConfiguration();
        // API 24+ reads the first entry of the locale list; older releases use the single
        // configuration locale.
        boolean isRtlLocale = TextUtils.getLayoutDirectionFromLocale(Build.VERSION.SDK_INT >= 24
                ? ConfigCompat.getFirstLocale(configuration.getLocales())
                : configuration.locale) == View.LAYOUT_DIRECTION_RTL;
        // Right-to-left locales load a different Lottie asset into the progress view and start it
        // here.
        if (isRtlLocale) {
            LottieAnimationView lottieAnimationView2 = this.progressView;
            lottieAnimationView2.setAnimation(Strings.decode("", ""));
            LottieAnimationView lottieAnimationView3 = this.progressView;
            lottieAnimationView3.playAnimation();
        }
        AdManager.Companion.getInstance(this).addCallback(this.callback);
        try {
            // Cleared so onResume does not start SplashDelayJob before tryNavigateToNextPage asks
            // for navigation.
            this.needToNavigate = false;
            // Strictly increasing timestamp shared across the app
            long currentTimeMillis = System.currentTimeMillis();
            long lastTimestamp = Preconditions.lastTimestamp;
            if (currentTimeMillis > lastTimestamp) {
                Preconditions.lastTimestamp = currentTimeMillis;
            } else {
                currentTimeMillis = 1L + lastTimestamp;
                Preconditions.lastTimestamp = currentTimeMillis;
            }
            // Any earlier timer is cancelled before being replaced, so two countdowns never run at
            // once.
            CountDownTimer countDownTimer = this.timer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            this.timer = new SplashCountDownTimer(currentTimeMillis, this);
            this.timer.start();
        } catch (Throwable th) {
            Logger.logError(Strings.decode("", ""), th);
        }
        if (AnalyticsLogger.isAnalyticsEnabled()) {
            AnalyticsLogger.logNewUser(Strings.decode("", ""));
        }
        String j = Strings.decode("", "");
        AnalyticsLogger.logEventWithValue(Strings.decode("", ""), j, false);
        Coroutines.launch(Logger.lifecycleScope(this), null, 0, new SplashAnimCoroutine(this, null), 3);
        // An enabled callback with an empty body swallows back presses while the splash is shown.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) { public void handleOnBackPressed() { } });
        // Stops a running NotificationService and resets its static flag, which stopService does
        // not touch.
        if (NotificationService.isRunning) {
            Strings.decode("", "");
            stopService(new Intent(this, NotificationService.class));
            NotificationService.isRunning = false;
        }
        if (FloatService.isRunning) {
            ActivityNavigator.stopFloatService(this);
        }
    }

    /**
     * Slides the view from an offset equal to its height to 0 while fading a second property from
     * 0 to 1, both over 400 ms, and hands the callback to an AnimatorCallback listener on the set.
     */
    public final void animateViewIn(View view, Function0 callback) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, Strings.decode("", ""), view.getHeight(), 0.0f),
                ObjectAnimator.ofFloat(view, Strings.decode("", ""), 0.0f, 1.0f));
        animatorSet.setDuration(400L);
        animatorSet.addListener(new AnimatorCallback(callback, 1));
        animatorSet.start();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Remote config is initialized with the application context once the base onCreate has
        // run.
        RemoteConfigHolder remoteConfigHolder = RemoteConfigHolder.companion.get();
        Context applicationContext = getApplicationContext();
        remoteConfigHolder.init(applicationContext);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // The countdown is cancelled so it cannot fire after the activity is gone; errors are
            // logged, not rethrown.
            CountDownTimer countDownTimer = this.timer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } catch (Throwable th) {
            Logger.logError(Strings.decode("", ""), th);
        }
        CurrentActivityHolder.currentActivity = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // On restricted vendors, losing the foreground drops the focus flag and any queued
        // navigation message, so a later attempt must wait for focus again.
        if (isRestrictedVendor()) {
            this.hasWindowFocus = false;
            this.handler.removeMessages(14724);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Same monotonic clock as elsewhere: if the clock reads 5000 and lastTimestamp is 5000,
        // resumeTime becomes 5001.
        long currentTimeMillis = System.currentTimeMillis();
        long lastTimestamp = Preconditions.lastTimestamp;
        if (currentTimeMillis > lastTimestamp) {
            Preconditions.lastTimestamp = currentTimeMillis;
        } else {
            currentTimeMillis = 1L + lastTimestamp;
            Preconditions.lastTimestamp = currentTimeMillis;
        }
        this.resumeTime = currentTimeMillis;
        // A pending navigation is completed as soon as the activity is back in the foreground;
        // otherwise a requested one is retried after a delay job.
        if (this.pendingNavigation) {
            String j = Strings.decode("", "");
            String j2 = Strings.decode("", "");
            DebugLog.log(j, j2);
            navigateToMain();
        } else if (this.needToNavigate) {
            Coroutines.launch(Logger.lifecycleScope(this), null, 0, new SplashDelayJob(this, null), 3);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        String j = Strings.decode("", "");
        long currentTimeMillis = System.currentTimeMillis();
        long lastTimestamp = Preconditions.lastTimestamp;
        if (currentTimeMillis > lastTimestamp) {
            Preconditions.lastTimestamp = currentTimeMillis;
        } else {
            currentTimeMillis = 1L + lastTimestamp;
            Preconditions.lastTimestamp = currentTimeMillis;
        }
        // Logs the monotonic foreground timestamp under the tag decoded just above.
        String str = "plashActivity: Foreground " + currentTimeMillis + " splash show";
        DebugLog.log(j, str);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        DebugLog.trace("onWindowFocusChanged: hasFocus=" + hasFocus);
        // On restricted vendors every focus change cancels the queued message, and only regaining
        // focus re-runs the navigation gates.
        if (isRestrictedVendor()) {
            this.handler.removeMessages(14724);
            super.onWindowFocusChanged(hasFocus);
            this.hasWindowFocus = hasFocus;
            if (hasFocus) {
                tryNavigateToNextPage();
                return;
            }
            return;
        }
        // Elsewhere, regaining focus after ad loading finished schedules SplashDelayJobAlt instead
        // of posting the message directly.
        this.hasWindowFocus = hasFocus;
        if (hasFocus && this.adLoadFinished) {
            AppUtils.logBeta(Strings.decode("", ""));
            Coroutines.launch(Logger.lifecycleScope(this), null, 0, new SplashDelayJobAlt(this, null), 3);
        }
    }

    public final void tryNavigateToNextPage() {
        // Recorded first so that onResume can retry even if the gates below stop this attempt.
        this.needToNavigate = true;
        Logger.log("needToNextPage: isForeground=" + isResumed + ", activityHasFocus=" + this.hasWindowFocus
                + ", isAdLoadFinished=" + this.adLoadFinished);
        // Each gate returns silently when unmet; isResumed is the inherited foreground flag.
        if (isResumed) {
            if (this.hasWindowFocus) {
                if (this.adLoadFinished) {
                    if (this.splashReady) {
                        Handler handler = this.handler;
                        if (isRestrictedVendor()) {
                            String manufacturer = Build.MANUFACTURER;
                            String lowerCase = manufacturer.toLowerCase(Locale.ROOT);
                            // One decoded manufacturer waits until 2500 ms after resume, the other
                            // restricted vendors until 1000 ms.
                            if (lowerCase.equals(Strings.decode("", ""))) {
                                long currentTimeMillis = System.currentTimeMillis();
                                long lastTimestamp = Preconditions.lastTimestamp;
                                if (currentTimeMillis > lastTimestamp) {
                                    Preconditions.lastTimestamp = currentTimeMillis;
                                } else {
                                    currentTimeMillis = lastTimestamp + 1L;
                                    Preconditions.lastTimestamp = currentTimeMillis;
                                }
                                // For example, resumeTime 10000 and now 10800 give a delay of 1700
                                // ms; if 3000 ms have already passed, the negative result is
                                // clamped to 0.
                                long timeoutFor = 2500L - (currentTimeMillis - this.resumeTime);
                                handler.sendEmptyMessageDelayed(14724, timeoutFor < 0 ? 0L : timeoutFor);
                                return;
                            }
                            long currentTimeMillis = System.currentTimeMillis();
                            long lastTimestamp = Preconditions.lastTimestamp;
                            if (currentTimeMillis > lastTimestamp) {
                                Preconditions.lastTimestamp = currentTimeMillis;
                            } else {
                                currentTimeMillis = lastTimestamp + 1L;
                                Preconditions.lastTimestamp = currentTimeMillis;
                            }
                            // With resumeTime 10000 and now 10300 this gives 700 ms; anything past
                            // 1000 ms sends the message at once.
                            long timeoutFor2 = 1000L - (currentTimeMillis - this.resumeTime);
                            handler.sendEmptyMessageDelayed(14724, timeoutFor2 < 0 ? 0L : timeoutFor2);
                            return;
                        }
                        // Devices outside the restricted list get the message with no delay.
                        handler.sendEmptyMessage(14724);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
    }

    public final void navigateToMain() {
        // Guards against a second start when both onResume and the handler path reach here.
        if (this.navigated) {
            String j3 = Strings.decode("", "");
            String j4 = Strings.decode("", "");
            DebugLog.log(j3, j4);
            return;
        }
        this.navigated = true;
        AppSettings
                appSettings = this.userConsent;
        // A chosen language leads to HomeActivity; otherwise the language selection screen is
        // opened.
        if (appSettings.isLanguageChosen()) {
            HomeActivity.navigateHome(true, this);
        } else {
            SelectLanActivity.LAYOUT_SPEC.applyTo(this);
        }
        // The splash finishes so that back navigation from the next screen does not return to it.
        finish();
    }
}
