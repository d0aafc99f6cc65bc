/*
 * Coroutine body that deletes one translation result through the DAO of the collection view model.
 * It has no suspension point, so invokeSuspend finishes in a single pass.
 */
package app.action;


import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.translator.db.TranslateResultDao;
import app.translator.db.TranslateResultEntity;

import translate.photo.translator.all.language.voice.translation.free.app.page.collection.CollectionViewModel;

public final class ItemDeleter extends LambdaImpl implements Function2<Object, Object, Object> {

	public final TranslateResultEntity item;
	public final CollectionViewModel viewModel;

	public ItemDeleter(TranslateResultEntity item, Continuation continuation, CollectionViewModel viewModel) {
		super(2, continuation);
		this.viewModel = viewModel;
		this.item = item;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		CollectionViewModel vm = viewModel;
		// The copy keeps the same item and view model; only the continuation changes.
		return new ItemDeleter(item, continuation, vm);
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		ItemDeleter deleter = (ItemDeleter)create((CoroutineScope)value, (Continuation)continuation);
		Unit unit = Unit.INSTANCE;
		// The body's result is discarded; invoke returns Unit, which is also the only value
		// invokeSuspend returns.
		deleter.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object value) {
		// Throws if the incoming value carries a failure, before any database work.
		ResultKt.throwOnFailure(value);
		TranslateResultDao dao = viewModel.database.getTranslateResultDao();
		dao.deleteItem(item);
		Unit unit = Unit.INSTANCE;
		return unit;
	}
}
