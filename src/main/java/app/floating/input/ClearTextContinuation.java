/*
 * Coroutine body that empties the input fragment's source text view each time it runs. It takes a
 * long value, but only checks that the value is a Number and never reads it, so every emission
 * clears the field. If the fragment's sourceEditText has not been assigned yet, it raises Kotlin's
 * uninitialized-property error instead of clearing.
 */
package app.floating.input;



import android.widget.TextView;

import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import app.coroutines.job.Strings;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class ClearTextContinuation extends LambdaImpl implements Function2<Object, Object, Object> {
    public final FloatInputFragment fragment;

    public ClearTextContinuation(FloatInputFragment activateLanguagePickerBorder, Continuation continuation) {
        super(2, continuation);
        this.fragment = activateLanguagePickerBorder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearTextContinuation(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast fails with ClassCastException if the caller passes anything other than a
        // Number.
        long longValue = ((Number) obj).longValue();
        Continuation continuation = (Continuation) obj2;
        return ((ClearTextContinuation) create(Long.valueOf(longValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        FloatInputFragment floatInputFragment = this.fragment;
        TextView textView = floatInputFragment.sourceEditText;
        // A null view means the lateinit-style field was read before it was set, so this path
        // throws and never returns normally.
        if (textView != null) {
            textView.setText("");
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
        throw null;
    }
}
