/*
 * Coroutine body that reads the current list of stored translation results once and writes every
 * entry back through the DAO. Entries still in history get a collection timestamp of 0, are
 * written with insertItem, and are then passed together to updateItems. Other entries get
 * updateItem and then a batch pass of the DAO's entity writer inside one transaction. It uses the
 * same label state machine as CollectionLoader.
 */
package app.action;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.Strings;
import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.locator.ServiceLocator;
import kotlin.Unit;
import androidx.room.RoomDatabase;
import app.translator.db.TranslateResultDao;
import app.translator.db.TranslateResultEntity;
import androidx.room.EntityDeletionOrUpdateAdapter;

import translate.photo.translator.all.language.voice.translation.free.app.page.collection.CollectionViewModel;

public final class CollectionReloader extends LambdaImpl implements Function2<Object, Object, Object> {

	public final CollectionViewModel viewModel;
	public int label;

	public CollectionReloader(CollectionViewModel viewModel, Continuation continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new CollectionReloader(viewModel, continuation);
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		return ((CollectionReloader)create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object value) {
		CoroutineSingletons coroutinesnap;
		coroutinesnap = CoroutineSingletons.COROUTINE_SUSPENDED;
		List items;
		switch (label) {
			case 0:
				ResultKt.throwOnFailure(value);
				TranslateResultDao dao = viewModel.database.getTranslateResultDao();
				Flow flow = dao.getItemsFlow();
				label = 1;
				// Only the first emission of the items flow is taken; if the call suspends, the
				// list arrives later as value with label 1.
				value = ServiceLocator.first(flow, this);
				if (value == coroutinesnap) {
					return coroutinesnap;
				}
				break;
			case 1:
				ResultKt.throwOnFailure(value);
				break;
			default:
				throw new IllegalStateException(Strings.decode("", ""));
		}
		items = (List) value;
		// A null list leaves the database untouched.
		if (items == null) {
			Unit unit = Unit.INSTANCE;
			return unit;
		} else {
			List list = new ArrayList();
			List list2 = new ArrayList();
			Iterator iterator = items.iterator();
			while (iterator.hasNext()) {
				TranslateResultEntity item = (TranslateResultEntity)iterator.next();
				// Example: for A with inHistory true and B with it false, A is saved with
				// collectTimestamp 0 and goes into list, while B is updated and goes into list2.
				if (item.inHistory) {
					item.collectTimestamp = 0L;
					list.add(item);
					TranslateResultDao dao1 = viewModel.database.getTranslateResultDao();
					dao1.insertItem(item);
					continue;
				}
				list2.add(item);
				TranslateResultDao dao2 = viewModel.database.getTranslateResultDao();
				dao2.updateItem(item);
			}
			TranslateResultDao dao3 = viewModel.database.getTranslateResultDao();
			dao3.updateItems(list);
			// Writes the remaining items in a single transaction.
			TranslateResultDao dao4 = viewModel.database.getTranslateResultDao();
			((RoomDatabase) dao4.database).assertNotMainThread();
			((RoomDatabase) dao4.database).beginTransaction();
			// assertNotMainThread throws if this runs on the main thread. endTransaction in
			// finally commits only when setTransactionSuccessful ran, so a failure in
			// handleMultiple rolls back the whole list2 batch.
			try {
				((EntityDeletionOrUpdateAdapter) dao4.entityWriter).handleMultiple(list2);
				((RoomDatabase) dao4.database).setTransactionSuccessful();
			} finally {
				((RoomDatabase) dao4.database).endTransaction();
			}
		}
		return Unit.INSTANCE;
	}
}
