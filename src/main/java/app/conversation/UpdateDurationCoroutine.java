/*
 * Refreshes the collectTimestamp of a bubble's in-memory record from the database. The first pass
 * saves the record in a field, sets label 1 and runs LoadHistoryValueCoroutine on the IO
 * dispatcher. The result is written back either right away, when withContext returns without
 * suspending, or on the resumed pass with label 1, which reads the saved record. When the entity's
 * translation is null, nothing is queried or changed.
 */
package app.conversation;

import app.translator.db.TranslateResultEntity;

import translate.photo.translator.all.language.voice.translation.free.app.page.voice.ConversationFragmentViewModel;

public final class UpdateDurationCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Holds the queried record across the suspension, so the timestamp lands on that record even
     * if entity.translation is replaced in the meantime.
     */
    public TranslateResultEntity translation;
    public int label;

    public final ConversationTranslateAdapterEntity entity;
    public final ConversationAdapter listener;

  public UpdateDurationCoroutine(ConversationTranslateAdapterEntity conversationTranslateAdapterEntity, ConversationAdapter conversationAdapter, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
      this.entity = conversationTranslateAdapterEntity;
      this.listener = conversationAdapter;
  }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
      return new UpdateDurationCoroutine(this.entity, this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
      return ((UpdateDurationCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
      Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        TranslateResultEntity translation = null;
      if (i != 0) {
          if (i != 1) {
              throw new IllegalStateException(ed.w_2.j("", ""));
          }
          translation = this.translation;
          kotlin.ResultKt.throwOnFailure(result);
          // The Long from LoadHistoryValueCoroutine arrives as result; it is 0 when that query
          // gave a null row.
          translation.collectTimestamp = ((Number) result).longValue();
      } else {
        kotlin.ResultKt.throwOnFailure(result);

        translation = this.entity.translation;
          if (translation != null) {
              ConversationFragmentViewModel viewModel = this.listener.viewModel;
              this.translation = translation;
              this.label = 1;
              viewModel.getClass();
              // withContext runs the query on the IO dispatcher and then resumes this coroutine in
              // its own context, the view model scope's dispatcher.
              Object obj2 = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new LoadHistoryValueCoroutine(viewModel, translation, null), this);
              if (obj2 == suspended) {
                  return suspended;
              }

              translation.collectTimestamp = ((Number) obj2).longValue();
          }
      }
      return kotlin.Unit.INSTANCE;
    }
}
