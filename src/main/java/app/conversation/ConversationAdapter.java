/*
 * Backs a RecyclerView with one static shared list of ConversationTranslateAdapterEntity rows, so
 * every adapter instance, TranslateCallback and ItemUpdateRunnable read and edit the same rows.
 * Each row maps to a view type (2 for language headers, 0 for left messages, 1 for right ones),
 * and onCreateViewHolder inflates the matching layout. Callback fields are set from outside;
 * onDone is invoked by TranslateCallback, and onEmptyChanged by notifyEmptyState.
 */
package app.conversation;


import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.coroutines.job.Strings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import translate.photo.translator.all.language.voice.translation.free.app.R;
import translate.photo.translator.all.language.voice.translation.free.app.page.voice.ConversationFragmentViewModel;

public final class ConversationAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Static and created eagerly through lazyOf, so the rows outlive any adapter or fragment; code
     * that edits the list must call the notify methods itself.
     */
    public static final kotlin.Lazy items = kotlin.LazyKt.lazyOf(new ArrayList<>());

    public final ConversationFragmentViewModel viewModel;
    public Function2 onItemChanged;

    public Function0 onScrollTo;

    public Function1 onEmptyChanged;

    /**
     * Screen y of the list's bottom edge, written by ItemUpdateRunnable mode 1.
     */
    public int offsetY;

    public MorePopupMenu holderFactory;

    public Function1 onDone;

    public ConversationAdapter(ConversationFragmentViewModel viewModel) {
        super();
        Intrinsics.checkNotNullParameter(viewModel, Strings.decode("", ""));
        this.viewModel = viewModel;
    }

    @Override
    public final int getItemCount() {
        return ((List) items.getValue()).size();
    }

    @Override
    public final int getItemViewType(int i) {
        // isLan is checked first, so a header row is type 2 whatever its isLeft value.
        ConversationTranslateAdapterEntity conversationTranslateAdapterEntity = (ConversationTranslateAdapterEntity) ((List) items.getValue()).get(i);
        if (conversationTranslateAdapterEntity.isLan) {
            return 2;
        }
        return conversationTranslateAdapterEntity.isLeft ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int i) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        Strings.decode("", "");
        baseViewHolder.bind((ConversationTranslateAdapterEntity) ((List) items.getValue()).get(i), i);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        BaseViewHolder viewHolder;
        String paramName = Strings.decode("", "");
        Intrinsics.checkNotNullParameter(recyclerView, paramName);
        if (i == 0) {
            View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.layout_item_conversation_left, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(inflate, Strings.decode("", ""));
            // Left and right rows share ConversationViewHolder and differ only in layout; the
            // holder receives this adapter.
            viewHolder = new ConversationViewHolder(this, inflate);
        } else if (i != 1) {
            if (i != 2) {
                String message = Strings.decode("", "");
                throw new IllegalArgumentException(message);
            }
            View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.layout_item_conversation_lan, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, Strings.decode("", ""));
            viewHolder = new LanguageHeaderViewHolder(inflate2);
        } else {
            View inflate3 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.layout_item_conversation_right, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(inflate3, Strings.decode("", ""));
            viewHolder = new ConversationViewHolder(this, inflate3);
        }
        return viewHolder;
    }

    public final void notifyEmptyState() {
        Function1 action = this.onEmptyChanged;
        if (action != null) {
            // Passes true when the shared list has no rows and false otherwise; nothing happens if
            // no listener is set.
            action.invoke(Boolean.valueOf(((List) items.getValue()).size() == 0));
        }
    }
}
