/*
 * Shows a loading screen while an app-open ad is obtained, then hands the next steps to coroutines
 * started on the coroutine scope that Logger.scopeOf returns for the activity. initViews binds the
 * logo, title and Lottie progress views and swaps the progress animation for right-to-left
 * locales. initData either starts StartLoadingAfterDelay when OpenAdManager already has an ad,
 * shows a cached ad, or starts an AppOpenAd.load, after first setting this activity's adListener
 * on the shared OpenAdManager singleton. When the remote maximum load time is positive, a Timer
 * runs a UiThreadTimerTask after that many milliseconds. Nothing in this file calls launchAdFlow
 * or slideInView.
 */
package translate.photo.translator.all.language.voice.translation.free.app.ad.openad;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import app.adloading.AnimatorCallback;
import app.adloading.OpenAdManager;
import app.adloading.ShowLogoAfterDelay;
import app.adloading.ShowLogoAfterShortDelay;
import app.adloading.ShowOpenAdCoroutine;
import app.adloading.StartLoadingAfterDelay;
import app.adloading.UiThreadTimerTask;
import adcallback.AdCallbacks;
import com.google.android.gms.ads.AdRequest;
import analytics.AnalyticsLogger;
import com.google.android.gms.ads.appopen.AppOpenAd;
import app.base2.BaseActivity;
import app.ads2.AdCallback;
import navigation.ActivityNavigator;
import compat.ConfigCompat;
import config.AppConfig;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import loadcallback.AdLoadListener;
import settings.RemoteConfigHolder;
import logging.Logger;
import app.coroutines.job.Strings;
import app.language.text.AppUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import translate.photo.translator.all.language.voice.translation.free.app.R;

import java.util.Locale;
import java.util.Timer;

public final class OpenAdLoadingActivity extends BaseActivity {

    @NotNull
    public static final ActivityNavigator launcher = new ActivityNavigator(11, 0);

    @Nullable
    public AppCompatImageView loadingLogo;

    @Nullable
    public AppCompatTextView loadingTitle;

    @Nullable
    public LottieAnimationView loadingProgress;

    /**
     * Assigned only in initData, and only when openAdLoadTimeMax is positive, so it stays null
     * when an ad is already loaded or no limit is set.
     */
    @Nullable
    public Timer loadTimer;

    /**
     * Built with this activity and installed as OpenAdManager.listener before any load or show, so
     * the manager's callbacks have a way back to this screen.
     */
    @NotNull
    public final AdCallback adListener = new AdCallback(this, 2);

