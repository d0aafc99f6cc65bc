/*
 * Applies the view model's current target language to the result activity's target TextToSpeech
 * engine and records whether that language is usable. The setLanguage result is logged through an
 * ImageLogEvent launched on the global scope with the main dispatcher, and the readiness is stored
 * in targetTtsReady. The body runs in one pass without suspending. If there is no target engine,
 * the logged result is "null" and the flag becomes false.
 */
package app.language.store;

import app.flutter.Coroutines;


import android.speech.tts.TextToSpeech;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import app.coroutines.job.AppDispatchers;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.CoroutineScopes;
import events.ImageLogEvent;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;

import java.util.Locale;

import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity;

public final class TranslateResultTargetTtsLanguageCoroutine extends LambdaImpl implements Function2<Object, Object, Object> {
  public final TranslateResultActivity $activity;
  
  public TranslateResultTargetTtsLanguageCoroutine(TranslateResultActivity $activity, Continuation $completion) {
    super(2, $completion);
    this.$activity = $activity;
  }
  
  @Override
  public final Object invokeSuspend(Object $result) {
    ResultKt.throwOnFailure($result);
    TranslateResultActivity this$0 = this.$activity;
    TextToSpeech textToSpeech = this$0.targetTts;
    Integer integer;
    if (textToSpeech != null) {
      // The tag is read from the view model's target language code when this runs, not captured at
      // construction, so it follows the selection current at that moment.
      Locale locale = Locale.forLanguageTag(this$0.getViewModel().getTargetLanguage().code);
      // The returned status ranges from 2 (language, country and variant available) down to -2
      // (not supported); negative values mean the voice cannot be used.
      integer = new Integer(textToSpeech.setLanguage(locale));
    } else {
      integer = null;
    } 
    String message = "TranslateResultActivity targetTextToSpeech changeTargetTTSLan setLanguage result = " + integer;
    Intrinsics.checkNotNull(message, "content");
    CoroutineScopes coroutineScopes = CoroutineScopes.GLOBAL;
    AppDispatchers appDispatchers = AppDispatchers.MAIN;
    // The message is passed to a separately launched ImageLogEvent rather than logged inline here.
    Coroutines.launch(coroutineScopes, appDispatchers, 0, new ImageLogEvent(this$0, message, null), 2);
    // Example: status 0 (language available) sets true; -2 (not supported) sets false, as does a
    // missing engine.
    this$0.targetTtsReady = (integer != null && integer.intValue() >= TextToSpeech.LANG_AVAILABLE);
    return Unit.INSTANCE;
  }
  
  @Override
  public final Continuation create(Object value, Continuation $completion) {
    return new TranslateResultTargetTtsLanguageCoroutine(this.$activity, $completion);
  }
  
  @Override
  public final Object invoke(Object p1, Object p2) {
    TranslateResultTargetTtsLanguageCoroutine coroutine = (TranslateResultTargetTtsLanguageCoroutine) create((CoroutineScope) p1, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }
}
