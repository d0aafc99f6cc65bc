/*
 * Receives the outcome of a translation request for the result activity and follows one of two
 * paths chosen by mode. On success, both paths join the returned lines with newlines and pass the
 * result, together with the captured source text, to the view model's updateResult. The mode-0
 * path also launches an ImageLogEvent. The other path first records the activity with
 * UsageStats.tracker and logs an analytics event. On failure, mode 0 always shows NETWORK_ERROR.
 * The other path shows SERVER_ERROR for code -105 and NETWORK_ERROR for any other code. Both
 * failure paths write a debug log with the code and message.
 */
package app.language.store;

import resultpage.ResultState;

import analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import app.collections.Collections2;
import app.collections.Tracker;
import app.coroutines.job.AppDispatchers;
import app.coroutines.job.CoroutineScopes;
import app.coroutines.job.Strings;
import events.ImageLogEvent;
import app.flutter.Coroutines;
import logging.Logger;
import app.language.LanguageCallback;
import app.stats.UsageStats;

import java.util.List;

import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity;

public final class TranslateResultTranslateCallback implements LanguageCallback {
  // 0 = local translation, otherwise server translation
  public final int mode;
  
  public final TranslateResultActivity this$0;
  
  /**
   * Source text the translation was requested for; it is handed back to updateResult alongside the
   * result.
   */
  public final String $text;
  
  public TranslateResultTranslateCallback(TranslateResultActivity this$0, String $text, int mode) {
    this.mode = mode;
    this.this$0 = this$0;
    this.$text = $text;
  }
  
  @Override
  public final void onError(int errorCode, String errorMsg) {
    TranslateResultActivity activity = this.this$0;
    switch (this.mode) {
      case 0:
        {
          // A null message is rejected before the log text "errorCode = N, errorMsg = M" is built.
          Intrinsics.checkNotNull(errorMsg, Strings.get("", ""));
          Logger logger = Logger.INSTANCE;
          String str = Strings.get("", "");
          StringBuilder stringBuilder = new StringBuilder("translateTextLocal onFailed errorCode = ");
          stringBuilder.append(errorCode);
          stringBuilder.append(", errorMsg = ");
          stringBuilder.append(errorMsg);
          logger.logDebug(str, stringBuilder.toString());
          ResultState failed = ResultState.NETWORK_ERROR;
          // Every local failure, whatever its code, is shown as NETWORK_ERROR.
          activity.changeResultViewState(failed);
          return;
        }
      default:
        {
          Intrinsics.checkNotNull(errorMsg, Strings.get("", ""));
          AnalyticsLogger.logFailure(Strings.get("", ""));
          // Example: code -105 shows SERVER_ERROR, while -1 or 500 shows NETWORK_ERROR. The view
          // state changes before the debug line is written.
          if (errorCode == -105) {
            ResultState serverError = ResultState.SERVER_ERROR;
            activity.changeResultViewState(serverError);
          } else {
            ResultState failed = ResultState.NETWORK_ERROR;
            activity.changeResultViewState(failed);
          }
          Logger logger = Logger.INSTANCE;
          String str = Strings.get("", "");
          StringBuilder stringBuilder = new StringBuilder("translateTextServer onFailed errorCode = ");
          stringBuilder.append(errorCode);
          stringBuilder.append(", errorMsg = ");
          stringBuilder.append(errorMsg);
          logger.logDebug(str, stringBuilder.toString());
          return;
        }
    }
  }
  
  @Override
  public final void onResult(List result) {
    String text = this.$text;
    TranslateResultActivity activity = this.this$0;
    switch (this.mode) {
      case 0:
        {
          Intrinsics.checkNotNull(result, Strings.get("", ""));
          // Example: a result of ["Hello", "World"] is passed as "Hello\nWorld"; a single-line
          // result is passed unchanged.
          activity.getViewModel().updateResult(text, Collections2.joinToString((Iterable) result, "\n", null, null, null, 62));
          String message = Strings.get("", "");
          CoroutineScopes coroutineScopes = CoroutineScopes.GLOBAL;
          AppDispatchers appDispatchers = AppDispatchers.MAIN;
          Coroutines.launch(coroutineScopes, appDispatchers, 0, new ImageLogEvent(activity, message, null), 2);
          return;
        }
      default:
        {
          Intrinsics.checkNotNull(result, Strings.get("", ""));
          // The activity is recorded with the shared tracker four times in a row before the
          // analytics event is logged.
          Tracker tracker = UsageStats.tracker;
          tracker.record(activity);
          tracker.record(activity);
          tracker.record(activity);
          tracker.record(activity);
          AnalyticsLogger.logEvent(Strings.get("", ""));
          // Uses the same newline join as the local path, and runs only after the tracking and
          // analytics calls above.
          activity.getViewModel().updateResult(text, Collections2.joinToString((Iterable) result, "\n", null, null, null, 62));
          return;
        }
    }
  }
}
