/*
 * One-shot coroutine that asks the result view model to save the captured Category request. It
 * passes false, the request, and a mode number chosen from whether the screen came from history.
 * The body does not suspend. invoke runs a fresh copy created with the same activity, request and
 * flag, then returns Unit.
 */
package app.language.store;


import app.base2.ResultViewModel2;
import app.coroutine.Category;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity;

public final class TranslateResultSaveCoroutine extends LambdaImpl implements Function2<Object, Object, Object> {
  public final TranslateResultActivity $activity;
  
  public final Category $request;
  
  public final boolean $isHistory;
  
  public TranslateResultSaveCoroutine(TranslateResultActivity $activity, Category $request, boolean $isHistory, Continuation $completion) {
    super(2, $completion);
    this.$activity = $activity;
    this.$request = $request;
    this.$isHistory = $isHistory;
  }
  
  @Override
  public final Object invokeSuspend(Object $result) {
    ResultKt.throwOnFailure($result);
    ResultViewModel2 resultViewModel2 = this.$activity.getViewModel();
    // Example: isHistory true sends 5 and false sends 4; these are the only two values this class
    // ever passes.
    int n = this.$isHistory ? 5 : 4;
    // The view model is fetched from the activity at run time, so the save goes to whatever view
    // model the activity holds when the coroutine runs.
    resultViewModel2.save(false, this.$request, n);
    return Unit.INSTANCE;
  }
  
  @Override
  public final Continuation create(Object value, Continuation $completion) {
    // All three captured values are copied so the new instance saves exactly what this one would.
    Category request = this.$request;
    boolean isHistory = this.$isHistory;
    return new TranslateResultSaveCoroutine(this.$activity, request, isHistory, $completion);
  }
  
  @Override
  public final Object invoke(Object p1, Object p2) {
    TranslateResultSaveCoroutine coroutine = (TranslateResultSaveCoroutine) create((CoroutineScope) p1, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }
}
