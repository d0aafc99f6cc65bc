/*
 * Coroutine body that starts paging of the collection list and feeds every page snapshot to the
 * activity's adapter. It builds a Pager from the activity's view model, caches the pager's flow in
 * a scope of that model, and collects it with CollectionStateCollector. Like the other LambdaImpl
 * classes here, it is a two-step state machine driven by the label field.
 */
package app.action;

import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.Strings;
import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.locator.ServiceLocator;
import kotlin.Unit;

import translate.photo.translator.all.language.voice.translation.free.app.page.collection.CollectionActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.collection.CollectionViewModel;
import kotlin.ResultKt;

public final class CollectionLoader extends LambdaImpl implements Function2<Object, Object, Object> {

	public final CollectionActivity activity;
	/**
	 * 0 before the first run and 1 once the collect call has been issued; any other value throws.
	 */
	public int label;

	public CollectionLoader(CollectionActivity activity, Continuation continuation) {
		super(2, continuation);
		this.activity = activity;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		// Each start gets a fresh instance bound to the given continuation, so label begins at 0.
		return new CollectionLoader(activity, continuation);
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		return ((CollectionLoader)create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object value) {
		CoroutineSingletons coroutinesnap = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (label) {
			case 0:
				ResultKt.throwOnFailure(value);
				CollectionViewModel model = activity.getViewModel();
				model.getClass();
				// Pages hold 20 items. ActionLambda tagged 10 builds a paging source from the view
				// model each time the Pager asks for one.
				PagingConfig options = new PagingConfig(20);
				ActionLambda sourceFactory = new ActionLambda(model, 10);
				Pager pager = new Pager(options, null, sourceFactory);
				CoroutineScope scopesnap = Strings.viewModelScope(model);
				// cachedIn keeps the loaded pages in the view-model scope, so a later collector
				// reuses them instead of reloading.
				Flow flow = CachedPagingDataKt.cachedIn(pager.getFlow(), scopesnap);
				CollectionStateCollector collector = new CollectionStateCollector(activity, null);
				label = 1;
				// Returning COROUTINE_SUSPENDED hands control back; the resumed call arrives with
				// label 1 and only checks for failure.
				if (ServiceLocator.collect(flow, collector, this) == coroutinesnap) {
					return coroutinesnap;
				}
				break;
			case 1:
				ResultKt.throwOnFailure(value);
				break;
			default:
				throw new IllegalStateException(Strings.decode("", ""));
		}
		return Unit.INSTANCE;
	}
}
