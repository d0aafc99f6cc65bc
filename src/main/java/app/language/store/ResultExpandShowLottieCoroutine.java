/*
 * Makes the result-expand screen's voice Lottie animation visible as a coroutine body. invoke
 * obtains a new instance from create, bound to the same activity, runs its body once with Unit,
 * and returns Unit. Nothing suspends, so one call finishes the work. An unassigned voiceAnimation
 * field raises an uninitialized-property exception instead of showing the view.
 */
package app.language.store;



import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.Strings;
import kotlin.ResultKt;
import app.language.text.AppUtils;

import translate.photo.translator.all.language.voice.translation.free.app.page.result.ResultExpandActivity;

public final class ResultExpandShowLottieCoroutine extends LambdaImpl implements Function2<Object, Object, Object> {
  public final ResultExpandActivity $activity;
  
  public ResultExpandShowLottieCoroutine(ResultExpandActivity $activity, Continuation $completion) {
    super(2, $completion);
    this.$activity = $activity;
  }
  
  @Override
  public final Object invokeSuspend(Object $result) {
    // Rethrows a failure carried by the resume value before the view is touched.
    ResultKt.throwOnFailure($result);
    ResultExpandActivity resultExpandActivity = this.$activity;
    LottieAnimationView lottieAnimationView = resultExpandActivity.voiceAnimation;
    if (lottieAnimationView != null) {
      AppUtils.showView(lottieAnimationView);
      return Unit.INSTANCE;
    } 
    // Reached only when voiceAnimation is null, meaning it was never set; the exception stops the
    // coroutine, and the following throw is never executed.
    Intrinsics.throwUninitializedPropertyAccessException(Strings.get("", ""));
    throw null;
  }
  
  @Override
  public final Continuation create(Object value, Continuation $completion) {
    // The value argument is unused; only the activity is carried over to the fresh instance.
    return new ResultExpandShowLottieCoroutine(this.$activity, $completion);
  }
  
  @Override
  public final Object invoke(Object p1, Object p2) {
    ResultExpandShowLottieCoroutine coroutine = (ResultExpandShowLottieCoroutine) create((CoroutineScope) p1, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }
}
