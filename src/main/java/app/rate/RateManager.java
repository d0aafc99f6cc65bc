/*
 * Drives the rating prompts through the ActivityAdHelper interface. showAdWithCallback opens the
 * ask sheet, and its confirm calls loadAd to open the star sheet. A chosen star count either opens
 * the store page (five stars) or falls through to showAd's thank-you sheet. Each sheet is skipped
 * once its RateState flag shows it has appeared. Whether to prompt at all combines a remote-config
 * switch, the persisted rated flag and an event count set through setAdCount.
 */
package app.rate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.language.ActivityAdHelper;
import prefs.Preferences;
import session.SessionManager;
import settings.RemoteConfigHolder;
import translate.photo.translator.all.language.voice.translation.free.app.debug.DebugAdActivity;

/// The rate-us flow: the ask sheet, then the star sheet, then the thank-you sheet. A five-star rating opens the
/// app's store page. Made once by the app component.
public final class RateManager implements ActivityAdHelper {
    /**
     * Preference key that becomes true when any star count is submitted. While it is true,
     * isAdEnabled returns false.
     */
    public static final String KEY_RATED = "rate_done";

    public final Preferences preferences;
    public int eventCount;

    public RateManager(Context context) {
        this.preferences = Preferences.getInstance(context);
    }

    @Override
    public void showAd(Activity activity, DismissListener listener) {
        if (!RateState.thankShown) {
            new ThankYouDialog(activity, listener).show();
        }
    }

    @Override
    public boolean isAdReady() {
        // Ready means enabled and none of the three sheets shown yet. For example, once the ask
        // sheet appears, askedThisSession makes isAdLoaded true and this false.
        return isAdEnabled() && !isAdLoaded();
    }

    @Override
    public void loadAd(Activity activity, RateListener listener, boolean cancelable) {
        if (RateState.dialogShown) return;
        new RatingDialog(activity, new RateListener() {
            @Override
            public void onPositive() {
                if (listener != null) listener.onPositive();
            }

            @Override
            public void onChoice(int stars) {
                // Any submitted rating, even one star, marks the app as rated. That keeps
                // isAdEnabled false until showDebugAd clears the flag.
                preferences.putBoolean(KEY_RATED, true);
                if (listener != null) listener.onChoice(stars);
                if (stars == 5) {
                    RateState.ratingParams.put("TO_GOOGLE_PLAY", true);
                    try {
                        // If the store page starts, the thank-you sheet is skipped and
                        // showAdOnResume is set. If starting the activity throws, control falls
                        // through to showAd below.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                        SessionManager.showAdOnResume = true;
                        return;
                    } catch (Exception ignored) {
                        // no store app: thank here
                    }
                }
                showAd(activity, null);
            }
        }, cancelable).show();
    }

    @Override
    public void showDebugAd(DebugAdActivity activity) {
        // Clears the persisted flag and the count so the flow can run again.
        preferences.putBoolean(KEY_RATED, false);
        eventCount = 0;
    }

    @Override
    public void showAdWithCallback(Activity activity, DialogListener listener, boolean cancelable) {
        if (RateState.askedThisSession) return;
        new AskRateDialog(activity, new DialogListener() {
            @Override
            public void onConfirm() {
                if (listener != null) listener.onConfirm();
                loadAd(activity, null, cancelable);
            }

            @Override
            public void onCancel() {
                if (listener != null) listener.onCancel();
            }
        }, cancelable).show();
    }

    @Override
    public boolean handleAdResult(Boolean choice, boolean onExit) {
        // Both arguments are ignored. The answer depends only on readiness and a positive count,
        // so a count of 0 gives false.
        return isAdReady() && eventCount > 0;
    }

    @Override
    public boolean isAdLoaded() {
        return RateState.askedThisSession || RateState.dialogShown || RateState.thankShown;
    }

    @Override
    public void setAdCount(int count) {
        eventCount = count;
    }

    @Override
    public boolean isAdEnabled() {
        return RemoteConfigHolder.getInstance().isRateEnabled() && !preferences.getBoolean(KEY_RATED, false);
    }
}
