/*
 * Suspending block that reads a translation record's collect timestamp fresh from the Room
 * database. On its first pass it builds a one-row query by id, wraps it in a Room flow over the
 * t_tle table and suspends on the flow's first emission. When resumed with label 1 it goes
 * straight to reading the result. It returns the stored collectTimestamp as a Long, or 0 when the
 * result is null. UpdateDurationCoroutine runs it on the IO dispatcher and copies the value onto
 * the in-memory record.
 */
package app.conversation;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.translator.db.TranslateResultDao;
import app.translator.db.TranslateResultCallable;
import app.translator.db.TranslateResultEntity;

import translate.photo.translator.all.language.voice.translation.free.app.page.voice.ConversationFragmentViewModel;

public final class LoadHistoryValueCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * State-machine step: 0 before the query and 1 while waiting for the flow; any other value
     * throws IllegalStateException.
     */
    public int label;

    public final ConversationFragmentViewModel viewModel;

    public final TranslateResultEntity translation;

    public LoadHistoryValueCoroutine(ConversationFragmentViewModel conversationFragmentViewModel, TranslateResultEntity resultEntity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = conversationFragmentViewModel;
        this.translation = resultEntity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // The coroutine machinery calls create to get a fresh instance per start, which carries
        // over the captured view model and record.
        return new LoadHistoryValueCoroutine(viewModel, translation, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadHistoryValueCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(ed.w_2.j("", ""));
            }
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            int value = ConversationFragmentViewModel.DEFAULT_INDEX;

            TranslateResultDao requestBuilder = this.viewModel.database.getTranslateResultDao();
            long id = this.translation.id;
            // getClass() here only forces a NullPointerException if the DAO is null, before the
            // query is built.
            requestBuilder.getClass();

            // acquire takes a query with one argument slot, and slot 1 is bound to the record's
            // id.
            RoomSQLiteQuery requestCode = RoomSQLiteQuery.acquire("SELECT * FROM t_tle WHERE id = ?", 1);
            requestCode.bindLong(1, id);

            // Listing the table lets Room re-run the query when the table changes, but first()
            // takes only the initial emission and then stops collecting.
            kotlinx.coroutines.flow.Flow firstValue = CoroutinesRoom.createFlow(requestBuilder.database, false, new String[]{"t_tle"}, new TranslateResultCallable(requestBuilder, requestCode, 1));
            this.label = 1;

            result = kotlinx.coroutines.flow.FlowKt.first(firstValue, this);
            // If first() suspends, this pass returns COROUTINE_SUSPENDED, and invokeSuspend is
            // called again with label 1 and the row as result.
            if (result == suspended) {
                return suspended;
            }
        }
        TranslateResultEntity requestBuilder = (TranslateResultEntity) result;
        long timestamp = 0;
        // A null result yields 0, so the caller writes 0 into collectTimestamp.
        if (requestBuilder != null) {
            timestamp = requestBuilder.collectTimestamp;
        }
        return new Long(timestamp);
    }
}
