/*
 * Builds a new TextToSpeech engine for the result-expand screen, stores it in activity.tts, and
 * configures it in one non-suspending pass. Engine start-up is reported to a TtsInitListener made
 * from the activity and the value 2. The code then sets pitch 1.0, picks a speech rate from the
 * view model's speechRateOption, and attaches a TtsProgressListener. invoke runs a fresh copy from
 * create and returns Unit.
 */
package app.language.store;


import android.speech.tts.TextToSpeech;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.Strings;
import logging.Logger;
import kotlin.ResultKt;

import translate.photo.translator.all.language.voice.translation.free.app.page.result.ResultExpandActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.result.ResultViewModel;
import kotlin.coroutines.jvm.internal.Boxing;

public final class ResultExpandTtsInitCoroutine extends LambdaImpl implements Function2<Object, Object, Object> {
  public final ResultExpandActivity $activity;
  
  public ResultExpandTtsInitCoroutine(ResultExpandActivity $activity, Continuation $completion) {
    super(2, $completion);
    this.$activity = $activity;
  }
  
  @Override
  public final Object invokeSuspend(Object $result) {
    ResultKt.throwOnFailure($result);
    ResultExpandActivity activity = this.$activity;
    // Replaces whatever engine reference activity.tts held before; every setter below reads the
    // field back rather than using a local.
    activity.tts = new TextToSpeech(activity, new TtsInitListener(activity, 2));
    // The debug line prints the engine object's toString, which makes it possible to tell
    // successive engines apart in logs.
    Logger.INSTANCE.logDebug(Strings.get("", ""), "expandTextToSpeech = " + activity.tts);
    TextToSpeech textToSpeech = activity.tts;
    if (textToSpeech != null) {
      // Pitch 1.0 is the engine's normal pitch; the null check guards the field read even though
      // it was just assigned.
      Boxing.boxInt(textToSpeech.setPitch(1.0F));
    }
    // Speech rate option: 0 = normal, 1 = slower, 2 = slowest
    switch (((ResultViewModel) activity.viewModelLazy.getValue()).speechRateOption.index()) {
      case 0:
        {
          TextToSpeech tts = activity.tts;
          if (tts != null) {
            Boxing.boxInt(tts.setSpeechRate(1.0F));
          }
        }
        break;
      case 1:
        {
          TextToSpeech tts = activity.tts;
          if (tts != null) {
            Boxing.boxInt(tts.setSpeechRate(0.75F));
          }
        }
        break;
      case 2:
        {
          TextToSpeech tts = activity.tts;
          if (tts != null) {
            Boxing.boxInt(tts.setSpeechRate(0.5F));
          }
        }
        break;
    } 
    TextToSpeech textToSpeech1 = activity.tts;
    if (textToSpeech1 != null) {
      // The progress listener is attached last, to the same engine instance, and is built with the
      // activity and mode 0.
      Boxing.boxInt(textToSpeech1.setOnUtteranceProgressListener(new TtsProgressListener(activity, 0)));
    }
    return Unit.INSTANCE;
  }
  
  @Override
  public final Continuation create(Object value, Continuation $completion) {
    return new ResultExpandTtsInitCoroutine(this.$activity, $completion);
  }
  
  @Override
  public final Object invoke(Object p1, Object p2) {
    ResultExpandTtsInitCoroutine coroutine = (ResultExpandTtsInitCoroutine) create((CoroutineScope) p1, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }
}
