/*
 * Runs the process-wide startup work the first time any subclass calls initViews, and logs
 * lifecycle callbacks. The startup sequence reads and writes shared preferences for the server,
 * version and update state, may start the download service, and may show an update dialog. It then
 * sets up the ads SDK and consent debug settings, and requests a consent update. The static flags
 * make each startup stage run once per process, while the notification and float service checks
 * run on every initViews call. onResume reads instance flags that other code sets before leaving
 * the page, and uses them to decide whether to show the open ad.
 */
package app.base2;

import text.CharsetHolder;

import logging.AdsLogger;

import kotlin.jvm.internal.Intrinsics;
import adcallback.AdCallbacks;

import adconfig.AdRequestSettings;

import ads.AdInstanceHolder;
import adlog.AdLogCallbackHolder;

import admanager.AdManager;

import ads.FullAdInstances;
import ads.FullAdPageListener;
import ads.bridge.AdFlagsHolder;
import ads.bridge.AdsClientRegistry;
import ads.bridge.AdsInitManager;
import ads.bridge.AdsSettingService;
import ads.bridge.InitCompleteListener;
import ads.bridge.InitRunnable;
import ads.bridge.RequestConfigParcel;
import ads.bridge.SettingServiceCreator;

import adsclient.AdsClientFactory;

import adsinit.AdsInitListener;

import analytics.AnalyticsLogger;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;

import app.adloading.PermissionHolder;
import app.coroutines.job.Strings;
import app.lambda.ModelRegistry;
import app.ui.util.AppUtils;
import app.util.AppHelper;

import checks.Preconditions;

import com.google.android.gms.common.api.internal.x_2;
import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzbou;
import com.google.android.gms.internal.ads.zzcai;
import com.google.android.gms.internal.ads.zzcat;
import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzl;

import config.AppConfig;

import consentlistener.ConsentListener;

import consentparams.ConsentParamsBuilder;

import consentrequest.ConsentRequestParams;

import consentupdate.ConsentUpdateManager;

import app.di.AppComponent;
import settings.AppSettings;
import settings.RemoteConfigHolder;
import session.SessionManager;
import dev.rotech.common.core.service.DownloadService;

import kotlinx.coroutines.flow.MutableSharedFlow;

import globals.AppGlobals;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;


import com.google.firebase.crashlytics.FirebaseCrashlytics;

import logging.Logger;

import navigation.ActivityNavigator;

import androidx.core.app.NotificationManagerCompat;

import openad.AdInstanceProvider;

import org.json.JSONObject;


import server.ServerDefaults;

import kotlin.text.Charsets;

import unnamed.TaskRunnable;

import app.verify.BaseVerifyActivity;

import translate.photo.translator.all.language.voice.translation.free.app.R;
import translate.photo.translator.all.language.voice.translation.free.app.page.floating.FloatService;
import translate.photo.translator.all.language.voice.translation.free.app.page.home.SelectLanActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.home.SplashActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.notification.NotificationService;
import translate.photo.translator.all.language.voice.translation.free.app.page.permission.PermissionHintActivity;

/// Base activity that runs the one-time app initialization and logs lifecycle events
public abstract class BaseActivity extends BaseVerifyActivity {
    /**
     * Shared by all activity instances in the process; once it is true, later activities skip the
     * whole first-time block in initViews.
     */
    public static boolean initialized = false;
    /**
     * Set only by the first activity that is not the splash screen, so remote config init is
     * deferred past the splash.
     */
    public static boolean adsInitialized = false;
    /**
     * Guards the AdInstanceHolder init so it runs once per process, whichever activity gets there
     * first.
     */
    public static boolean consentInitialized = false;
    public static final MutableSharedFlow eventChannel = Preconditions.newSharedFlow(0, 0, null, 7);
    /**
     * Read and cleared in onResume, so it affects only the next resume after it is set.
     */
    public boolean returningFromAd = false;
    /**
     * Chooses the loading-dialog path over showing the open ad directly; onResume resets it after
     * handling a return.
     */
    public boolean needShowFullAdLoading = false;
    /**
     * When set, the next return skips the open ad once, and onResume clears it.
     */
    public boolean pendingFloatReturn = false;
    /**
     * Null until initViews assigns it, which is why every use below checks for null first.
     */
    public AppSettings appConfig;
    /// Whether to log lifecycle events
    public final boolean lifecycleLogging;

