/*
 * Coroutine body that clears one translation result's collection mark. An entry still in history
 * is kept and written back with its collection timestamp set to 0; any other entry is deleted
 * outright.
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

public final class ItemFavoriteUpdater extends LambdaImpl implements Function2<Object, Object, Object> {

	public final TranslateResultEntity item;
	public final CollectionViewModel viewModel;

	public ItemFavoriteUpdater(TranslateResultEntity item, Continuation continuation, CollectionViewModel viewModel) {
		super(2, continuation);
		this.viewModel = viewModel;
		this.item = item;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new ItemFavoriteUpdater(item, continuation, viewModel);
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		// A fresh instance runs straight to the end, since the body never suspends.
		ItemFavoriteUpdater updater = (ItemFavoriteUpdater)create((CoroutineScope)value, (Continuation)continuation);
		Unit unit = Unit.INSTANCE;
		updater.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object value) {
		ResultKt.throwOnFailure(value);
		// Example: an entry with inHistory true and collectTimestamp 1234 is saved with 0; with
		// inHistory false the row is deleted.
		if (item.inHistory) {
			item.collectTimestamp = 0L;
			TranslateResultDao dao = viewModel.database.getTranslateResultDao();
			dao.insertItem(item);
		} else {
			TranslateResultDao dao1 = viewModel.database.getTranslateResultDao();
			dao1.deleteItem(item);
		}
		Unit unit = Unit.INSTANCE;
		return unit;
	}
}
