/*
 * Home screen view model that implements ActivityAdHelper and LanguageManager by forwarding every
 * interface call unchanged to the matching injected object. Ad, rate dialog and debug ad calls go
 * to adHelper. Category, language list, position, state and dispatcher calls go to
 * languageManager. The settings and ad holder go to the ViewModelConfig base class. Apart from the
 * two delegate fields, the class keeps no state of its own, so any behaviour or ordering rules
 * come from the delegates.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.home;

import android.app.Activity;

import ads.AdInstanceHolder;
import app.rate.DismissListener;
import app.rate.DialogListener;
import app.rate.RateListener;

import app.base2.ViewModelConfig;

import app.coroutine.Category;

import app.language.ActivityAdHelper;
import app.language.LanguageManager;

import kotlinx.coroutines.flow.SharedFlow;

import model.LanguageItem;

import java.util.List;

import settings.AppSettings;

import app.ocr.LanguageStatus;

import translate.photo.translator.all.language.voice.translation.free.app.debug.DebugAdActivity;

/**
 * Implements both interfaces by delegation, so callers holding the view model can use it wherever
 * either interface is expected.
 */
public final class HomeViewModel extends ViewModelConfig implements ActivityAdHelper, LanguageManager {
    /**
     * Receives every ActivityAdHelper method: setAdVisibility, showAd, isAdShowing, isAdReady,
     * showRateDialog, showDialog, shouldShow, showDebugAd and isDismissed.
     */
    public final ActivityAdHelper adHelper;
    /**
     * Receives every LanguageManager method, including both dispatcher getters, so the flows
     * callers collect are the manager's own.
     */
    public final LanguageManager languageManager;

    /**
     * appSettings and adInstanceHolder are passed only to the base constructor; the two delegates
     * are kept here and never replaced.
     */
    public HomeViewModel(ActivityAdHelper activityAdHelper, AppSettings appSettings,
                         AdInstanceHolder adInstanceHolder, LanguageManager languageManager) {
        super(appSettings, adInstanceHolder);
        this.adHelper = activityAdHelper;
        this.languageManager = languageManager;
    }

    /// The settings the feedback mail reads (Home's feedback tile).
    public final AppSettings getFeedbackData() {
        return this.config;
    }

    @Override
    public final void setAdVisibility(int visibility) {
        this.adHelper.setAdVisibility(visibility);
    }

    @Override
    public final void setCategory(Category category) {
        this.languageManager.setCategory(category);
    }

    @Override
    public final SharedFlow getDispatcher() {
        return this.languageManager.getDispatcher();
    }

    @Override
    public final void showAd(Activity what, DismissListener adListener) {
        this.adHelper.showAd(what, adListener);
    }

    @Override
    public final List getLanguages() {
        return this.languageManager.getLanguages();
    }

    @Override
    public final boolean isAdShowing() {
        return this.adHelper.isAdShowing();
    }

    @Override
    public final Category getCategory() {
        return this.languageManager.getCategory();
    }

    @Override
    public final boolean isAdReady() {
        return this.adHelper.isAdReady();
    }

    @Override
    public final void setState(boolean state, Category category, int index) {
        this.languageManager.setState(state, category, index);
    }

    @Override
    public final LanguageStatus getLanguageStatus(Category category) {
        return this.languageManager.getLanguageStatus(category);
    }

    /**
     * All four arguments reach the manager unchanged and in the same order.
     */
    @Override
    public final void switchCategory(Category category, Category category2, boolean z, boolean force) {
        this.languageManager.switchCategory(category, category2, z, force);
    }

    @Override
    public final void showRateDialog(Activity activity, RateListener rateListener, boolean z) {
        this.adHelper.showRateDialog(activity, rateListener, z);
    }

    @Override
    public final SharedFlow getIoDispatcher() {
        return this.languageManager.getIoDispatcher();
    }

    @Override
    public final void showDialog(Activity activity, DialogListener dialogListener, boolean state) {
        this.adHelper.showDialog(activity, dialogListener, state);
    }

    /**
     * bol1 is a boxed Boolean and is passed on without unboxing, so a null reaches the helper as
     * null.
     */
    @Override
    public final boolean shouldShow(Boolean bol1, boolean bol2) {
        return this.adHelper.shouldShow(bol1, bol2);
    }

    @Override
    public final LanguageItem getLanguageItem(Category category) {
        return this.languageManager.getLanguageItem(category);
    }

    @Override
    public final void showDebugAd(DebugAdActivity debugAdActivity) {
        this.adHelper.showDebugAd(debugAdActivity);
    }

    @Override
    public final int getPosition(Category category) {
        return this.languageManager.getPosition(category);
    }

    @Override
    public final List getItems() {
        return this.languageManager.getItems();
    }

    @Override
    public final Category getSelectedCategory() {
        return this.languageManager.getSelectedCategory();
    }

    @Override
    public final boolean isDismissed() {
        return this.adHelper.isDismissed();
    }
}
