/*
 * Sends the context-available signal to one of two activity hooks, chosen by the kind passed in
 * together with the owning activity.
 */
package androidx.activity;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class d_2 implements OnContextAvailableListener {
    public final int a;

    public final ComponentActivity b;

    public d_2(ComponentActivity owner, int kind) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.a) {
            case 0:
                ComponentActivity.e(b);
                return;
            // Any kind other than 0 needs the owner to be a FragmentActivity. Otherwise the cast
            // fails when the context becomes available, not when the object is built.
            default:
                FragmentActivity.h((FragmentActivity) b);
                return;
        }
    }
}
