/*
 * Keeps the suspended state of LoadingOverlayView.translateTexts between resumptions.
 * invokeSuspend stores the resumed value in result, sets the high bit of label, and calls
 * translateTexts again with null arguments and this object as its continuation.
 */
package app.overlay;

import kotlin.coroutines.Continuation;
import app.coroutine2.ContinuationBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ScanContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final LoadingOverlayView overlay;
    public Function1 block;
    public Function0 onAction;

    public ScanContinuation(LoadingOverlayView overlay, Continuation continuation) {
        super(continuation);
        this.overlay = overlay;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption for the suspending method
        this.label |= Integer.MIN_VALUE;
        return overlay.translateTexts(null, null, null, this);
    }
}
