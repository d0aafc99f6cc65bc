package app.action;

import app.events.ActivityEventNames;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.Strings;
import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import translate.photo.translator.all.language.voice.translation.free.app.page.collection.CollectionActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.collection.CollectionViewModel;

public final class CollectionLoader extends LambdaImpl implements Function2<Object, Object, Object> {

	public final CollectionActivity activity;
	public int label;

	public CollectionLoader(CollectionActivity activity, Continuation continuation) {
		super(2, continuation);
		this.activity = activity;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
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
				// The favourites as whole lists (the Paging library is not available here).
				Flow flow = model.database.getTranslateResultDao().getItemsFlow();
				CollectionStateCollector collector = new CollectionStateCollector(activity, null);
				label = 1;
				if (FlowKt.collectLatest(flow, collector, this) == coroutinesnap) {
					return coroutinesnap;
				}
				break;
			case 1:
				ActivityEventNames.throwOnFailure(value);
				break;
			default:
				throw new IllegalStateException(Strings.decode("", ""));
		}
		return Unit.INSTANCE;
	}
}
