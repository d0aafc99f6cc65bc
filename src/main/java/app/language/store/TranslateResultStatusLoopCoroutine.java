/*
 * Reads AdCallbacks.isAdShowing for the activity in a suspending loop, emits that Boolean into the
 * activity's favoriteState flow, waits 500 ms, and repeats. It serves as the block given to
 * repeatOnLifecycle, so it implements both the one-argument and the scope-plus-continuation forms.
 * Each form creates a fresh copy bound to the same activity. The count limit, index, activity and
 * resume point are kept in fields so that, after any suspension, the loop continues from the same
 * iteration.
 */
package app.language.store;


import adstate.AdCallbacks;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.coroutines.job.Strings;
import kotlinx.coroutines.DelayKt;
import kotlin.ResultKt;

import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity;

// Emits the current state every 500 ms
public final class TranslateResultStatusLoopCoroutine extends LambdaImpl implements Function1<Object, Object>, kotlin.jvm.functions.Function2<Object, Object, Object> {
  /**
   * Set to Integer.MAX_VALUE on first entry; at 500 ms per pass that is about 34 years, so the
   * loop ends through cancellation, not by reaching the bound.
   */
  public int maxCount;
  
  /**
   * Number of the current pass, saved before each suspension and incremented after each delay.
   */
  public int index;
  
  /**
   * Activity reference kept across suspensions; in this class it is always the same object as
   * activity.
   */
  public TranslateResultActivity originalActivity;
  
  /**
   * Resume point: 0 on first entry, 1 after the emit, 2 after the delay; any other value throws.
   */
  public int state;
  
  public final TranslateResultActivity activity;
  
  public TranslateResultStatusLoopCoroutine(TranslateResultActivity activity, Continuation $completion) {
    // Arity 1 because the state machine itself only takes a continuation; the two-argument form
    // forwards to it.
    super(1, $completion);
    this.activity = activity;
  }
  
  @Override
  public final Continuation create(Continuation $completion) {
    return new TranslateResultStatusLoopCoroutine(this.activity, $completion);
  }
  
  @Override
  public final Object invoke(Object p1) {
    return ((TranslateResultStatusLoopCoroutine) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
  }

  // the repeatOnLifecycle block form (scope, continuation): the scope is not used
  @Override
  public final Continuation create(Object scope, Continuation $completion) {
    // Makes the class usable as a repeatOnLifecycle block: the scope argument is dropped and a
    // fresh one-argument copy is built.
    return create($completion);
  }

  @Override
  public final Object invoke(Object scope, Object p2) {
    return invoke(p2);
  }
  
  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    int state = this.state;
    int maxCount;
    TranslateResultActivity loopActivity;
    int i;
    if (state != 0) {
      int savedIndex;
      if (state != 1) {
        if (state != 2) {
          throw new IllegalStateException(Strings.get("", ""));
        }
        // State 2: the delay has finished, so the saved values are restored and execution falls
        // through to the next pass.
        savedIndex = this.index;
        maxCount = this.maxCount;
        loopActivity = this.originalActivity;
        ResultKt.throwOnFailure($result);
      } else {
        // State 1: the emit has finished, so the saved values are restored and the 500 ms delay is
        // started under state 2, so the next resume lands after it.
        savedIndex = this.index;
        maxCount = this.maxCount;
        TranslateResultActivity savedActivity = this.originalActivity;
        ResultKt.throwOnFailure($result);
        loopActivity = this.originalActivity = savedActivity;
        this.maxCount = maxCount;
        this.index = savedIndex;
        this.state = 2;
        if (DelayKt.delay(500L, this) == coroutineSingletons) {
          return coroutineSingletons;
        }
      }
      // Both resume paths end here with the delay completed and move on to the next pass.
      i = savedIndex + 1;
    } else {
      ResultKt.throwOnFailure($result);
      // First entry starts at pass 0 with the bound set and the activity taken from the
      // constructor.
      maxCount = Integer.MAX_VALUE;
      loopActivity = this.activity;
      i = 0;
    }
    while (true) {
      Unit unit = Unit.INSTANCE;
      // The only normal exit, taken once the pass index reaches maxCount.
      if (i >= maxCount) {
        return unit;
      }
      MutableStateFlow stateHolder = loopActivity.favoriteState;
      Boolean bool = AdCallbacks.isAdShowing(loopActivity);
      // All loop values are stored before emit, because emit may suspend and resume this object in
      // state 1.
      this.originalActivity = loopActivity;
      this.maxCount = maxCount;
      this.index = i;
      this.state = 1;
      stateHolder.emit(bool, this);
      if ((Object) unit == coroutineSingletons) {
        return coroutineSingletons;
      }
      this.originalActivity = loopActivity;
      this.maxCount = maxCount;
      this.index = i;
      this.state = 2;
      // When the delay suspends, the loop breaks and returns COROUTINE_SUSPENDED; the later resume
      // re-enters in state 2 with the saved index.
      if (DelayKt.delay(500L, this) == coroutineSingletons) {
        break;
      }
      i++;
    }
    return coroutineSingletons;
  }
}
