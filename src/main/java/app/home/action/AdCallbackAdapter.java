/*
 * Forwards ad lifecycle events to the screen that asked for the ad. The int type picks which
 * events react and how the stored activity is cast: 0 is the home screen, 1 the language picker, 2
 * the splash screen and 3 the voice input screen. Events with no case for the type are ignored,
 * except a load failure, where every type other than 0, 1 and 2 is handled as the voice input
 * screen. For types 1 and 2, load results also go out through the shared Dart channel sender when
 * one exists.
 */
package app.home.action;

import ads.AdCallback;
import adstate.AdState;
import app.base2.BaseActivity;
import app.flutter2.ChannelSender;
import app.flutter2.DartEngineLoader;
import app.specs.ChannelSpec;
import prefs.Preferences;
import translate.photo.translator.all.language.voice.translation.free.app.page.home.HomeActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.home.SelectLanActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.home.SplashActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.voice.VoiceInputActivity;
import views.ViewUtils;

public final class AdCallbackAdapter extends AdCallback {

    /**
     * Every handler casts this without a check, so type must match its runtime class; a mismatch
     * throws ClassCastException on the first event.
     */
    public final BaseActivity activity;
    public final int type;

    public AdCallbackAdapter(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onAdShown() {
        switch (type) {
            case 1: {
                // Sets the global flag and the picker's own flag, then stores a boolean preference
                // so the shown state outlasts this activity.
                AdState.adShown = true;
                final SelectLanActivity selectLanActivity = (SelectLanActivity) activity;
                selectLanActivity.adShown = true;
                Preferences.putBoolean(Preferences.Companion.getInstance(selectLanActivity),
                        ed.w_2.j("", ""), true);
                break;
            }
        }
    }

    @Override
    public void onAdDismissed() {
        switch (type) {
            case 2: {
                final SplashActivity splashActivity = (SplashActivity) activity;
                // Skips navigation when the splash screen is already closing, so a late dismissal
                // does not start the main screen from a dead activity.
                if (!splashActivity.isFinishing() && !splashActivity.isDestroyed()) {
                    splashActivity.navigateToMain();
                }
                break;
            }
        }
    }

    @Override
    public void onAdLoadFailed() {
        switch (type) {
            case 0: {
                final HomeActivity homeActivity = (HomeActivity) activity;
                homeActivity.isAdLoading = false;
                ViewUtils.hide(homeActivity.adContainer);
                break;
            }
            case 1: {
                // The sender is a static field and may be null before the Dart engine is loaded;
                // in that case the failure is not reported at all.
                final ChannelSender sender = DartEngineLoader.dartRunner;
                if (sender != null) {
                    sender.dispatch(app.coroutines.job.Strings.j("", ""), false, ChannelSpec.LANGUAGE_FAILED);
                }
                break;
            }
            case 2: {
                final ChannelSender sender = DartEngineLoader.dartRunner;
                if (sender != null) {
                    sender.dispatch(app.coroutines.job.Strings.j("", ""), false, ChannelSpec.SPLASH_FAILED);
                }
                ((SplashActivity) activity).adLoadFinished = true;
                break;
            }
            // Covers type 3 and any unlisted type, hiding both the spinner and the ad container.
            default: {
                final VoiceInputActivity voiceInputActivity = (VoiceInputActivity) activity;
                ViewUtils.hide(voiceInputActivity.adLoadingView);
                ViewUtils.hide(voiceInputActivity.adContainer);
                break;
            }
        }
    }

    @Override
    public void onAdLoaded() {
        switch (type) {
            case 1: {
                final ChannelSender sender = DartEngineLoader.dartRunner;
                if (sender != null) {
                    sender.dispatch(app.coroutines.job.Strings.j("", ""), true, ChannelSpec.LANGUAGE_LOADED);
                }
                break;
            }
            case 2: {
                final ChannelSender sender = DartEngineLoader.dartRunner;
                if (sender != null) {
                    sender.dispatch(app.coroutines.job.Strings.j("", ""), true, ChannelSpec.SPLASH_LOADED);
                }
                break;
            }
            case 3:
                // Only the loading view is hidden here; the container is left as it is, unlike the
                // failure path, which hides both.
                ViewUtils.hide(((VoiceInputActivity) activity).adLoadingView);
                break;
        }
    }

    @Override
    public void onAdShowResult(boolean shown) {
        switch (type) {
            case 2:
                // A false result leaves pendingNavigation unchanged rather than clearing it.
                if (shown) {
                    ((SplashActivity) activity).pendingNavigation = true;
                }
                break;
        }
    }

    @Override
    public void onAdLoadStart() {
        switch (type) {
            case 3:
                // Shows the spinner that onAdLoaded or onAdLoadFailed later hides for the same
                // type.
                ViewUtils.show(((VoiceInputActivity) activity).adLoadingView);
                break;
        }
    }
}
