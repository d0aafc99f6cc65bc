/*
 * Injects a screen's fields once its context is available. host must be both the screen and a
 * GeneratedComponentManager whose component is an AppComponent, and kind picks the screen's cast
 * and the provider read.
 */
package app.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import settings.AppSettings;
import app.di.AppComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import translate.photo.translator.all.language.voice.translation.free.app.page.home.SelectLanActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.home.SplashActivity;

/// Injects a screen's dependencies from the app component once its context is available; kind tells the screen.
public final class ContextAvailableCallback implements OnContextAvailableListener {

    public final Object host;

    public final int kind;

    public ContextAvailableCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The component is fetched before the switch, so even an unmatched kind needs host to be a
        // component manager.
        AppComponent component = (AppComponent) ((GeneratedComponentManager) host).generatedComponent();
        switch (kind) {
            case 8: {
                SplashActivity activity = (SplashActivity) host;
                // The injected flag limits injection to once per instance, so a repeated
                // context-available call keeps the fields already set.
                if (!activity.injected) {
                    activity.injected = true;
                    activity.userConsent = (AppSettings) component.appSettings.get();
                }
                break;
            }
            case 6: {
                SelectLanActivity activity = (SelectLanActivity) host;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.appSettings = (AppSettings) component.appSettings.get();
                }
                break;
            }
            case 30: {
                translate.photo.translator.all.language.voice.translation.free.app.debug.DebugAdActivity activity =
                        (translate.photo.translator.all.language.voice.translation.free.app.debug.DebugAdActivity) host;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.adManager = (app.language.ActivityAdHelper) component.activityAdHelper.get();
                }
                break;
            }
            // Kinds other than 8, 6 and 30 inject nothing.
            default:
                break;
        }
    }
}