    /**
     * Static, so the activity is passed in. EmptyCoroutineContext adds nothing to the scope's own
     * context, and CoroutineStart.DEFAULT schedules the coroutine at once.
     */
    public static final void launchAdFlow(OpenAdLoadingActivity activity) {
        BuildersKt.launch(Logger.scopeOf(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowOpenAdCoroutine(activity, null));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_open_ad_loading;
    }

    @Override
    public final void initData() {
        AppUtils.logLong(Strings.decode("", ""), Strings.decode("", ""));
        BuildersKt.launch(Logger.scopeOf(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowLogoAfterDelay(this, null));
        AnalyticsLogger.logLaunch();
        OpenAdManager adManager = OpenAdManager.INSTANCE;
        // With an ad already loaded, no request and no timeout timer are set up.
        if (adManager.isLoaded()) {
            BuildersKt.launch(Logger.scopeOf(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartLoadingAfterDelay(this, null));
        } else {
            // Set before the load-or-show choice, so the listener is in place whichever path
            // follows.
            adManager.listener = this.adListener;
            // Despite the name, this holds the application context, which is what the load and
            // show calls receive.
            Context activity = getApplicationContext();
            // Skips a second request while one is in flight.
            if (!adManager.isLoading && !adManager.isLoaded()) {
                // A cached ad is shown directly, so no network load is started.
                if (adManager.isCached(activity)) {
                    adManager.showAd(activity);
                } else {
                    String message = adManager.adLabel().concat(" start load .");
                    if (AppConfig.debug) {
                        Log.e("ad_log", message);
                    }
                    // Forward the log line to an optional external listener.
                    Function2 logCallback = (Function2) AdCallbacks.logHooks.onLog;
                    if (logCallback != null) {
                        logCallback.invoke(activity, message);
                    }
                    // Raised before AppOpenAd.load, so any re-entry during the asynchronous load
                    // fails the isLoading guard above.
                    adManager.isLoading = true;
                    AdRequest.Builder factory = new AdRequest.Builder();
                    AdRequest build = factory.build();
                    AppOpenAd.load(activity, adManager.adUnitIdFor(activity), build, new AdLoadListener(adManager, activity));
                }
            }
            AppUtils.logLong(Strings.decode("", ""), Strings.decode("", ""));
            AppUtils.logLong(Strings.decode("", ""), "openAdLoadTimeMax == " + RemoteConfigHolder.companion.get().openAdLoadTimeMax);
            // Give up waiting once the configured maximum load time has passed.
            if (RemoteConfigHolder.companion.get().openAdLoadTimeMax > 0) {
                // Created with this activity. Timer runs it on the timer's own background thread.
                UiThreadTimerTask timerTask = new UiThreadTimerTask(this);
                this.loadTimer = new Timer();
                Timer timer = this.loadTimer;
                if (timer != null) {
                    // The delay is in milliseconds: openAdLoadTimeMax 3000 runs the task once,
                    // 3000 ms after this call.
                    timer.schedule(timerTask, RemoteConfigHolder.companion.get().openAdLoadTimeMax);
                }
                AppUtils.logLong(Strings.decode("", ""), "openAdLoadTimeMax == " + RemoteConfigHolder.companion.get().openAdLoadTimeMax + "timer start");
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUtils.logLong(Strings.decode("", ""), Strings.decode("", ""));
    }

    // Back navigation is ignored while the ad is loading.
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void initViews() {
        View viewById = findViewById(R.id.iv_loading_logo);
        this.loadingLogo = (AppCompatImageView) viewById;
        View viewById2 = findViewById(R.id.tv_loading_title);
        this.loadingTitle = (AppCompatTextView) viewById2;
        View viewById3 = findViewById(R.id.view_loading_progress);
        this.loadingProgress = (LottieAnimationView) viewById3;
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 24, Configuration exposes a locale list, and its first entry is used; older
        // versions read the single locale field.
        Locale locale = sdkInt >= 24 ? ConfigCompat.getFirstLocale(getResources().getConfiguration().getLocales()) : getResources().getConfiguration().locale;
        // 1 is View.LAYOUT_DIRECTION_RTL, so this is true for right-to-left locales.
        boolean isRtl = TextUtils.getLayoutDirectionFromLocale(locale) == 1;
        // Left-to-right locales leave the Lottie view as it is.
        if (isRtl) {
            LottieAnimationView lottieAnimationView = this.loadingProgress;
            lottieAnimationView.setAnimation(Strings.decode("", ""));
            LottieAnimationView lottieAnimationView2 = this.loadingProgress;
            lottieAnimationView2.playAnimation();
        }
        BuildersKt.launch(Logger.scopeOf(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowLogoAfterShortDelay(this, null));
        AnalyticsLogger.logLaunch();
    }

    public final void slideInView(@NotNull View view, @NotNull Function0 callback) {
        // Moves a float property from the view's current height down to 0. A view 120 px tall
        // starts 120 away; a view not yet laid out has height 0, so this animator does nothing.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, Strings.decode("", ""), view.getHeight(), 0.0f);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(view, Strings.decode("", ""), 0.0f, 1.0f);
        AnimatorSet set = new AnimatorSet();
        // Both animators share the 400 ms duration, and the callback is attached through
        // AnimatorCallback.
        set.playTogether(objectAnimator, objectAnimator2);
        set.setDuration(400L);
        set.addListener(new AnimatorCallback(callback, 0));
        set.start();
    }
}
