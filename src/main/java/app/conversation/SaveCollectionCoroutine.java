/*
 * Toggles a record's collected state in the database. If the record is already collected, it
 * clears collectTimestamp and then updates the row when the record is still in history, or deletes
 * it otherwise. If not, it marks the record collected, takes it out of history and inserts it,
 * keeping the new id. The DAO calls run directly inside invokeSuspend with no suspension point, so
 * each run finishes in one pass and returns Unit.
 */
package app.conversation;

import app.base2.ResultViewModel2;
import app.collect.Logger;
import app.translator.db.TranslateResultEntity;

public final class SaveCollectionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final TranslateResultEntity translation;
    public final ConversationAdapter listener;

    public int label;

    public SaveCollectionCoroutine(TranslateResultEntity translateResultEntity, ConversationAdapter adapter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.translation = translateResultEntity;
        this.listener = adapter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SaveCollectionCoroutine(this.translation, this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveCollectionCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutinesSuspend = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (i != 0) {
            // Labels 1 and 2 are set before the DAO work; a resumed pass with either one only
            // rethrows a failure and returns Unit.
            if (i != 1 && i != 2) {
                throw new IllegalStateException(ed.w_2.j("", ""));
            }
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            TranslateResultEntity translateResultEntity = this.translation;

            if (Logger.isCollected(translateResultEntity)) {
                ResultViewModel2 viewModel = this.listener.viewModel;
                this.label = 2;

                viewModel.getClass();
                // The timestamp is cleared before either DAO call, so an updated row is stored
                // with 0.
                translateResultEntity.collectTimestamp = 0L;
                // Entries still in the history are kept, others are removed
                if (translateResultEntity.inHistory) {
                    viewModel.database.getTranslateResultDao().updateItem(translateResultEntity);
                } else {
                    viewModel.database.getTranslateResultDao().deleteItem(translateResultEntity);
                }
                // unit is never COROUTINE_SUSPENDED, so this return is not taken.
                if (unit == coroutinesSuspend) {
                    return coroutinesSuspend;
                }
            } else {
                ResultViewModel2 viewModel2 = this.listener.viewModel;
                this.label = 1;

                viewModel2.getClass();
                // A blank or whitespace-only resultText, such as "   ", is not saved, and the pass
                // returns Unit without touching the database.
                boolean z = !kotlin.text.StringsKt.isBlank(translateResultEntity.resultText);

                if (z) {

                    Logger.setCollected(translateResultEntity, true);
                    // With inHistory false, un-collecting this row later takes the delete branch
                    // above instead of the update.
                    translateResultEntity.inHistory = false;

                    // The row id returned by insertItem replaces the in-memory id, so later
                    // updates and deletes target the new row.
                    translateResultEntity.id = viewModel2.database.getTranslateResultDao().insertItem(translateResultEntity);
                }
                if (unit == coroutinesSuspend) {
                    return coroutinesSuspend;
                }
            }
        }

        return unit;
    }
}
