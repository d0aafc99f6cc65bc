/*
 * Keeps a foreground service alive behind a low-importance notification whose custom layout has
 * shortcuts into the home screen, the camera and the floating input screen. onStartCommand
 * registers the channel on API 26+, builds the notification through buildRemoteViews, promotes the
 * service with startForeground and sets the static isRunning flag, which onDestroy clears.
 * buildRemoteViews picks a mirrored layout for right-to-left locales and fires a background
 * logging coroutine for each shortcut every time it is called. attachBaseContext hands the
 * platform a context wrapped by Logger before anything else runs.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.notification;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.RemoteViews;


import compat.ConfigCompat;

import app.coroutines.job.AppDispatchers;
import app.coroutines.job.CoroutineScopes;
import app.coroutines.job.Strings;

import app.flutter.Coroutines;

import events.ImageLogEvent;

import java.util.Locale;

import logging.Logger;



import analytics.AnalyticsLogger;

import navigation.ActivityNavigator;

import translate.photo.translator.all.language.voice.translation.free.app.R;
import translate.photo.translator.all.language.voice.translation.free.app.page.floating.floatactivity.FloatActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.home.HomeActivity;

public final class NotificationService extends Service {
    public static final ActivityNavigator companion;
    /**
     * The three extra keys are put as boolean true on the shortcut intents, so the opened activity
     * can tell which notification button started it.
     */
    public static final String cameraExtraKey;
    public static final String floatExtraKey;
    public static final String homeExtraKey;
    public static final String channelId;
    /**
     * Static and process-wide: true only after onStartCommand has finished, false again from
     * onDestroy.
     */
    public static boolean isRunning = false;

    static {
        // All keys and the channel id are fixed once at class load, so every notification and
        // intent built later uses the same values.
        Strings.decode("", "");
        channelId = Strings.decode("", "");
        cameraExtraKey = Strings.decode("", "");
        floatExtraKey = Strings.decode("", "");
        homeExtraKey = Strings.decode("", "");
        Strings.decode("", "");
        companion = new ActivityNavigator(29, 0);
    }

    public final RemoteViews buildRemoteViews(Context context) {
        boolean isRtl;
        int sdkInt = Build.VERSION.SDK_INT;
        Configuration configuration = getResources().getConfiguration();
        // API 24+ reads the first entry of the locale list; older devices only have the single
        // configuration.locale field.
        Locale locale = sdkInt >= 24 ? ConfigCompat.firstLocale(configuration.getLocales()) : configuration.locale;
        // A value of 1 is View.LAYOUT_DIRECTION_RTL.
        if (TextUtils.getLayoutDirectionFromLocale(locale) == 1) {
            isRtl = true;
        } else {
            isRtl = false;
        }
        // Right-to-left locales get the mirrored layout
        RemoteViews remoteViews = isRtl ? new RemoteViews(context.getPackageName(), R.layout.layout_notification_forceground_alive_ar) : new RemoteViews(context.getPackageName(), R.layout.layout_notification_forceground_alive);
        String homeEvent = Strings.decode("", "");
        AppDispatchers dispatcher = AppDispatchers.BACKGROUND;
        // Launched without waiting on the result. onStartCommand calls this method twice on most
        // paths, so each event is logged once per built view.
        Coroutines.launch(CoroutineScopes.INSTANCE, dispatcher, 0, new ImageLogEvent(this, homeEvent, null), 2);
        // Each shortcut uses its own request code (101, 102, 103) so the PendingIntents do not
        // replace one another. 67108864 is FLAG_IMMUTABLE, which API 31+ requires.
        remoteViews.setOnClickPendingIntent(R.id.iv_home_notification, PendingIntent.getActivity(this, 101, new Intent(this, HomeActivity.class).putExtra(homeExtraKey, true), 67108864));
        String cameraEvent = Strings.decode("", "");
        Coroutines.launch(CoroutineScopes.INSTANCE, AppDispatchers.BACKGROUND, 0, new ImageLogEvent(this, cameraEvent, null), 2);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK. The camera shortcut carries two boolean extras
        // where the home shortcut carries one.
        remoteViews.setOnClickPendingIntent(R.id.iv_camera_notification, PendingIntent.getActivity(this, 102, new Intent(this, HomeActivity.class).addFlags(268435456).putExtra(Strings.decode("", ""), true).putExtra(cameraExtraKey, true), 67108864));
        String floatEvent = Strings.decode("", "");
        Coroutines.launch(CoroutineScopes.INSTANCE, AppDispatchers.BACKGROUND, 0, new ImageLogEvent(this, floatEvent, null), 2);
        Strings.decode("", "");
        // 536870912 is FLAG_ACTIVITY_SINGLE_TOP, so a FloatActivity already on top receives the
        // intent instead of a new instance.
        Intent putExtra = new Intent(this, FloatActivity.class).putExtra(Strings.decode("", ""), true).addFlags(536870912).putExtra(floatExtraKey, true);
        // 201326592 is FLAG_IMMUTABLE plus FLAG_UPDATE_CURRENT, so a matching pending intent keeps
        // its identity but gets these extras. The click target is the hint text view itself.
        remoteViews.setOnClickPendingIntent(R.id.tv_input, PendingIntent.getActivity(this, 103, putExtra, 201326592));
        remoteViews.setTextViewText(R.id.tv_input, context.getResources().getString(R.string.notification_input_hint));
        return remoteViews;
    }

    @Override // android.content.ContextWrapper
    public final void attachBaseContext(Context context) {
        Context baseContext;
        // A null context is passed to super unchanged instead of being wrapped.
        if (context != null) {
            baseContext = Logger.wrapContext(context);
        } else {
            baseContext = null;
        }
        super.attachBaseContext(baseContext);
        logging.Logger.log("NotificationService attachBaseContext");
        Logger.wrapContext(this);
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        logging.Logger.log("NotificationService onBind");
        // Returning null means clients can only start the service, never bind to it.
        return null;
    }

    @Override // android.app.Service
    public final void onCreate() {
        super.onCreate();
        logging.Logger.log("NotificationService onCreate");
        AnalyticsLogger.logEventWithValue(Strings.decode("", ""), Strings.decode("", ""), false);
    }

    @Override // android.app.Service
    public final void onDestroy() {
        super.onDestroy();
        logging.Logger.log("NotificationService onDestroy");
        isRunning = false;
        if (Build.VERSION.SDK_INT >= 24) {
            // Runs only on API 24 and above. Older devices skip this call.
            ConfigCompat.stopForeground(this);
        }
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        logging.Logger.log("NotificationService onStartCommand");
        AnalyticsLogger.logEventWithValue(Strings.decode("", ""), Strings.decode("", ""), false);
        int sdkInt = Build.VERSION.SDK_INT;
        String channel = channelId;
        // Channels exist only from API 26. Registering the same id on every start is accepted by
        // the platform. The id doubles as the user-visible channel name.
        if (sdkInt >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }
        AnalyticsLogger.logShare(Strings.decode("", ""));
        Notification notification = null;
        // Android 6.0 puts the custom view straight on the notification, falling back to a styled builder on failure
        if (sdkInt == 23) {
            try {
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channel);
                notificationBuilder.setSmallIcon(R.drawable.ic_launcher_black);
                // Priority 1 is PRIORITY_HIGH and visibility 1 is VISIBILITY_PUBLIC. They only
                // take effect where no channel importance applies, i.e. below API 26.
                notificationBuilder.setPriority(1);
                notificationBuilder.setContent(buildRemoteViews(this));
                notificationBuilder.setVisibility(1);
                notification = notificationBuilder.build();
            } catch (Exception e) {
                Logger.logError(Strings.decode("", ""), e);
                NotificationCompat.Builder notificationBuilder2 = new NotificationCompat.Builder(this, channel);
                notificationBuilder2.setSmallIcon(R.drawable.ic_launcher_black);
                notificationBuilder2.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                notificationBuilder2.setPriority(1);
                // The collapsed and expanded views are two separate RemoteViews built by two
                // calls.
                notificationBuilder2.setCustomContentView(buildRemoteViews(this));
                notificationBuilder2.setCustomBigContentView(buildRemoteViews(this));
                notificationBuilder2.setVisibility(1);
                notification = notificationBuilder2.build();
            }
        } else {
            // Every version other than 23 goes straight to the decorated style, which draws the
            // system header around the custom views.
            NotificationCompat.Builder notificationBuilder3 = new NotificationCompat.Builder(this, channel);
            notificationBuilder3.setSmallIcon(R.drawable.ic_launcher_black);
            notificationBuilder3.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            notificationBuilder3.setPriority(1);
            notificationBuilder3.setCustomContentView(buildRemoteViews(this));
            notificationBuilder3.setCustomBigContentView(buildRemoteViews(this));
            notificationBuilder3.setVisibility(1);
            notification = notificationBuilder3.build();
        }
        try {
            // Notification id 10. A failure here is only logged: the method continues, still sets
            // isRunning to true and returns sticky.
            startForeground(10, notification);
        } catch (Exception e) {
            Logger.logError(Strings.decode("", ""), e);
        }
        AnalyticsLogger.logEventWithValue(Strings.decode("", ""), Strings.decode("", ""), false);
        logging.Logger.log(Strings.decode("", ""), Strings.decode("", ""));
        isRunning = true;
        // 1 is START_STICKY. After the system kills the process it recreates the service and calls
        // this again, possibly with a null intent, which this method never reads.
        return 1;
    }
}
