/*
 * Adapts a Kotlin function to a LiveData Observer: each change is handed unchanged to action.
 * Every type value, unlisted ones included, runs the same null check and call. So type only tells
 * instances apart and does not change behaviour.
 */
package app.home.action;

import androidx.lifecycle.Observer;

public final class LambdaObserver implements Observer {
  public final int type;

  public final kotlin.jvm.functions.Function1 action;

  public LambdaObserver(int type, kotlin.jvm.functions.Function1 action) {
    this.type = type;
    this.action = action;
  }

  @Override
  public final void onChanged(Object value) {
    switch(this.type){
      case 0: {
        // checkNotNullParameter throws if action is null. A missing function therefore fails when
        // the first value arrives, not when the observer is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.action, ed.w_2.j("", ""));
        this.action.invoke(value);
        return;
      }
      case 1: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.action, ed.w_2.j("", ""));
        this.action.invoke(value);
        return;
      }
      case 2: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.action, ed.w_2.j("", ""));
        this.action.invoke(value);
        return;
      }
      case 3: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.action, ed.w_2.j("", ""));
        this.action.invoke(value);
        return;
      }
      case 4: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.action, ed.w_2.j("", ""));
        this.action.invoke(value);
        return;
      }
      case 5: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.action, ed.w_2.j("", ""));
        this.action.invoke(value);
        return;
      }
      default: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.action, ed.w_2.j("", ""));
        this.action.invoke(value);
        return;
      }
    }
  }
}
