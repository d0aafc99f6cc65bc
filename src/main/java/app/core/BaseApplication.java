/*
 * Abstract Android Application whose onCreate sets up process-wide state in a fixed order. It
 * publishes itself through a static field and casts itself to AppApplication. It creates the
 * AdManager singleton and decides first launch from the stored config record before running the
 * bootstrap. It then raises the persisted session count, stores service URLs in static fields,
 * registers foreground, activity and process lifecycle observers, and starts the Dart engine with
 * the registered plugins. Last, it clears a launch flag in preferences. Subclasses must implement
 * getPlugins.
 */
package app.core;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import ads.FlutterPluginRegistry;

import ads.FullAdPageListener;

import app.adloading.AdHolder;

import app.adloading.PermissionHolder;

import app.coroutines.job.Strings;

import app.flutter.Coroutines;

import app.flutter2.DartEngineLoader;

import app.language.text.AppUtils;

import bootstrap.AdManager;

import bootstrap.Bootstrap;


import config.ConfigManager;

import consent.ConsentChecker;

import app.launcher.LauncherHelper;

import events.ActivityEventNames;

import flags.LaunchFlags;

import java.util.List;



import logging.Logger;

import prefs.Preferences;
import app.locator.ServiceLocator;

import settings.AppSettings;

import startup.AppInitializer;

import translate.photo.translator.all.language.voice.translation.free.app.AppApplication;
import translate.photo.translator.all.language.voice.translation.free.app.AppApplication$listenAppBackground$1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseApplication extends Application {

    /**
     * Assigned at the start of onCreate, so it stays null until the framework has created the
     * application.
     */
    public static BaseApplication instance;

    public abstract List getPlugins();

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        // The cast throws ClassCastException unless the running application is an AppApplication,
        // so this onCreate works only for that subclass.
        AppApplication application = (AppApplication) this;
        Coroutines.application = application;

        AppInitializer appInitializer = new AppInitializer(application, 16);

        // The null check inside the class lock means concurrent callers create the AdManager at
        // most once.
        synchronized (AdManager.class) {
            if (AdManager.instance == null) {
                AdManager.instance = new AdManager();
            }
        }

        // No stored record yet counts as a first launch; a failed read does not
        boolean isFirstLaunch;
        try {
            isFirstLaunch = ConfigManager.getInstance().getRecord().time == -1L
                    || ConfigManager.getInstance().getRecord().count == 0;
        } catch (Throwable e) {
            e.printStackTrace();
            isFirstLaunch = false;
        }

        // isFirstLaunch is already fixed before this call, so nothing the bootstrap writes to the
        // record can change it.
        Bootstrap.initialize(appInitializer);

        if (isFirstLaunch) {
            ActivityEventNames.register(application);
        }

        // The result is copied into AppUtils below, together with a reset of its loaded flag.
        boolean consentGiven = ConsentChecker.check(application);

        Logger.application = application;

        AppUtils.loaded = false;
        AppUtils.consentGiven = consentGiven;

        boolean enabled = false;
        Logger.enabled = enabled;

        AppSettings appRepository = application.appRepository;

        if (appRepository != null) {
            // Reads the stored count, adds one, and keeps the result both in the field and in
            // preferences; for example, a stored 4 becomes 5.
            long sessionCount = appRepository.sessionCount = appRepository.readSessionCount() + 1L;
            Preferences.putLong(appRepository.preferences, AppSettings.SESSION_COUNT_KEY, sessionCount);
        } else {
            // With no repository, this throws the property-access exception and startup stops
            // here.
            Intrinsics.throwUninitializedPropertyAccessException("userDataRepo");
            throw null;
        }

        // The text and image endpoints are built the same way: a base string with a path suffix
        // appended, a null check, then storage in static fields.
        String textBaseUrl = Strings.build("", "").concat("/text");
        String textAlt = Strings.build("", "");
        Intrinsics.checkNotNullExpressionValue(textBaseUrl, Strings.build("", ""));
        Strings.build("", "");

        ServiceLocator.serverUrl = textBaseUrl;
        ServiceLocator.textAlt = textAlt;

        String imageBaseUrl = Strings.build("", "").concat("/image");
        String imageAlt = Strings.build("", "");
        Intrinsics.checkNotNullExpressionValue(imageBaseUrl, Strings.build("", ""));
        Strings.build("", "");

        ActivityEventNames.imageUrl = imageBaseUrl;
        ActivityEventNames.imageAlt = imageAlt;

        PermissionHolder permissionHolder = PermissionHolder.config.getInstance();

        Strings.build("", "");
        new unnamed.AppForeOrBackgroundHelper(application, new AdHolder(permissionHolder));

        // Receives lifecycle callbacks for every activity this application creates from now on.
        application.registerActivityLifecycleCallbacks(
                new FullAdPageListener()
        );

        // A failure while starting the Dart engine is only logged, so the rest of onCreate still
        // runs.
        try {
            List plugins = FlutterPluginRegistry.plugins;

            LauncherHelper config = FlutterPluginRegistry.config;

            DartEngineLoader.initialize(application, plugins, config);
        } catch (Exception e) {
            Logger.logError("Flutter register error", e);
        }

        // Observes the whole process lifecycle rather than single activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppApplication$listenAppBackground$1(application));

        Strings.build("", "");

        // Written only if every earlier step completed, because an exception above ends onCreate
        // before this line.
        Preferences.Companion.getInstance(application).putBoolean(LaunchFlags.key, false);
    }
}