    public BaseActivity() {
        // This is the only constructor shown and it sets the flag true, so for instances built
        // through it every lifecycleLogging guard passes.
        lifecycleLogging = true;
    }

    @Override
    public void initViews() {
        // Framework Initializations
        if (!initialized) {
            Strings.decode("", "");
            AppGlobals.startupValue = Strings.decode("", "");
            // Set before any step that can throw, such as the build_time check, so a failure
            // further down is not retried by the next activity.
            initialized = true;

            // Server settings
            String url = Strings.decode("", "");
            getApplicationContext();
            Context context = this.getApplicationContext();
            AppConfig.initExtras = false;
            // Defaults are applied only when no server_url key exists yet; a failure is printed
            // and startup continues.
            try {
                if (!Strings.prefs(context)
                        .contains("server_url"))
                    ServerDefaults.apply(context);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Store the server url when one is set
            if (!url.equals("")) Strings.prefs(context).edit()
                    .putString("server_url", url).apply();

            // Rewritten on every process start; putting null for extends_request_data removes that
            // key from the preferences.
            Strings.prefs(context).edit()
                    .putInt("request_version", 2).apply();
            Strings.prefs(context).edit()
                    .putString("extends_request_data", null).apply();

            // Reset the stored app version code
            boolean isUpdate = false;
            // Any nonzero stored code counts as an update and is reset to 0. The next start then
            // sees 0 unless other code writes the key again.
            try {
                int appVersion = Strings.prefs(context).getInt("app_version_code", 0);
                if (appVersion != 0) {
                    Strings.prefs(context).edit()
                            .putInt("app_version_code", 0).apply();
                    isUpdate = true;
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }

            // Start the download service once the update interval has passed or the version changed
            try {
                long now = System.currentTimeMillis();
                long lastPostTime = Strings.prefs(context).getLong("last_post_time", 0);
                // The interval is stored in days and converted to milliseconds as a long. The
                // default of 5 gives 432,000,000 ms, and with no last_post_time (0) the service
                // starts on the first run.
                long updateInterval = Strings.prefs(context).getInt("update_interval", 5) * 86400000L;
                // The test is strict, so a start exactly at the interval boundary does not start
                // the service unless isUpdate is set.
                if (now - (lastPostTime + updateInterval) > 0 || isUpdate) {
                    Intent intent = new Intent(context, DownloadService.class);
                    context.startService(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Thrown after initialized is set, so only this first activity fails at this point.
            if (context.getResources().getInteger(R.integer.build_time) == 0) {
                throw new IllegalArgumentException("Please set build_time in app build.gradle.");
            }

            // Check Update
            AppHelper helper = new AppHelper(26);
            // Counts 0 and 6 fall through to the update check. Counts 1 to 5 only advance by one,
            // so 1 becomes 2 and so on up to 6. Counts from 7 up neither advance nor run the
            // check.
            int updateLaterCount = Strings.prefs(this).getInt("update_later_count", 0);
            updateCheck:
            if (updateLaterCount != 0 && updateLaterCount != 6) {
                if (updateLaterCount < 7) {
                    Strings.saveUpdateLaterCount(this, updateLaterCount + 1);
                }
            } else {
                String updateinfoCode = Strings.prefs(this).getString("updateinfoCode", "");
                // A missing or empty stored update info skips the check entirely.
                if (updateinfoCode != null && !updateinfoCode.equals("")) {
                    try {
                        JSONObject jsonObject = new JSONObject(updateinfoCode);
                        // Only below API 30 is the named package looked up. If it is found, the
                        // labeled break skips the dialog; from API 30 on, only type and version
                        // decide.
                        if (Build.VERSION.SDK_INT < 30) {
                            String packageName = jsonObject.getString("package");
                            PackageInfo info = null;
                            try {
                                info = getPackageManager().getPackageInfo(packageName, 8192);
                            } catch (Throwable ignored) {
                            }
                            if (info == null) {
                                Log.e("AppUtils", "" + packageName);
                            } else {
                                // The referenced package is installed, so no dialog is shown
                                break updateCheck;
                            }
                        }
                        int type = jsonObject.getInt("type");
                        // Only types 1 and 3 can show the dialog. It is shown when update_ver
                        // exceeds the stored update_version, for example stored 4 and update_ver
                        // 5.
                        if (type == 1 || type == 3) {
                            int ver = jsonObject.getInt("update_ver");
                            if (ver > Strings.prefs(this).getInt("update_version", 0)) {
                                String link = jsonObject.optString("url_market");
                                String info = jsonObject.optString("info");
                                String title = jsonObject.optString("title");
                                helper.showUpdateDialog(this, link, title, info, ver, false);
                            }
                        }
                    } catch (Throwable t) {
                        // Bad JSON or a missing key is recorded rather than thrown, so startup
                        // continues.
                        AdsLogger.getInstance().record(t);
                    }
                }
            }

            // SDK Initialize
            Context ctx = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(ctx, Strings.decode("", ""));
            // The label lets the init-lock checks below leave the SDK setup early without running
            // the setting-service section.
            sdkInit:
            try {
                if (AppConfig.initExtras) {
                    AdCallbacks.init(ctx);
                }
                AdsInitListener ic = new AdsInitListener();
                AdsInitManager mobileAdsSettingManager = AdsInitManager.getInstance();
                // Under initLock: if an init is in progress, the listener is queued. If init is
                // finished, it is called at once with the status. Otherwise this call marks init
                // as in progress and queues the listener, so only one caller goes on to the setup
                // below.
                synchronized (mobileAdsSettingManager.initLock) {
                    if (mobileAdsSettingManager.initializing) {
                        ((ArrayList) mobileAdsSettingManager.listeners).add(ic);
                        break sdkInit;
                    }
                    if (mobileAdsSettingManager.initialized) {
                        ic.onInitialized(mobileAdsSettingManager.getInitializationStatus());
                        break sdkInit;
                    }
                    mobileAdsSettingManager.initializing = true;
                    ((ArrayList) mobileAdsSettingManager.listeners).add(ic);
                }

                // The setting service is created only if absent. The request configuration is
                // pushed only when either tag differs from -1.
                synchronized (mobileAdsSettingManager.settingLock) {
                    try {
                        if ((AdsSettingService) mobileAdsSettingManager.settingService == null) {
                            AdsClientFactory clientFactory = AdsClientRegistry.instance.clientFactory;
                            mobileAdsSettingManager.settingService =
                                    (AdsSettingService) new SettingServiceCreator(clientFactory, ctx).create(ctx, false);
                        }
                        ((AdsSettingService) mobileAdsSettingManager.settingService)
                                .zzs(new InitCompleteListener(mobileAdsSettingManager));
                        ((AdsSettingService) mobileAdsSettingManager.settingService).zzo(new zzbou());
                        final AdRequestSettings requestConfiguration =
                                (AdRequestSettings) mobileAdsSettingManager.requestConfiguration;
                        if (requestConfiguration.childDirectedTag != -1 || requestConfiguration.underAgeTag != -1) {
                            try {
                                ((AdsSettingService) mobileAdsSettingManager.settingService)
                                        .zzu(new RequestConfigParcel(requestConfiguration));
                            } catch (RemoteException e) {
                                zzcat.zzh("Unable to set request configuration parcel.", e);
                            }
                        }
                    } catch (RemoteException e) {
                        zzcat.zzk("MobileAdsSettingManager initialization failed", e);
                    }
                    zzbci.zza(ctx);
                    // The first flag pair sends init to one executor with mode 0, and the second
                    // pair to another executor with mode 1. If neither pair is set, init runs
                    // synchronously on this thread.
                    if (((Boolean) zzbdz.zza.zze()).booleanValue() && ((Boolean) AdFlagsHolder.instance.flags.zzb(zzbci.zzkl)).booleanValue()) {
                        zzcat.zze("Initializing on bg thread");
                        zzcai.zza.execute(new InitRunnable(mobileAdsSettingManager, ctx, 0));
                    } else if (((Boolean) zzbdz.zzb.zze()).booleanValue() && ((Boolean) AdFlagsHolder.instance.flags.zzb(zzbci.zzkl)).booleanValue()) {
                        zzcai.zzb.execute(new InitRunnable(mobileAdsSettingManager, ctx, 1));
                    } else {
                        zzcat.zze("Initializing on calling thread");
                        mobileAdsSettingManager.initialize(ctx);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            ModelRegistry.instance.register(this);

            // Consent debug settings with the hashed device id
            Strings.decode("", "");
            x_2 debugSettings = new x_2(this.getApplicationContext());
            debugSettings.b = 1;
            String deviceId;
            try {
                String androidId = Settings.Secure.getString(this.getContentResolver(), Strings.decode("", ""));
                Intrinsics.checkNotNullExpressionValue(androidId, Strings.decode("", ""));
                MessageDigest digest = MessageDigest.getInstance(Strings.decode("", ""));
                byte[] bytes = androidId.getBytes(CharsetHolder.charset);
                Intrinsics.checkNotNullExpressionValue(bytes, Strings.decode("", ""));
                digest.update(bytes);
                byte[] hashedBytes = digest.digest();
                StringBuffer hash = new StringBuffer();
                // Each digest byte is masked to 0..255 and left-padded to two hex digits. For
                // example, byte -1 becomes 255, giving "ff", and byte 10 gives "a", which is
                // padded to "0a".
                for (byte hashedByte : hashedBytes) {
                    String hex = Integer.toHexString(0xFF & hashedByte);
                    while (hex.length() < 2) {
                        hex = "0" + hex;
                    }
                    hash.append(hex);
                }
                String temp = hash.toString();
                Intrinsics.checkNotNullExpressionValue(temp, Strings.decode("", ""));
                // Upper-casing with Locale.ROOT keeps the result independent of the device
                // language.
                deviceId = temp.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(deviceId, Strings.decode("", ""));
            } catch (Exception e) {
                e.printStackTrace();
                // On any failure an empty id is still added to the list below.
                deviceId = "";
            }

            ((List) debugSettings.d).add(deviceId);
            debugSettings.b();
            ConsentUpdateManager.appContext = this.getApplicationContext();

            AdLogCallbackHolder adLogCallbackHolder = AdLogCallbackHolder.getInstance();
            AdManager adManager = ConsentUpdateManager.adManager;
            Context context2 = getApplicationContext();
            // The holder gets the ad manager before the consent request, so the listeners built
            // below work from the same manager.
            adLogCallbackHolder.adManager = adManager;

            // Consent For Ads
            try {
                AdsLogger.getInstance().log("ConsentManager init...");
                // Under-age tagging is turned off for this consent request.
                ConsentParamsBuilder consentPreferences = new ConsentParamsBuilder(2);
                consentPreferences.underAgeTag = false;
                zzl connectionInfo = zzc.zza(context2).zzb();
                adLogCallbackHolder.consentInformation = connectionInfo;
                // The same listener class, built with the same arguments, serves as both the
                // success and the failure callback.
                connectionInfo.requestConsentInfoUpdate(this, new ConsentRequestParams(consentPreferences), new ConsentListener(adLogCallbackHolder, context2, adManager), new ConsentListener(adLogCallbackHolder, context2, adManager));
            } catch (final Throwable t) {
                AdsLogger.getInstance().record(t);
                t.getMessage();
                AdManager.onConsentError();
            }
        }

        // Remote config init outside the splash screen
        if (!adsInitialized && !(this instanceof SplashActivity)) {
            adsInitialized = true;
            RemoteConfigHolder remoteConfig = RemoteConfigHolder.companion.get();
            Context context = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, Strings.decode("", ""));
            remoteConfig.init(context);
        }

        // Set before init, so a second activity never repeats this call even if init is still
        // running.
        if (!consentInitialized) {
            consentInitialized = true;
            AdInstanceHolder.companion.get().init();
        }

        // Init app settings
        Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, Strings.decode("", ""));
        // Fetched on every initViews call, unlike the one-time blocks above.
        this.appConfig = (AppSettings) AppComponent.get(context).appSettings.get();

        // Overlay permission for the float service
        boolean hasOverlayPermission = Settings.canDrawOverlays(getApplicationContext());

        // Check notification permission and open NotificationService
        Context applicationContext = getApplicationContext();
        NotificationManagerCompat notificationChecker = NotificationManagerCompat.from(applicationContext);
        Strings.decode("", "");

        boolean isSplash = this instanceof SplashActivity;
        ActivityNavigator notificationCompanion = NotificationService.companion;
        // The notification service starts only when it is not already running, the settings enable
        // it, system notifications are allowed, and the page is neither the splash nor language
        // selection. A start failure is only logged.
        if (!NotificationService.isRunning) {
            if ((this.appConfig != null && this.appConfig.isNotificationEnabled()) && notificationChecker.areNotificationsEnabled() && !isSplash && !(this instanceof SelectLanActivity)) {
                try {
                    notificationCompanion.start(this);
                } catch (Exception e) {
                    Logger.logError(Strings.decode("", ""), e);
                }
            }
        }

        // Open FloatService if conditions are met
        if ((this.appConfig != null && this.appConfig.isFloatingBallEnabled()) && hasOverlayPermission && !isSplash && !(this instanceof SelectLanActivity)) {
            try {
                FloatService.companion.start(this);
            } catch (Exception e) {
                Logger.logError(Strings.decode("", ""), e);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has already run; when startupOk is false, only the log line is skipped.
        if (!startupOk) return;

        Logger.log(getClass().getSimpleName() + " onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Not gated by lifecycleLogging, unlike the other callbacks.
        Logger.log(getClass().getSimpleName() + " onDestroy");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (lifecycleLogging)
            Logger.log(getClass().getSimpleName() + " onNewIntent");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (lifecycleLogging)
            Logger.log(getClass().getSimpleName() + " onPause");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Decide whether to show the open ad when coming back to this page
        if (returningFromAd) {
            returningFromAd = false;
            if (FullAdPageListener.fromCamera
                    && !RemoteConfigHolder.companion.get().isEnabled()) {

                Logger.log(Strings.decode("", ""));
                FullAdPageListener.fromCamera = false;
            } else if (pendingFloatReturn) {

                Logger.log(Strings.decode("", ""),
                        Strings.decode("", ""));
                pendingFloatReturn = false;
            } else {

                AdInstanceProvider adInstance = FullAdInstances.openAd;
                // When the ad wants to show, PermissionHolder.initialized is set true; it is set
                // false otherwise. The ad is shown directly unless the loading flag or the
                // float-to-home flag is set.
                if (adInstance.get(this).shouldShow(this)) {

                    PermissionHolder.config.getClass();
                    PermissionHolder.initialized = true;
                    Logger.log(Strings.decode("", ""), "set ignore this open ad true in " + getLocalClassName());
                    Logger.log(Strings.decode("", ""), "needShowFullAdLoading: " + needShowFullAdLoading + ", FullAdPageListener.fromFloatToHome: " + FullAdPageListener.fromFloatToHome);

                    if (!needShowFullAdLoading && !FullAdPageListener.fromFloatToHome) {

                        // Show the open ad
                        adInstance.get(this).show(this);
                    } else {

                        // Show a loading cover and close it after a short delay
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        LayoutInflater inflater =
                                (LayoutInflater) this.getSystemService(Strings.decode("", ""));
                        builder.setView(inflater.inflate(R.layout.dialog_loading_openad, null));
                        builder.setCancelable(false);

                        Dialog openAdLoadingDialog = builder.create();
                        openAdLoadingDialog.show();
                        Handler mHandler = new Handler(Looper.getMainLooper());
                        mHandler.postDelayed(new TaskRunnable(18, openAdLoadingDialog, this), 800);
                    }
                } else {
                    Logger.log(Strings.decode("", ""), "set ignore this open ad false in " + getLocalClassName());

                    PermissionHolder.config.getClass();
                    PermissionHolder.initialized = false;
                }
            }

            // Both flags are reset whichever branch ran, so they apply to a single return only.
            FullAdPageListener.fromFloatToHome = false;
            needShowFullAdLoading = false;
        }
        // Cleared on every resume, even when returningFromAd was false.
        FullAdPageListener.fromCamera = false;

        if (lifecycleLogging)
            Logger.log(getClass().getSimpleName() + " onResume");

        // The pending check is consumed on the first resume of any page except
        // PermissionHintActivity, which leaves it for a later page.
        if (SessionManager.pendingCheck && !(this instanceof PermissionHintActivity)) {
            SessionManager.pendingCheck = false;
            if (AppUtils.isAccessibilityServiceEnabled(this)) {
                AnalyticsLogger.logView(Strings.decode("", ""));
            }
        }

        // Run the float service when the overlay permission is granted
        Context context = getApplicationContext();
        // Checked again on each resume, so the float service can start after the user grants the
        // overlay permission and returns. A null appConfig, before initViews has run, counts as
        // disabled.
        boolean hasOverlayPermission = Settings.canDrawOverlays(context);
        boolean isEnabledSettings = (this.appConfig != null && this.appConfig.isFloatingBallEnabled());

        if (isEnabledSettings && hasOverlayPermission && !(this instanceof SplashActivity) && !(this instanceof SelectLanActivity)) {
            try {
                FloatService.companion.start(this);
            } catch (Exception e) {
                Logger.logError(Strings.decode("", ""), e);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (lifecycleLogging)
            Logger.log(getClass().getSimpleName() + " onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        if (lifecycleLogging)
            Logger.log(getClass().getSimpleName() + " onStop");
    }
}
