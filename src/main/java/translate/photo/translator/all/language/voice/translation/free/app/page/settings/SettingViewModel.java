/*
 * Exposes ad operations by forwarding each ActivityAdHelper call to an injected helper, and also
 * holds the app settings object for callers that need it. No ad state is kept here: readiness,
 * loading and enabled flags all come from the wrapped helper. Any order its users must follow when
 * loading, checking and showing ads is therefore set by that helper. Activity arguments are
 * null-checked before forwarding, while listeners, flags and counts pass through unchanged.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.settings;


import android.app.Activity;

import app.rate.DismissListener;

import app.rate.DialogListener;

import app.rate.RateListener;

import app.base2.TrackedViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.job.Strings;

import settings.AppSettings;
import app.language.ActivityAdHelper;

import translate.photo.translator.all.language.voice.translation.free.app.debug.DebugAdActivity;

public final class SettingViewModel extends TrackedViewModel implements ActivityAdHelper {

    /**
     * Delegate that carries out every ad call; it is final, so it is fixed at construction.
     */
    public final ActivityAdHelper adController;
    public final AppSettings dataSource;

    /**
     * Both dependencies are rejected with a Kotlin null-check exception before being stored, so
     * both fields are non-null for the life of the object.
     */
    public SettingViewModel(AppSettings ds, ActivityAdHelper ac) {
        super();
        Intrinsics.checkNotNullParameter(ds, Strings.decode("", ""));
        Intrinsics.checkNotNullParameter(ac, Strings.decode("", ""));
        this.dataSource = ds;
        this.adController = ac;
    }

    @Override
    public final void showAd(Activity activity, DismissListener listener) {
        Intrinsics.checkNotNullParameter(activity, Strings.decode("", ""));
        // The listener may be null as far as this class is concerned; only the activity is
        // checked.
        adController.showAd(activity, listener);
    }

    @Override
    public final boolean isAdReady() {
        return adController.isAdReady();
    }

    @Override
    public final void loadAd(Activity activity, RateListener listener, boolean debug) {
        Intrinsics.checkNotNullParameter(activity, Strings.decode("", ""));
        adController.loadAd(activity, listener, debug);
    }

    @Override
    public final void showDebugAd(DebugAdActivity activity) {
        Intrinsics.checkNotNullParameter(activity, Strings.decode("", ""));
        adController.showDebugAd(activity);
    }

    @Override
    public final void showAdWithCallback(Activity activity, DialogListener listener, boolean debug) {
        Intrinsics.checkNotNullParameter(activity, Strings.decode("", ""));
        adController.showAdWithCallback(activity, listener, debug);
    }

    /**
     * The boxed result may be null, and it is passed on without a check.
     */
    @Override
    public final boolean handleAdResult(Boolean result, boolean debug) {
        return adController.handleAdResult(result, debug);
    }

    @Override
    public final boolean isAdLoaded() {
        return adController.isAdLoaded();
    }

    @Override
    public final void setAdCount(int count) {
        adController.setAdCount(count);
    }

    @Override
    public final boolean isAdEnabled() {
        return adController.isAdEnabled();
    }
}
