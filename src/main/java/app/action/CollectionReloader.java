package app.action;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.Strings;
import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import kotlin.ResultKt;
import app.flow.ItemFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.locator.ServiceLocator;
import app.runtime.Unit;
import app.storage.Database;
import app.translator.db.TranslateResultDao;
import app.translator.db.TranslateResultEntity;
import app.writers.EntityWriter;

import translate.photo.translator.all.language.voice.translation.free.app.page.collection.CollectionViewModel;

public final class CollectionReloader extends LambdaImpl implements Function2 {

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
				ItemFlow flow = dao.getItemsFlow();
				label = 1;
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
		if (items == null) {
			Unit unit = Unit.INSTANCE;
			return unit;
		} else {
			List list = new ArrayList();
			List list2 = new ArrayList();
			Iterator iterator = items.iterator();
			while (iterator.hasNext()) {
				TranslateResultEntity item = (TranslateResultEntity)iterator.next();
				if (item.inHistory) {
					item.collectTime = 0L;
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
			((Database) dao4.database).assertNotMainThread();
			((Database) dao4.database).beginTransaction();
			try {
				((EntityWriter) dao4.entityWriter).writeAll(list2);
				((Database) dao4.database).setTransactionSuccessful();
			} finally {
				((Database) dao4.database).endTransaction();
			}
		}
		return Unit.INSTANCE;
	}
}
