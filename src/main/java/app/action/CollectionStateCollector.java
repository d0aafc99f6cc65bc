/*
 * Handles each PagingData emitted by the collection pager by submitting it to the activity's
 * adapter. create stores the emitted value in item and invokeSuspend reads it back, so each
 * emission runs on its own instance.
 */
package app.action;


import app.coroutines.job.Strings;
import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.paging.PagingData;

import kotlin.Unit;

import translate.photo.translator.all.language.voice.translation.free.app.page.collection.CollectionActivity;
import kotlin.ResultKt;

public final class CollectionStateCollector extends LambdaImpl implements Function2<Object, Object, Object> {

	public final CollectionActivity activity;
	/**
	 * The PagingData this instance handles; create sets it before invokeSuspend runs.
	 */
	public Object item;
	public int label;

	public CollectionStateCollector(CollectionActivity activity, Continuation continuation) {
		super(2, continuation);
		this.activity = activity;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		CollectionStateCollector collector = new CollectionStateCollector(activity, continuation);
		collector.item = value;
		return collector;
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		return ((CollectionStateCollector)create((PagingData)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object value) {
		CoroutineSingletons coroutinesnap = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (label) {
			case 0:
				ResultKt.throwOnFailure(value);
				PagingData state = (PagingData) item;
				// The adapter sits behind a lazy holder, so the first emission may be the one that
				// creates it.
				CollectionAdapter adapter = (CollectionAdapter) activity.adapter.getValue();
				label = 1;
				// submitData may suspend; the resumed call with label 1 only checks for failure.
				if (adapter.submitData(state, this) == coroutinesnap) {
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
