/*
 * Runs once to try to show the app open ad over the loading activity, then closes that activity.
 * It stops the activity's load timer and then asks the OpenAdManager singleton what to do. If an
 * ad is already showing, or none is ready, it only logs and clears the loading flag on the service
 * locator; in the not-ready case it also requests a new ad. Otherwise it hooks a full-screen
 * callback and shows the ad, and it reloads if showing throws. Each log line goes to Logcat when
 * AppConfig.debug is set and to the optional onLog hook.
 */
package app.adloading;


import android.content.Context;
import android.util.Log;

import adcallback.AdCallbacks;

import adlog.AdLogCallbackHolder;

import app.ads.view.FullScreenCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import config.AppConfig;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.google.android.gms.ads.appopen.AppOpenAd;

import app.coroutines.job.Strings;
import kotlinx.coroutines.CoroutineScope;

import app.service.ServiceLocator;

import app.language.text.AppUtils;

import java.util.Timer;

import translate.photo.translator.all.language.voice.translation.free.app.ad.openad.OpenAdLoadingActivity;
import kotlin.ResultKt;

public final class ShowOpenAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OpenAdLoadingActivity activity;

    public ShowOpenAdCoroutine(OpenAdLoadingActivity openAdLoadingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = openAdLoadingActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowOpenAdCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowOpenAdCoroutine)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // The body never suspends, so there is no state field. It only rethrows a failed start
        // result.
        ResultKt.throwOnFailure(obj);
        AppUtils.logLong(Strings.text("", ""), Strings.text("", ""));
        OpenAdLoadingActivity openAdLoadingActivity = this.activity;
        Timer timer = openAdLoadingActivity.loadTimer;
        // Cancelling the load timer first means no further scheduled run of it fires once the show
        // decision starts. A null timer is skipped.
        if (timer != null) {
            timer.cancel();
        }
        OpenAdManager openAdManager = OpenAdManager.INSTANCE;
        {
            Context applicationContext = openAdLoadingActivity.getApplicationContext();
            boolean z = openAdManager.showing;
            AdLogCallbackHolder callbackHolder = AdCallbacks.logHooks;
            // An ad already on screen wins over everything else: no second show and no reload,
            // just a reset of the loading flag.
            if (z) {
                String line = openAdManager.adLabel().concat(" The open ad is already showing.");
                Intrinsics.checkNotNullParameter(line, "msg");
                if (AppConfig.debug) {
                    Log.e("ad_log", line);
                }
                // The onLog hook needs a Context, so it is skipped when the application context is
                // null. The Logcat line depends only on the debug flag.
                if (applicationContext != null) {
                    Function2 function2 = (Function2)callbackHolder.onLog;
                    if (function2 != null) {
                        function2.invoke(applicationContext, line);
                    }
                }
                ServiceLocator serviceLocator = openAdManager.serviceLocator;
                if (serviceLocator != null) {
                    serviceLocator.setLoading(false);
                }
            } else if (!openAdManager.isAdAvailable()) {
                String line2 = openAdManager.adLabel().concat(" The app open ad is not ready yet.");
                Intrinsics.checkNotNullParameter(line2, "msg");
                if (AppConfig.debug) {
                    Log.e("ad_log", line2);
                }
                if (applicationContext != null) {
                    Function2 function22 = (Function2)callbackHolder.onLog;
                    if (function22 != null) {
                        function22.invoke(applicationContext, line2);
                    }
                }
                Intrinsics.checkNotNullExpressionValue(applicationContext, "context");
                // the screen closes below: the ad loaded now is for the next return, not for this screen
                openAdManager.listener = null;
                openAdManager.loadAd(applicationContext);
                ServiceLocator serviceLocator2 = openAdManager.serviceLocator;
                if (serviceLocator2 != null) {
                    serviceLocator2.setLoading(false);
                }
            } else {
                String line3 = openAdManager.adLabel().concat(" Will show ad.");
                Intrinsics.checkNotNullParameter(line3, "msg");
                if (AppConfig.debug) {
                    Log.e("ad_log", line3);
                }
                if (applicationContext != null) {
                    Function2 function23 = (Function2)callbackHolder.onLog;
                    if (function23 != null) {
                        function23.invoke(applicationContext, line3);
                    }
                }
                AppOpenAd openAd = openAdManager.ad;
                // The callback is attached before show, so full-screen events from this showing
                // are reported through it to the manager.
                if (openAd != null) {
                    openAd.setFullScreenContentCallback(new FullScreenCallback(openAdManager, applicationContext, 1));
                }
                try {
                    String line4 = openAdManager.adLabel().concat(" :show");
                    Intrinsics.checkNotNullParameter(line4, "msg");
                    if (AppConfig.debug) {
                        Log.e("ad_log", line4);
                    }
                    if (applicationContext != null) {
                        Function2 function24 = (Function2)callbackHolder.onLog;
                        if (function24 != null) {
                            function24.invoke(applicationContext, line4);
                        }
                    }
                    // showing is set before show is called, so a run of this coroutine during the
                    // ad's display takes the already-showing branch.
                    openAdManager.showing = true;
                    AppOpenAd shownAd = openAdManager.ad;
                    if (shownAd != null) {
                        // The loading activity is the host passed to show, even though it is
                        // finished right after this block.
                        shownAd.show(openAdLoadingActivity);
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    Function2 function25 = (Function2)callbackHolder.onError;
                    if (function25 != null) {
                        function25.invoke(applicationContext, exception);
                    }
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "context");
                    openAdManager.loadAd(applicationContext);
                }
            }
        }
        // Reached after all three branches and after a caught exception, so this screen closes
        // once the show decision is made.
        openAdLoadingActivity.finish();
        return Unit.INSTANCE;
    }
}
