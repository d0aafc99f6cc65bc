/*
 * Handles a tap on one read-speed option row, with the level fixed when the listener is built. A
 * tap writes that level to the settings field and to preferences under READ_SPEED_KEY, logs an
 * analytics event and dismisses the dialog.
 */
package app.settings.speed;


import android.view.View;

import analytics.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.job.Strings;

import prefs.Preferences;

import settings.AppSettings;

public final class SpeedOptionClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 map to themselves; any other value falls to the default case and saves 2, so
     * option 5 saves very slow.
     */
    public final int option;
    public final ReadSpeedDialog dialog;

    public SpeedOptionClickListener(ReadSpeedDialog dialog, int option) {
        this.option = option;
        this.dialog = dialog;
    }

    // Stores the chosen read speed (0 normal, 1 slow, 2 very slow) and closes the dialog.
    @Override
    public final void onClick(View view) {
        switch (this.option) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.dialog, Strings.decode("", ""));
                AppSettings settings = this.dialog.settings;
                // The in-memory field and the stored preference are written together so they hold
                // the same level.
                settings.readSpeed = 0;
                Preferences.putInt(settings.preferences, AppSettings.READ_SPEED_KEY, 0);
                AnalyticsLogger.logEvent(Strings.decode("", ""));
                // The dialog is dismissed only after the level is saved and the event is logged.
                this.dialog.dismiss();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.dialog, Strings.decode("", ""));
                AppSettings settings = this.dialog.settings;
                settings.readSpeed = 1;
                Preferences.putInt(settings.preferences, AppSettings.READ_SPEED_KEY, 1);
                AnalyticsLogger.logEvent(Strings.decode("", ""));
                this.dialog.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.dialog, Strings.decode("", ""));
                AppSettings settings = this.dialog.settings;
                settings.readSpeed = 2;
                Preferences.putInt(settings.preferences, AppSettings.READ_SPEED_KEY, 2);
                AnalyticsLogger.logEvent(Strings.decode("", ""));
                this.dialog.dismiss();
                return;
            }
        }
    }
}
