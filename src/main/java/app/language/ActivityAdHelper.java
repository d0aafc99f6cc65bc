package app.language;

import android.app.Activity;

import app.rate.DialogListener;
import app.rate.DismissListener;
import app.rate.RateListener;
import translate.photo.translator.all.language.voice.translation.free.app.debug.DebugAdActivity;

/// The rate-us manager the screens' view models delegate to. The view models name its members in three ways
/// (settings / home / result); each name of a row defaults to the next, so an implementer overrides one of each row.
public interface ActivityAdHelper {
    /// Shows the thank-you sheet.
    void showAd(Activity activity, DismissListener listener);

    boolean isAdReady();

    /// Shows the star-rating sheet.
    default void loadAd(Activity activity, RateListener listener, boolean cancelable) { showRateDialog(activity, listener, cancelable); }
    default void showRateDialog(Activity activity, RateListener listener, boolean cancelable) { requestRating(activity, listener, cancelable); }
    default void requestRating(Activity activity, RateListener listener, boolean cancelable) { loadAd(activity, listener, cancelable); }

    /// Debug page: clears the stored rate state.
    default void showDebugAd(DebugAdActivity activity) { openDebugPanel(activity); }
    default void openDebugPanel(DebugAdActivity activity) { showDebugAd(activity); }

    /// Shows the ask sheet ("do you like the app?").
    default void showAdWithCallback(Activity activity, DialogListener listener, boolean cancelable) { showDialog(activity, listener, cancelable); }
    default void showDialog(Activity activity, DialogListener listener, boolean cancelable) { showAdWithCallback(activity, listener, cancelable); }

    /// Whether the ask sheet should be shown now.
    default boolean handleAdResult(Boolean choice, boolean onExit) { return shouldShow(choice, onExit); }
    default boolean shouldShow(Boolean choice, boolean onExit) { return shouldShowAd(choice, onExit); }
    default boolean shouldShowAd(Boolean choice, boolean onExit) { return handleAdResult(choice, onExit); }

    /// Whether one of the rate sheets is on screen.
    default boolean isAdLoaded() { return isAdShowing(); }
    default boolean isAdShowing() { return isLoaded(); }
    default boolean isLoaded() { return isAdLoaded(); }

    /// Counts a finished translation toward the ask sheet.
    default void setAdCount(int count) { setAdVisibility(count); }
    default void setAdVisibility(int count) { notifyEvent(count); }
    default void notifyEvent(int count) { setAdCount(count); }

    /// Whether the rate flow is switched on (remote config) and the user has not rated yet.
    default boolean isAdEnabled() { return isDismissed(); }
    default boolean isDismissed() { return isEnabled(); }
    default boolean isEnabled() { return isAdEnabled(); }
}
