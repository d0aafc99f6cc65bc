/*
 * Serves the camera screen by combining the base ViewModelConfig, which receives the settings and
 * ad holder, with a LanguageManager implementation. Each override passes its call and arguments
 * unchanged to the injected delegate, so all source and target language state, lists and flows
 * live there. The view model's own state is only the loadingState LiveData.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera;

import app.coroutine.Category;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.flow.SharedFlow;

import java.util.List;

import app.base2.ViewModelConfig;

import app.ocr.LanguageStatus;

import settings.AppSettings;

import app.language.LanguageManager;

import ads.AdInstanceHolder;

import model.LanguageItem;

public final class CameraViewModel extends ViewModelConfig implements LanguageManager {
    /**
     * Owns the language selection. Because sourceState and targetState return the delegate's flows
     * directly, observers here share one stream with every other holder of the same delegate.
     */
    public final LanguageManager delegate;
    /**
     * Starts as false. Nothing in this class changes it, so callers must post updates.
     */
    public final MutableLiveData<Boolean> loadingState;

    public CameraViewModel(AdInstanceHolder adInstanceHolder, AppSettings appSettings, LanguageManager languageManager) {
        // The base constructor takes settings first and ad holder second, the reverse of this
        // constructor's parameter order.
        super(appSettings, adInstanceHolder);
        this.delegate = languageManager;
        this.loadingState = new MutableLiveData<>(Boolean.FALSE);
    }

    @Override // app.language.LanguageManager
    public final LanguageStatus getStatus(Category category) {
        return this.delegate.getStatus(category);
    }

    @Override // app.language.LanguageManager
    public final SharedFlow sourceState() {
        return this.delegate.sourceState();
    }

    @Override // app.language.LanguageManager
    public final void select(Category category) {
        this.delegate.select(category);
    }

    @Override // app.language.LanguageManager
    public final LanguageItem getItem(Category category) {
        return this.delegate.getItem(category);
    }

    @Override // app.language.LanguageManager
    public final List getSourceList() {
        return this.delegate.getSourceList();
    }

    @Override // app.language.LanguageManager
    public final int indexOf(Category category) {
        return this.delegate.indexOf(category);
    }

    @Override // app.language.LanguageManager
    public final Category getSource() {
        return this.delegate.getSource();
    }

    @Override // app.language.LanguageManager
    public final void update(boolean enabled, Category category, int position) {
        // Arguments are forwarded in the same order, so this class can add no validation of
        // position or category.
        this.delegate.update(enabled, category, position);
    }

    @Override // app.language.LanguageManager
    public final void setLanguages(Category source, Category target, boolean notify, boolean persist) {
        // The notify and persist flags are passed through untouched. Whether listeners fire or the
        // choice is saved depends entirely on the delegate.
        this.delegate.setLanguages(source, target, notify, persist);
    }

    @Override // app.language.LanguageManager
    public final List getTargetList() {
        return this.delegate.getTargetList();
    }

    @Override // app.language.LanguageManager
    public final Category getTarget() {
        return this.delegate.getTarget();
    }

    @Override // app.language.LanguageManager
    public final SharedFlow targetState() {
        return this.delegate.targetState();
    }
}
