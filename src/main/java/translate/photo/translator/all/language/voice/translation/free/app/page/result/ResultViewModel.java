/*
 * View model for the result page. It takes its data access from ResultViewModel2 and passes every
 * ActivityAdHelper call on to the injected adHelper, checking Activity arguments for null first.
 * It also exposes the saved speech speed through speechRateOption, which reads settings on every
 * call rather than keeping a copy.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.result;

import android.app.Activity;

import com.solrelix.translator.db_lib.AppDatabase;

import app.rate.DismissListener;
import app.rate.DialogListener;
import app.rate.RateListener;

import app.coroutines.job.Strings;

import translate.photo.translator.all.language.voice.translation.free.app.debug.DebugAdActivity;

import app.base2.ResultViewModel2;

import settings.AppSettings;

import app.language.ActivityAdHelper;
import app.language.LanguageManager;
import app.language.LanguageSyncService;

import kotlin.jvm.internal.Intrinsics;

import ads.AdInstanceHolder;

public final class ResultViewModel extends ResultViewModel2 implements ActivityAdHelper {
    public final ActivityAdHelper adHelper;

    public ResultViewModel(AppDatabase appDatabase, AdInstanceHolder adInstanceHolder, AppSettings appSettings, ActivityAdHelper adHelper, LanguageManager languageManager, LanguageSyncService languageSyncService) {
        // Java requires super to run first, so the null checks below run only after the superclass
        // constructor has received the arguments.
        super(appDatabase, adInstanceHolder, appSettings, languageManager, languageSyncService);
        Intrinsics.checkNotNullParameter(appDatabase, Strings.j("", ""));
        Intrinsics.checkNotNullParameter(appSettings, Strings.j("", ""));
        Intrinsics.checkNotNullParameter(adHelper, Strings.j("", ""));
        Intrinsics.checkNotNullParameter(adInstanceHolder, Strings.j("", ""));
        Intrinsics.checkNotNullParameter(languageManager, Strings.j("", ""));
        Intrinsics.checkNotNullParameter(languageSyncService, Strings.j("", ""));
        this.adHelper = adHelper;
    }

    /// The saved read speed as the expand page's reader takes it (ResultExpandTtsInitCoroutine): 0 normal, 1 slower,
    /// 2 slowest.
    public final SpeechRate speechRateOption = new SpeechRate();

    /**
     * Inner rather than static, so it reaches the enclosing view model's settings and needs that
     * instance.
     */
    public final class SpeechRate {
        public int index() {
            // Read fresh on each call, so a change to the saved speed shows up on the next read.
            return settings.getSpeedLevel();
        }
    }

    @Override
    public final void showAd(Activity activity, DismissListener listener) {
        // Only the activity is checked; the listener goes to adHelper without a check.
        Intrinsics.checkNotNullParameter(activity, Strings.j("", ""));
        this.adHelper.showAd(activity, listener);
    }

    @Override
    public final boolean isAdReady() {
        return this.adHelper.isAdReady();
    }

    @Override
    public final void requestRating(Activity activity, RateListener rateListener, boolean z10) {
        Intrinsics.checkNotNullParameter(activity, Strings.j("", ""));
        this.adHelper.requestRating(activity, rateListener, z10);
    }

    @Override
    public final void openDebugPanel(DebugAdActivity debugAdActivity) {
        Intrinsics.checkNotNullParameter(debugAdActivity, Strings.j("", ""));
        this.adHelper.openDebugPanel(debugAdActivity);
    }

    @Override
    public final void showDialog(Activity activity, DialogListener dialogListener, boolean z10) {
        Intrinsics.checkNotNullParameter(activity, Strings.j("", ""));
        this.adHelper.showDialog(activity, dialogListener, z10);
    }

    @Override
    public final boolean shouldShowAd(Boolean bool, boolean z10) {
        // The boxed Boolean may be null and reaches adHelper unchanged.
        return this.adHelper.shouldShowAd(bool, z10);
    }

    @Override
    public final boolean isEnabled() {
        return this.adHelper.isEnabled();
    }

    @Override
    public final void notifyEvent(int i10) {
        this.adHelper.notifyEvent(i10);
    }

    @Override
    public final boolean isLoaded() {
        return this.adHelper.isLoaded();
    }
}
