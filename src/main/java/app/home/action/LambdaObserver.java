package app.home.action;

import androidx.lifecycle.p0_2;

public final class LambdaObserver implements p0_2 {
  public final int type;

  public final kotlin.jvm.functions.Function1 action;

  public LambdaObserver(int type, kotlin.jvm.functions.Function1 action) {
    this.type = type;
    this.action = action;
  }

  @Override
  public final void a(Object value) {
    switch(this.type){
      case 0: {
        x8.f_2.v(this.action, app.coroutines.job.Strings.j("", ""));
        this.action.invoke(value);
        return;
      }
      case 1: {
        x8.f_2.v(this.action, app.coroutines.job.Strings.j("", ""));
        this.action.invoke(value);
        return;
      }
      case 2: {
        x8.f_2.v(this.action, app.coroutines.job.Strings.j("", ""));
        this.action.invoke(value);
        return;
      }
      case 3: {
        x8.f_2.v(this.action, app.coroutines.job.Strings.j("", ""));
        this.action.invoke(value);
        return;
      }
      case 4: {
        x8.f_2.v(this.action, app.coroutines.job.Strings.j("", ""));
        this.action.invoke(value);
        return;
      }
      case 5: {
        x8.f_2.v(this.action, app.coroutines.job.Strings.j("", ""));
        this.action.invoke(value);
        return;
      }
      default: {
        x8.f_2.v(this.action, app.coroutines.job.Strings.j("", ""));
        this.action.invoke(value);
        return;
      }
    }
  }
}
