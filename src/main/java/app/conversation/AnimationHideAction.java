package app.conversation;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * A bubble's actions. Built as (adapter, entity, holder): a tap on the playing animation stops the reading.
 * Built as (entity, holder, adapter): the popup's save, which saves the bubble to favourites or takes it out.
 */
public final class AnimationHideAction implements kotlin.jvm.functions.Function0 {
    public final ConversationAdapter adapter;
    public final ConversationTranslateAdapterEntity entity;
    public final ConversationViewHolder holder;
    public final boolean save;

    public AnimationHideAction(ConversationAdapter adapter, ConversationTranslateAdapterEntity entity, ConversationViewHolder holder) {
        this.adapter = adapter;
        this.entity = entity;
        this.holder = holder;
        this.save = false;
    }

    public AnimationHideAction(ConversationTranslateAdapterEntity entity, ConversationViewHolder holder, ConversationAdapter adapter) {
        this.adapter = adapter;
        this.entity = entity;
        this.holder = holder;
        this.save = true;
    }

    @Override
    public final Object invoke() {
        if (save) {
            if (entity.translation != null) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(adapter.viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new SaveCollectionCoroutine(entity.translation, adapter, null));
            }
        } else if (entity.isPlaying && adapter.onItemChanged != null) {
            adapter.onItemChanged.invoke(entity, holder.getBindingAdapterPosition());
        }
        return kotlin.Unit.INSTANCE;
    }
}
