/*
 * Coroutine that keeps the home screen's text refreshed. Each pass runs the home activity handler
 * on the Default dispatcher and posts its result to enterTextLiveData. It then posts the view
 * model's selected language to langLiveData and waits 500 ms before the next pass. The method is a
 * resumable state machine: locals are saved in fields before each suspension, and label tells the
 * next call where to continue.
 */
package app.home.action;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import translate.photo.translator.all.language.voice.translation.free.app.page.home.HomeActivity;

public final class HomeRefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda
    implements kotlin.jvm.functions.Function1<Object, Object> {
  /**
   * Saved locals: before each suspension the loop stores its variables here, and label records the
   * resume point, 1 after the background load and 2 after the delay.
   */
  public int maxCount;
  public int index;
  public HomeActivity home;
  public MutableLiveData liveData;
  public int label;
  public final HomeActivity activity;

  public HomeRefreshCoroutine(HomeActivity activity, kotlin.coroutines.Continuation completion) {
    super(1, completion);
    this.activity = activity;
  }

  /**
   * Creates a new instance of this coroutine.
   * @param completion The continuation to resume when the coroutine finishes execution.
   */
  @NotNull
  @Override
  public final kotlin.coroutines.Continuation create(@NotNull kotlin.coroutines.Continuation completion) {
    return new HomeRefreshCoroutine(this.activity, completion);
  }

  /**
   * Creates the coroutine and runs it.
   * @param continuation The completion continuation of the coroutine.
   */
  @Nullable
  @Override
  public final Object invoke(@Nullable Object continuation) {
    return ((HomeRefreshCoroutine)create(
        (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  /**
   * Runs the state machine of this coroutine: loads the text on the default dispatcher,
   * posts it together with the current language, then waits 500 ms and repeats.
   */
  @Override
  public final Object invokeSuspend(@NotNull Object result) {
    HomeActivity home;
    int index;
    int maxCount;
    MutableLiveData liveData = null;
    boolean loaded = false;
    final Object coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (this.label) {
      case 0:
        kotlin.ResultKt.throwOnFailure(result);
        home = this.activity;
        // With a limit of Integer.MAX_VALUE and one pass about every 500 ms, reaching the limit
        // would take roughly 34 years, so in practice the loop ends only when the coroutine is
        // cancelled.
        maxCount = Integer.MAX_VALUE;
        index = 0;
        break;
      case 1:
        index = this.index;
        maxCount = this.maxCount;
        liveData = this.liveData;
        home = this.home;
        kotlin.ResultKt.throwOnFailure(result);
        // Resuming after withContext: result already holds the loaded value, so the loaded flag
        // makes the first loop pass skip straight to posting it.
        loaded = true;
        break;
      case 2:
        index = this.index;
        maxCount = this.maxCount;
        home = this.home;
        kotlin.ResultKt.throwOnFailure(result);
        // Resuming after the delay ends the previous pass, so index moves on just as it does at
        // the loop's end when delay returns without suspending.
        ++index;
        break;
      default:
        // Any other label means a resume from a state this machine never sets.
        throw new IllegalStateException(
            ed.w_2.j("", ""));
    }
    for ( ; ; ) {
      if (!loaded) {
        if (index >= maxCount) return kotlin.Unit.INSTANCE;
        liveData = home.enterTextLiveData;
        final kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        final HomeActivityCoroutine coroutine = new HomeActivityCoroutine(home, null);
        this.home = home;
        this.liveData = liveData;
        this.maxCount = maxCount;
        this.index = index;
        this.label = 1;
        // withContext returns the handler's value directly, or COROUTINE_SUSPENDED; in the second
        // case this method is called again with label 1 and the value as result.
        result = kotlinx.coroutines.BuildersKt.withContext(defaultDispatcher, coroutine, this);
        if (result == coroutineSuspended) {
          return coroutineSuspended;
        }
      }
      loaded = false;
      // postValue may be called from any thread, which matters because this code can resume off
      // the main thread.
      liveData.postValue(result);
      home.langLiveData.postValue(home.getViewModel().getSelectedLanguage());
      this.home = home;
      // The field is cleared before the delay because the next pass reads the LiveData from the
      // activity again.
      this.liveData = null;
      this.maxCount = maxCount;
      this.index = index;
      this.label = 2;
      if (kotlinx.coroutines.DelayKt.delay(500L, this) == coroutineSuspended) {
        return coroutineSuspended;
      }
      ++index;
    }
  }
}
