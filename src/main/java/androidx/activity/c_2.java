/*
 * Adapts one saved-state callback to three kinds of owner: an integer kind, fixed when the object
 * is built, picks which owner routine produces the Bundle when state is saved.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.o0_2;

import savedstate.SavedStateProvider;

public final class c_2 implements SavedStateProvider {
    public final int a;

    public final Object b;

    public c_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Bundle saveState() {
        // Kind 0 casts the target to ComponentActivity and kind 1 to FragmentActivity, while any
        // other value casts it to o0_2. A target of the wrong type throws ClassCastException only
        // when saveState runs.
        switch (this.a) {
            case 0:
                return ComponentActivity.f((ComponentActivity) b);
            case 1:
                return FragmentActivity.i((FragmentActivity) b);
            default:
                return ((o0_2) b).S();
        }
    }
}
