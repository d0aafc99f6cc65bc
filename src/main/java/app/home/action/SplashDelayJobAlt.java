package app.home.action;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import logging.Logger;
import translate.photo.translator.all.language.voice.translation.free.app.page.home.SplashActivity;

public final class SplashDelayJobAlt extends kotlin.coroutines.jvm.internal.SuspendLambda
    implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public int label;
  public final SplashActivity activity;

  public SplashDelayJobAlt(SplashActivity activity, kotlin.coroutines.Continuation completion) {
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
    return new SplashDelayJobAlt(this.activity, completion);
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
    return ((SplashDelayJobAlt)create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  /**
   * Runs the state machine of this coroutine.
   */
  @Override
  public final Object invokeSuspend(@NotNull Object result) {
    final SplashActivity activity = this.activity;
    final Object coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (this.label) {
      case 0:
        kotlin.ResultKt.throwOnFailure(result);
        if (SplashActivity.isRestrictedVendor()) {
          activity.tryNavigateToNextPage();
          return kotlin.Unit.INSTANCE;
        }
        this.label = 1;
        if (kotlinx.coroutines.DelayKt.delay(500L, (this)) == coroutineSuspended) {
          return coroutineSuspended;
        }
        break;
      case 1:
        kotlin.ResultKt.throwOnFailure(result);
        break;
      default:
        throw new IllegalStateException(
            ed.w_2.j("", ""));
    }
    Logger.log(ed.w_2.j("",
        ""), ed.w_2.j("", ""));
    activity.tryNavigateToNextPage();
    return kotlin.Unit.INSTANCE;
  }
}
