/*
 * Binds translation results in the collection list and makes each bound row clickable. The base
 * adapter does the normal binding first. This class then attaches a click action that carries the
 * row's entity and the adapter itself, through which the action can reach the stored listener.
 */
package app.action;


import kotlin.jvm.internal.Intrinsics;
import app.coroutines.job.Strings;
import app.items.BaseItemAdapter;
import app.items.ItemListener;
import app.items.ItemViewHolder;
import app.language.text.AppUtils;
import app.recycler.ListViewHolder;
import app.translator.db.TranslateResultEntity;

import translate.photo.translator.all.language.voice.translation.free.app.page.collection.CollectionActivity;

public final class CollectionAdapter extends BaseItemAdapter {

	public final ItemListener listener;

	/**
	 * The same activity serves as context and item listener; both are null-checked before use.
	 */
	public CollectionAdapter(CollectionActivity activity, CollectionActivity listener) {
		super(activity, listener);
		Intrinsics.checkNotNullParameter(activity, Strings.decode("", ""));
		Intrinsics.checkNotNullParameter(listener, Strings.decode("", ""));
		this.listener = listener;
	}

	public final ItemListener getCollectListener() {
		return listener;
	}

	@Override
	public final void onBindViewHolder(ListViewHolder holder, int position) {
		Strings.decode("", "");
		super.onBindViewHolder(holder, position);
		if (holder instanceof ItemViewHolder) {
			TranslateResultEntity model = (TranslateResultEntity) getItem(position);
			// A position with no loaded entity keeps its base binding but gets no click action.
			if (model == null) {
				return;
			}
			ItemViewHolder objects = (ItemViewHolder)holder;
			ActivityActionLambda action = new ActivityActionLambda(0, model, this);
			AppUtils.setOnClickAction(((ItemViewHolder)objects).view, action);
		}
	}
}
