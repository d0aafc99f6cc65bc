/*
 * Holds the floating translator's text and a state flow. refresh() empties the three text fields
 * and then signals observers in one of two ways. If state is false, it flips state to true. If
 * state is already true, it emits the current time on lastActionTime. In either case every refresh
 * reaches collectors of one of the two flows.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.floating.floatactivity;


import app.base2.ViewModelConfig;

import app.coroutines.job.Strings;


import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import locator.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;

import settings.AppSettings;

import ads.AdInstanceHolder;

public final class FloatViewModel extends ViewModelConfig {

    public String content = "";
    public MutableStateFlow<Boolean> state = StateFlowKt.MutableStateFlow(Boolean.TRUE);

    public String translatedText = "";
    public String pendingText = "";
    /// Text the result window asked to read aloud, and the flag that asks.
    public String ttsText = "";
    public final MutableStateFlow<Boolean> ttsTrigger = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableSharedFlow lastActionTime;

    public FloatViewModel(AppSettings appSettings, AdInstanceHolder adInstanceHolder) {
        super(appSettings, adInstanceHolder);
        Intrinsics.checkNotNullParameter(appSettings, Strings.text("", ""));
        Intrinsics.checkNotNullParameter(adInstanceHolder, Strings.text("", ""));

        // Created through ServiceLocator rather than inline; refresh() posts timestamps to this
        // flow.
        lastActionTime = ServiceLocator.createSharedFlow();
    }

    public final void refresh() {
        translatedText = "";
        pendingText = "";
        content = "";
        // A StateFlow only notifies on a change of value, so setting true when it is already true
        // would reach no collector. The timestamp emission stands in for that lost signal, for
        // example on a second refresh in a row.
        if (getState().getValue()) {
            ServiceLocator.emit(lastActionTime, this, System.currentTimeMillis());
        } else {
            getState().setValue(Boolean.TRUE);
        }
    }

    /**
     * state is public and not final, so it can be reassigned to null. This getter turns that case
     * into an uninitialized-property exception instead of returning null.
     */
    public final MutableStateFlow<Boolean> getState() {
        MutableStateFlow<Boolean> stateFlow = state;
        if (stateFlow == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.text("", ""));
            throw null;
        } else {
            return stateFlow;
        }
    }
}
