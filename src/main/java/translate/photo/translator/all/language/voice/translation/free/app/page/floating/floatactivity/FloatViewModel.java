package translate.photo.translator.all.language.voice.translation.free.app.page.floating.floatactivity;

import app.base2.ViewModelConfig;

import app.coroutines.job.Strings;

import locator.ServiceLocator;

import flow.SharedFlow;
import flow.StateFlow;
import flow.StateHolder;

import checks.Preconditions;

import settings.AppSettings;

import ads.AdInstanceHolder;

public final class FloatViewModel extends ViewModelConfig {

    public String content = "";
    public StateFlow state;

    public String translatedText = "";
    public String pendingText = "";
    public final SharedFlow lastActionTime;

    public FloatViewModel(AppSettings appSettings, AdInstanceHolder adInstanceHolder) {
        super(appSettings, adInstanceHolder);
        Preconditions.checkNotNullParameter(appSettings, Strings.text("", ""));
        Preconditions.checkNotNullParameter(adInstanceHolder, Strings.text("", ""));

        lastActionTime = ServiceLocator.createSharedFlow();
    }

    public final void refresh() {
        translatedText = "";
        pendingText = "";
        content = "";
        if ((Boolean) ((StateHolder) getState()).getValue()) {
            ServiceLocator.emitValue(lastActionTime, this, System.currentTimeMillis());
        } else {
            ((StateHolder) getState()).setValue(Boolean.TRUE);
        }
    }

    public final StateFlow getState() {
        StateFlow stateFlow = state;
        if (stateFlow == null) {
            Preconditions.throwUninitializedPropertyAccessException(Strings.text("", ""));
            throw null;
        } else {
            return stateFlow;
        }
    }
}
