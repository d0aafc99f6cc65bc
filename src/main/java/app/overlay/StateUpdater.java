package app.overlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/// Screen translation failed or timed out: show the error (unavailable when the offline pair is there, else no text).
public final class StateUpdater implements Function0<Unit> {
    public final LoadingOverlayView overlay;
    public final boolean offlineAvailable;
    public final Function0 onFinish;

    public StateUpdater(LoadingOverlayView overlay, boolean offlineAvailable, Function0 onFinish) {
        this.overlay = overlay;
        this.offlineAvailable = offlineAvailable;
        this.onFinish = onFinish;
    }

    @Override
    public Unit invoke() {
        LoadingOverlayView.applyState(overlay, new ErrorState(offlineAvailable ? ErrorKind.UNAVAILABLE : ErrorKind.NO_TEXT));
        onFinish.invoke();
        return Unit.INSTANCE;
    }
}
