/*
 * Links the result activity's status loop to its lifecycle. On first run it creates a
 * TranslateResultStatusLoopCoroutine for the activity and hands it to repeatOnLifecycle with state
 * STARTED, then suspends there. repeatOnLifecycle starts the loop each time the lifecycle reaches
 * STARTED and cancels it when the lifecycle falls below that state. It returns only once the
 * lifecycle is destroyed. label records the resume point, and any value other than 0 or 1 throws.
 */
package app.language.store;



import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import androidx.lifecycle.RepeatOnLifecycleKt;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.Strings;
import kotlin.ResultKt;

import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity;

public final class TranslateResultLifecycleStartCoroutine extends LambdaImpl implements Function2<Object, Object, Object> {
  public int label;
  
  public final TranslateResultActivity $activity;
  
  public TranslateResultLifecycleStartCoroutine(TranslateResultActivity $activity, Continuation $completion) {
    super(2, $completion);
    this.$activity = $activity;
  }
  
  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // 0 means first entry; 1 means this object is being resumed after repeatOnLifecycle completed,
    // so only the failure check is left to do.
    int label = this.label;
    Unit unit = Unit.INSTANCE;
    if (label != 0) {
      if (label != 1) {
        throw new IllegalStateException(Strings.get("", ""));
      }
      ResultKt.throwOnFailure($result);
    } else {
      ResultKt.throwOnFailure($result);
      TranslateResultActivity activity;
      TranslateResultStatusLoopCoroutine loop = new TranslateResultStatusLoopCoroutine(activity = this.$activity, null);
      // Set before the call because repeatOnLifecycle may suspend and later resume this same
      // object, which must then take the label-1 path instead of starting a second loop.
      this.label = 1;
      Lifecycle.State state = Lifecycle.State.STARTED;
      Lifecycle lifecycle = activity.getLifecycle();
      // repeatOnLifecycle needs a non-null Lifecycle; this check fails early with a clear message
      // if the activity returns none.
      Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
      // Runs the status loop while the activity is at least STARTED
      Object result = RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, state, loop, this);
      // A result that finished without suspending is collapsed to Unit, so only the
      // COROUTINE_SUSPENDED marker is passed up to tell the caller to wait.
      if (result != coroutineSingletons) {
        result = unit;
      }
      if ((result != coroutineSingletons ? unit : result) == coroutineSingletons) {
        return coroutineSingletons;
      }
    }
    return unit;
  }
  
  @Override
  public final Continuation create(Object value, Continuation $completion) {
    return new TranslateResultLifecycleStartCoroutine(this.$activity, $completion);
  }
  
  @Override
  public final Object invoke(Object p1, Object p2) {
    // Unlike the one-shot coroutines, invoke returns invokeSuspend's value, so the suspended
    // marker reaches the caller.
    return ((TranslateResultLifecycleStartCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }
}
