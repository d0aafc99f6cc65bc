package app.home.action;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import adcallback.AdCallbacks;
import translate.photo.translator.all.language.voice.translation.free.app.page.home.HomeActivity;

public final class HomeActivityCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda
    implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final HomeActivity activity;

  public HomeActivityCoroutine(HomeActivity activity, kotlin.coroutines.Continuation completion) {
    super(2, completion);
    this.activity = activity;
  }

  /**
   * Creates a new instance of this coroutine.
   * @param value The argument of the coroutine.
   * @param completion The completion continuation of the coroutine.
   */
  @Nullable
  @Override
  public final kotlin.coroutines.Continuation create(Object value,
      @NotNull kotlin.coroutines.Continuation completion) {
    return new HomeActivityCoroutine(this.activity, completion);
  }

  /**
   * Creates the coroutine for the given arguments and runs it.
   * @param scope The coroutine scope.
   * @param continuation The completion continuation of the coroutine.
   */
  @Nullable
  @Override
  public final Object invoke(Object scope,
      @Nullable Object continuation) {
    return ((HomeActivityCoroutine)create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  /**
   * Runs the body of this coroutine.
   */
  @Override
  public final Object invokeSuspend(@NotNull Object result) {
    final HomeActivity activity = this.activity;
    kotlin.ResultKt.throwOnFailure(result);
    return AdCallbacks.handleActivity(activity);
  }
}
